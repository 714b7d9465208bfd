package app.support

import androidx.compose.ui.graphics.Color

/**
 * Colors are computed once at class load; only colorOne and colorFour are read.
 */
object ColorPalette4 {
    val colorOne = Color(4294963950L)
    private val colorTwo = Color(4294957517L)
    private val colorThree = Color(4294938474L)
    val colorFour = Color(4294928953L)
    private val colorFive = Color(4290727722L)
    private val colorSix = Color(4286526748L)
}
