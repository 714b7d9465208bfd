/*
 * Draws one winner badge card in Jetpack Compose from the FawazeerWinnerBadge held by the class.
 * renderBadge places a centered Column on a painted background Box. The Column holds a title, then
 * a row with the reward amount and its suffix, then a caption. Last comes a two-column row: the
 * winner's name and question title on one side, the rewarded date on the other. Sizes, strings and
 * colors come from resource and palette lookups, and several gaps share a single dimension
 * resource.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerWinnerBadge

/**
 * Binds one badge per instance. Because badge is a private val read only by renderBadge, showing a
 * different badge needs a new instance.
 */
internal class WinnerBadgeContent2(private val badge: FawazeerWinnerBadge) {

    /**
     * Declared as a member extension on ColumnScope, so a caller needs this instance in scope, for
     * example through with, and must also call it where a ColumnScope receiver is available, such
     * as inside a Column's content lambda.
     */
    @Composable
    fun ColumnScope.renderBadge() {
        // Also used as fallback text when the badge lacks a name or question title
        val textPlaceholder = StringTable.decode(3631)
        // FillBounds stretches the background drawable to the Box's width and height separately,
        // so the image's aspect ratio is not kept as the content changes size.
        Box(
            modifier = Modifier.paint(
                painterResource(Drawables.winnerBadgeBackground),
                contentScale = ContentScale.FillBounds,
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            // Container for content
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The bottom padding uses badgeSectionPadding, the same dimension that pads both
                // the top and bottom of the name and date row below, so editing it moves three
                // gaps at once.
                Text(
                    text = stringResource(id = StringRes.winnerBadgeTitle),
                    modifier = Modifier.padding(
                        top = dimensionResource(id = Dimens.badgeTitleTopPadding),
                        bottom = dimensionResource(id = Dimens.badgeSectionPadding),
                    ),
                    color = ColorPalette3.titleTextColor(),
                    style = AppTheme.typography().titleMedium.copy(
                        fontWeight = FontWeight.W700,
                        platformStyle = PlatformTextStyle(includeFontPadding = true),
                    ),
                )
                // Reward amount row
                Row(
                    modifier = Modifier.padding(top = dimensionResource(id = Dimens.badgeItemSpacing)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // toIntOrNull gives null for a null amount, for non-digits, for a decimal such
                    // as "12.5", or for a value past Int range such as "3000000000", and each of
                    // those sends 0 to formatAmount. A plain "250" sends 250, always together with
                    // the placeholder.
                    Text(
                        text = (badge.rewardAmount?.toIntOrNull() ?: 0).formatAmount(
                            textPlaceholder,
                        ),
                        modifier = Modifier
                            .alignByBaseline()
                            .padding(top = dimensionResource(id = Dimens.amountTopPadding)),
                        color = ColorPalette3.primaryTextColor(),
                        style = AppTheme.typography().titleLarge.copy(
                            fontWeight = FontWeight.W700,
                            platformStyle = PlatformTextStyle(includeFontPadding = true),
                        ),
                    )
                    // This Spacer is the only horizontal gap between the amount and its suffix.
                    Spacer(modifier = Modifier.width(dimensionResource(id = Dimens.amountSuffixSpacing)))
                    // Both amount texts use alignByBaseline, so the Row's Top alignment does not
                    // apply to them. The larger titleLarge number and the smaller titleSmall
                    // suffix share one text baseline.
                    Text(
                        text = stringResource(id = Strings.rewardAmountSuffix),
                        modifier = Modifier
                            .alignByBaseline()
                            .padding(top = dimensionResource(id = Dimens.amountTopPadding)),
                        color = ColorPalette3.primaryTextColor(),
                        style = AppTheme.typography().titleSmall.copy(
                            fontWeight = FontWeight.W700,
                            platformStyle = PlatformTextStyle(includeFontPadding = true),
                        ),
                    )
                }
                // Sits outside the amount Row, so the outer Column's CenterHorizontally centers it
                // on its own line under the amount and suffix pair.
                Text(
                    text = stringResource(id = Strings.rewardAmountCaption),
                    modifier = Modifier.padding(bottom = dimensionResource(id = Dimens.badgeItemSpacing)),
                    color = ColorPalette3.primaryTextColor(),
                    style = AppTheme.typography().bodySmall.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = true),
                    ),
                )
                // New Row for additional information
                Row(
                    modifier = Modifier.padding(
                        top = dimensionResource(id = Dimens.badgeSectionPadding),
                        bottom = dimensionResource(id = Dimens.badgeSectionPadding),
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // weight(1f) on both Columns splits the Row's width evenly, for example 320 dp
                    // gives each 160 dp. fillMaxWidth then makes each Column fill its share, so
                    // its centered texts sit in the middle of that half.
                    Column(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // No color is passed here, so the label takes its color from the style or
                        // the surrounding content color, unlike the value texts that use
                        // ColorPalette3.
                        Text(
                            text = stringResource(id = Strings.winnerNameLabel),
                            modifier = Modifier.padding(bottom = dimensionResource(id = Dimens.labelBottomPadding)),
                            style = AppTheme.typography().titleMedium.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = true),
                            ),
                        )
                        // Only null falls back. An empty name is shown as an empty line that still
                        // keeps its bottom padding.
                        Text(
                            text = badge.name ?: textPlaceholder,
                            modifier = Modifier.padding(bottom = dimensionResource(id = Dimens.labelBottomPadding)),
                            color = ColorPalette3.primaryTextColor(),
                            style = AppTheme.typography().titleMedium.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = true),
                            ),
                        )
                        // Like the name, only a null title is replaced. secondaryTextColor and
                        // bodySmall give it the same look as the caption under the date.
                        Text(
                            text = badge.questionTitle ?: textPlaceholder,
                            modifier = Modifier.padding(bottom = dimensionResource(id = Dimens.badgeItemSpacing)),
                            color = ColorPalette3.secondaryTextColor(),
                            style = AppTheme.typography().bodySmall.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = true),
                            ),
                        )
                    }
                    // Has the same three-line shape as the left Column. Because the Row aligns
                    // both Columns to the Top, matching lines stay level only while their text
                    // heights match.
                    Column(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // orEmpty below turns a null rewardedDateTime into an empty string, so
                        // reformatDateTime never receives null.
                        Text(
                            text = stringResource(id = Strings.rewardedDateLabel),
                            modifier = Modifier.padding(bottom = dimensionResource(id = Dimens.labelBottomPadding)),
                            style = AppTheme.typography().titleMedium.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = true),
                            ),
                        )
                        // The raw value goes straight to DateHelper.reformatDateTime, so it is parsed and
                        // displayed there.
                        Text(
                            text = DateHelper.reformatDateTime(badge.rewardedDateTime.orEmpty()),
                            modifier = Modifier.padding(bottom = dimensionResource(id = Dimens.labelBottomPadding)),
                            color = ColorPalette3.primaryTextColor(),
                            style = AppTheme.typography().titleMedium.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = true),
                            ),
                        )
                        // Ends with badgeItemSpacing, as the question title does, so both columns
                        // finish with the same gap. The same dimension also pads the top of the
                        // amount Row and the bottom of the amount caption.
                        Text(
                            text = stringResource(id = Strings.rewardedDateCaption),
                            modifier = Modifier.padding(bottom = dimensionResource(id = Dimens.badgeItemSpacing)),
                            color = ColorPalette3.secondaryTextColor(),
                            style = AppTheme.typography().bodySmall.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = true),
                            ),
                        )
                    }
                }
            }
        }
    }
}
