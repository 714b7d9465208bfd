package app.support

import androidx.compose.ui.graphics.Color

/**
 * The pager tab items' colours, under the names the tab items read: the selected tab takes the
 * indicator's colour, so label and indicator match.
 */
object ColorRes2 {
    fun tabSelectedColor(): Color = ColorPalette3.indicatorColor()
    fun tabUnselectedColor(): Color = ColorPalette3.secondaryText()
}
