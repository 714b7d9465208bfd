package app.support

import androidx.compose.ui.graphics.Color

/**
 * The link and card text colour StyleDefaults reads. Written from its one reader; the first
 * commit gives no value, so this is a plain link blue.
 */
object ColorPalette9 {
    val colorA = Color(0xFF0A66C2)
}
