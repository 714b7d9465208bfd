/*
 * Builds one font family in which each weight loads its own resource, except SemiBold and
 * ExtraBold, which both use the bold resource.
 */
package app.support

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

val fontFamily: FontFamily = FontFamily(
    Font(FontRes.regular, FontWeight.Normal),
    Font(FontRes.light, FontWeight.Light),
    Font(FontRes.medium, FontWeight.Medium),
    Font(FontRes.bold, FontWeight.SemiBold),
    Font(FontRes.bold, FontWeight.ExtraBold)
)
