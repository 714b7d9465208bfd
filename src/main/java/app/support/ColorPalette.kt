package app.support

import androidx.compose.ui.graphics.Color

/**
 * Singleton holding two fixed, fully opaque (alpha 0xFF) colors, set once when first accessed.
 */
object ColorPalette {
    val colorFirst = Color(0xFFF7FAFB)
    val colorSecond = Color(0xFFC1C9CE)
}
