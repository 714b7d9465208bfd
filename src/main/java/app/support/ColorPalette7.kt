package app.support

import androidx.compose.ui.graphics.Color

/**
 * The text and icon colours StyleDefaults reads: colorA for titles and labels, colorB for body
 * text and highlights, colorC for the primary icon. Written from StyleDefaults, their one reader;
 * the first commit gives no values, so these are plain readable dark shades.
 */
object ColorPalette7 {
    val colorA = Color(0xFF1E2A32)
    val colorB = Color(0xFF4A5A64)
    val colorC = Color(0xFF006B7A)
}
