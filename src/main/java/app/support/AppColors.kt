package app.support

import androidx.compose.ui.graphics.Color

/**
 * Each is an ARGB value packed into a long and converted once at class load; only redDeep is
 * read.
 */
object AppColors {
    private val yellowPale = Color(4294962929L)
    private val orangeLight = Color(4294954454L)
    private val orangeDeep = Color(4294928774L)
    val redDeep = Color(4294915934L)
    private val redLight = Color(4290718022L)
    private val greenDeep = Color(4286520111L)
}
