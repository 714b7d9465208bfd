/*
 * Renders a fixed string as a centered Material 3 title inside a Row. It uses the palette's title
 * color, the regular font resource, and a font size and line height read from dimension resources.
 */
package app.support

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

class TitleText2(
    private val text: String
) {
    @Composable
    fun RowScope.Content() {
        androidx.compose.material3.Text(
            text = text,
            style = androidx.compose.ui.text.TextStyle(
                color = ColorPalette3.titleTextColor(),
                fontSize = dimensionResource(id = DimenRes.titleTextSize).value.sp,
                fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
                fontFamily = FontFamily(androidx.compose.ui.text.font.Font(FontRes.regular)),
                textAlign = TextAlign.Center,
                lineHeight = dimensionResource(id = DimenRes.titleLineHeight).value.sp,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = true
                )
            ),
        )
    }
}
