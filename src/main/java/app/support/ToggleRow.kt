/*
 * Draws a settings row with a title and a toggle icon, a divider below it, and a subtitle that
 * appears only while checked. The row keeps no state of its own. The caller passes checked,
 * receives the requested value through onCheckedChange, and must recompose with the new value
 * before the icon and subtitle change. Height changes from showing or hiding the subtitle are
 * animated.
 */
package app.support

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * checked is a snapshot taken at construction. Clicks report its negation and never change it, so
 * a new instance or recomposition is needed to show the new state.
 */
class ToggleRow(
    private val onCheckedChange: (Boolean) -> Unit,
    private val checked: Boolean,
    private val title: String,
    private val subtitle: String,
) {
    /**
     * Column, Row and IconButton each receive the same callback, so tapping the title area or the
     * icon asks for the same change.
     */
    @Composable
    fun Content() {
        // The whole column is clickable, including the divider and the visible subtitle.
        // animateContentSize eases the height change over 300 ms with LinearOutSlowInEasing.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .animateContentSize(animationSpec = tween(300, easing = LinearOutSlowInEasing))
                    .clickable {
                        // The callback gets the opposite of the value captured at construction. If
                        // checked is false it sends true, and a second tap before recomposition
                        // sends true again.
                        onCheckedChange(!checked)
                    },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Zero padding on both axes leaves the row's size unchanged.
            Row(
                Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = 0.dp,
                    ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Weight 6 against the button's weight 1 gives the title six sevenths of the row's
                // width. Only start padding comes from a resource.
                Text(
                    text = title,
                    modifier =
                        Modifier
                            .weight(6f)
                            .padding(
                                start = dimensionResource(DimenRes.toggleTitleStartPadding),
                                top = 0.dp,
                                end = 0.dp,
                                bottom = 0.dp,
                            ),
                    style =
                        TextStyle(
                            color = ColorPalette3.titleColor(),
                            fontSize = dimensionResource(DimenRes.toggleTextSize).value.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = FontFamily(Font(FontRes.mediumFont)),
                            lineHeight = dimensionResource(DimenRes.toggleLineHeight).value.sp,
                            platformStyle =
                                PlatformTextStyle(
                                    includeFontPadding = true,
                                ),
                        ),
                )
                // The icon is built from the same checked value, so it flips only after the caller
                // recomposes with the new value.
                IconButton(
                    modifier = Modifier.weight(1f),
                    onClick = {
                        onCheckedChange(!checked)
                    },
                    content = {
                        ToggleIconComposable(checked).Content(currentComposer, 0)
                    },
                )
            }

            // The divider is drawn whether the row is checked or not. Its color has alpha 0x19,
            // about 10% opacity.
            HorizontalDivider(
                modifier =
                    Modifier
                        .padding(top = dimensionResource(DimenRes.dividerTopPadding)),
                thickness = dimensionResource(id = ElevationRes.dividerThickness),
                color = Color(0x19D2D7D9),
            )
            // This description shows subtitle and is composed only while checked; the row above shows
            // title.
            if (checked) {
                // The subtitle uses the same size and line height as the title, but in the regular
                // font and a fixed grey. A single resource sets its padding on all four sides.
                Text(
                    text = subtitle,
                    modifier =
                        Modifier
                            .padding(dimensionResource(id = ElevationRes.descriptionPadding)),
                    style =
                        TextStyle(
                            color = Color(0xFFC1C9CE),
                            fontSize = dimensionResource(DimenRes.toggleTextSize).value.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(FontRes.regularFont)),
                            lineHeight = dimensionResource(DimenRes.toggleLineHeight).value.sp,
                            platformStyle =
                                PlatformTextStyle(
                                    includeFontPadding = true,
                                ),
                        ),
                )
            }
        }
    }
}
