/*
 * Renders centred label text using the theme's medium label style, with its color, size, weight
 * and font replaced by the app's label values.
 */
package app.support

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

/**
 * Holds only the text; Content reads the theme and resources, so it must be called from inside a
 * composition.
 */
internal class LabelText(
    private val text: String,
) {
    /**
     * The dimension resource's numeric value is reused as sp, so a resource of 12dp gives 12.sp.
     * Font padding is kept, which adds the platform's extra space above and below the glyphs.
     */
    @Composable
    fun Content() =
        Text(
            text = text,
            textAlign = TextAlign.Center,
            style =
                MaterialTheme.typography.labelMedium.copy(
                    color = ColorPalette3.textColor(),
                    fontSize = dimensionResource(DimenRes.labelTextSize).value.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = FontFamily(Font(FontRes.mediumFont)),
                    platformStyle =
                        PlatformTextStyle(
                            includeFontPadding = true,
                        ),
                ),
        )
}
