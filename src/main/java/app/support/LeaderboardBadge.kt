/*
 * Draws a leaderboard badge card whose title depends on the reward type in the supplied
 * leaderboard info. The class holds that info, and its composable `content` lays out the card
 * inside a caller's Column. A Box paints the badge background behind a ConstraintLayout that
 * places four children. The crown icon is pinned top-end and the medal top-start. The title is
 * centred at the top, and the subtitle is chained under it.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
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
import androidx.constraintlayout.compose.ConstraintLayout

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadgeRewardType
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardInfo

/**
 * The info may be null, and only its `rewardType` is read. A null value falls through to the
 * default title.
 */
class LeaderboardBadge(private val leaderboardInfo: FawazeerLeaderboardInfo?) {

    @Composable
    fun ColumnScope.content() {

        // `FillBounds` stretches the background drawable to whatever size the Box ends up with,
        // ignoring its aspect ratio. That size comes from the ConstraintLayout: full width, with
        // height wrapped to its children.
        Box(
            modifier = Modifier.paint(
                painterResource(DrawableRes.badgeBackground),
                contentScale = ContentScale.FillBounds
            ),
            contentAlignment = Alignment.TopStart
        ) {

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {

                // Three of the references anchor to the parent's top edge. The `popUpContent`
                // reference is the only one chained to another child.
                val (badgeTitle, crownIcon, popUpContent, medalImage) = createRefs()

                Icon(
                    modifier = Modifier
                        .constrainAs(crownIcon) {
                            // Pinned to the top-end corner. The end padding applied after the
                            // constraint keeps the tinted crown off the card's edge.
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .padding(end = dimensionResource(DimenRes.badgeIconSpacing)),
                    painter = painterResource(DrawableRes.crownIcon),
                    contentDescription = null,
                    tint = ColorPalette3.titleColor()
                )

                Image(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(
                            start = dimensionResource(DimenRes.badgeIconSpacing),
                            top = dimensionResource(DimenRes.medalTopPadding)
                        )
                        .constrainAs(medalImage) {
                            // The medal sits at the top-start corner, pushed inward and downward
                            // by its start and top padding.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                    painter = painterResource(DrawableRes.medal),
                    contentDescription = stringResource(id = StringRes.medalContentDescription)
                )

                // Only `PLATINUM_CARD` selects the platinum title. Any other reward type, or a
                // null `leaderboardInfo`, shows the default title.
                val badgeName =
                    if (leaderboardInfo?.rewardType == FawazeerLeaderboardBadgeRewardType.PLATINUM_CARD) {
                        stringResource(id = StringRes.platinumCardBadgeTitle)
                    } else {
                        stringResource(id = StringRes.defaultBadgeTitle)
                    }

                Text(
                    text = badgeName,
                    style = AppTheme.typography.titleMedium.copy(
                        fontWeight = FontWeight.W700,
                        platformStyle = PlatformTextStyle(includeFontPadding = true),
                    ),
                    color = ColorPalette3.titleColor(),
                    modifier = Modifier
                        .padding(top = dimensionResource(DimenRes.badgeTitleTopPadding))
                        .constrainAs(badgeTitle) {
                            // Centred across the full card width, with its top padding spacing it
                            // below the card's top edge.
                            top.linkTo(parent.top)
                            centerHorizontallyTo(parent)
                        }

                )

                Text(
                    text = stringResource(id = StringRes.badgeSubtitle),
                    style = AppTheme.typography.titleSmall.copy(
                        fontWeight = FontWeight.W700,
                        platformStyle = PlatformTextStyle(includeFontPadding = true),
                    ),
                    color = ColorPalette3.subtitleColor(),
                    modifier = Modifier
                        .padding(bottom = dimensionResource(DimenRes.badgeSubtitleBottomPadding))
                        .constrainAs(popUpContent) {
                            // Linked to the title's bottom and centred on the title rather than
                            // the parent, so it moves with the title. Its bottom padding adds
                            // space under the subtitle, which increases the wrapped card height.
                            top.linkTo(badgeTitle.bottom)
                            centerHorizontallyTo(badgeTitle)
                        }
                )
            }
        }
    }

}
