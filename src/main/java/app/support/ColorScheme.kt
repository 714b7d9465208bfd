/*
 * Groups six Compose colors into one immutable value with data-class equality.
 */
package app.support

import androidx.compose.ui.graphics.Color

data class ColorScheme(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color,
    val error: Color,
    val disabled: Color,
    val onPrimary: Color
)
