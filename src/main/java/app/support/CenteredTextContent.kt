/*
 * Draws a title above a subtitle, both read from string resources and centered horizontally in a
 * column whose own child alignment is Start. Each text builds its own style from dimension, font
 * and color resources: bold for the title and regular weight for the subtitle.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

object CenteredTextContent {
    /**
     * Font sizes and line heights are read as dp dimensions, and only their number is reused as
     * sp. A 22dp resource therefore gives 22sp, which then scales with the user's font setting
     * rather than with density alone.
     */
    @Composable
    fun showCenteredTexts(
        modifier: Modifier = Modifier
    ) {
        // Child alignment here is Start, so each Text sets align(CenterHorizontally) itself.
        // Without that modifier a text narrower than the column would sit at the leading edge.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the title takes top padding, which sets the gap above the pair. Both texts use
            // the same start and end margin so their wrapped lines line up.
            Text(
                text = stringResource(id = StringRes.title),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = dimensionResource(id = DimenRes.margin),
                        top = dimensionResource(id = DimenRes.margin),
                        end = dimensionResource(id = DimenRes.margin),
                    ),
                style = TextStyle(
                    color = ColorPalette3.primaryTextColor(),
                    fontSize = dimensionResource(id = DimenRes.titleSize).value.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(FontRes.bold)),
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(id = DimenRes.titleLineHeight).value.sp,
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = true
                    )
                ),
            )
            // The subtitle has no top padding, so it follows the title directly, separated only by
            // the two line heights. includeFontPadding stays on, matching the title.
            Text(
                text = stringResource(id = StringRes.subtitle),
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(
                        start = dimensionResource(id = DimenRes.margin),
                        end = dimensionResource(id = DimenRes.margin),
                    ),
                style = TextStyle(
                    color = ColorPalette3.primaryTextColor(),
                    fontSize = dimensionResource(id = DimenRes.subtitleSize).value.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(FontRes.regular)),
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(id = DimenRes.subtitleLineHeight).value.sp,
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = true
                    )
                ),
            )
        }
    }
}
