package app.support

import androidx.compose.ui.graphics.Color

/**
 * The outline background StyleDefaults sets behind AppColors.redDeep outlines. Written from its
 * one reader; the first commit gives no value, so this is a pale red.
 */
object ColorPalette8 {
    val colorA = Color(0xFFFFE9E9)
}
