/*
 * Draws a leaderboard badge card in Jetpack Compose from the one FawazeerLeaderboardBadge the
 * class holds. The reward type picks both the background image and the headline: money badges show
 * a formatted amount, and other badges hand their type to a separate composable. Below a fixed
 * title, a row splits the width evenly between a name column and a rank column. Each column stacks
 * a label, the badge value and a caption. One placeholder string is fetched per composition and
 * reused by the amount formatting and the name and rank fallbacks.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadge
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadgeRewardType

/**
 * The badge is fixed at construction. RewardBadgeContent is a member extension on ColumnScope, so
 * a caller needs both this instance and a ColumnScope receiver, for example by calling it inside a
 * Column within with(instance).
 */
class FawazeerBadgeContent(private val badge: FawazeerLeaderboardBadge) {

    /**
     * NonRestartableComposable means this function gets no restart scope of its own, so
     * recomposition reruns it from the nearest restartable caller rather than from here.
     */
    @Composable
    @NonRestartableComposable
    fun ColumnScope.RewardBadgeContent() {
        // Read once per composition and shared by the AmountFormatter call and the name and rank
        // fallbacks below.
        val placeholder = StringTable.decode(32384)

        // The Box has no size modifier, so it wraps its content, and ContentScale.FillBounds
        // stretches the background to that size without keeping the image's aspect ratio; every
        // rewardType other than MONEY gets rewardBadgeBackground.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .paint(
                    painter = painterResource(
                        id = if (badge.rewardType == FawazeerLeaderboardBadgeRewardType.MONEY)
                            Drawables.moneyBadgeBackground else Drawables.rewardBadgeBackground
                    ),
                    contentScale = ContentScale.FillBounds
                )
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title comes from a fixed string resource and does not depend on the badge.
                Text(
                    modifier = Modifier.padding(
                        top = dimensionResource(id = Dimens.titleTopPadding),
                        bottom = dimensionResource(id = Dimens.sectionPadding)
                    ),
                    text = stringResource(id = StringRes.badgeTitle),
                    color = ColorPalette3.titleColor(),
                    style = AppTheme.typography().titleMedium.copy(
                        fontWeight = FontWeight.W700,
                        platformStyle = PlatformTextStyle(includeFontPadding = true)
                    )
                )

                if (badge.rewardType == FawazeerLeaderboardBadgeRewardType.MONEY) {
                    // amount is parsed as an Int before formatting: "250" gives 250, while null,
                    // "12.5" or "abc" all fall back to 0 instead of failing.
                    val amount = AmountFormatter.format(badge.amount?.toIntOrNull() ?: 0, placeholder)
                    LeaderboardBadgeTitle(amount)
                } else {
                    // Non-money badges pass their reward type straight through, so no amount is
                    // shown for them.
                    LeaderboardBadgeRewardType(badge.rewardType)
                }
                // The Row's top and bottom padding separate the name and rank block from the
                // headline above it.
                Row(
                    modifier = Modifier.padding(
                        top = dimensionResource(id = Dimens.sectionPadding),
                        bottom = dimensionResource(id = Dimens.sectionPadding)
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) on this column and on the rank column splits the Row's width
                    // equally between them: a 300dp row gives each 150dp, with the padding taken
                    // from inside that share.
                    Column(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = Dimens.sectionPadding),
                                end = dimensionResource(id = Dimens.columnEndPadding)
                            )
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            modifier = Modifier.padding(bottom = dimensionResource(id = Dimens.textBottomPadding)),
                            text = stringResource(id = Strings.nameLabel),
                            style = AppTheme.typography().titleMedium.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = true)
                            )
                        )
                        // A null name falls back to the shared placeholder.
                        Text(
                            modifier = Modifier.padding(bottom = dimensionResource(id = Dimens.textBottomPadding)),
                            text = badge.name ?: placeholder,
                            color = ColorPalette3.primaryTextColor(),
                            style = AppTheme.typography().titleMedium.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = true)
                            )
                        )
                        Text(
                            modifier = Modifier.padding(bottom = dimensionResource(id = Dimens.captionBottomPadding)),
                            text = stringResource(id = Strings.nameCaption),
                            color = ColorPalette3.captionColor(),
                            style = AppTheme.typography().bodySmall.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = true)
                            )
                        )
                    }

                    Column(
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = Dimens.sectionPadding),
                                end = dimensionResource(id = Dimens.columnEndPadding)
                            )
                            .fillMaxWidth()
                            .weight(1f),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            modifier = Modifier.padding(bottom = dimensionResource(id = Dimens.textBottomPadding)),
                            text = stringResource(id = Strings.rankLabel),
                            style = AppTheme.typography().titleMedium.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = true)
                            )
                        )
                        // rank is used as text directly, so it is shown exactly as received, with
                        // the placeholder only when it is null.
                        Text(
                            modifier = Modifier.padding(bottom = dimensionResource(id = Dimens.textBottomPadding)),
                            text = badge.rank ?: placeholder,
                            color = ColorPalette3.primaryTextColor(),
                            style = AppTheme.typography().titleMedium.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = true)
                            )
                        )
                        Text(
                            modifier = Modifier.padding(bottom = dimensionResource(id = Dimens.captionBottomPadding)),
                            text = stringResource(id = Strings.rankCaption),
                            color = ColorPalette3.captionColor(),
                            style = AppTheme.typography().bodySmall.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = true)
                            )
                        )
                    }
                }

            }
        }
    }

}
