/*
 * Draws a leaderboard card: a stretched background image behind a constraint layout with a reward
 * icon at the top end, an amount and label row at the top start, and a caption under that row. All
 * values come from the optional info passed in, and a missing amount shows as zero.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardInfo

class LeaderboardInfoCard(
    private val leaderboardInfo: FawazeerLeaderboardInfo?
) {

    /**
     * Declared on ColumnScope, so it can only be called from inside a Column's content.
     */
    @Composable
    fun ColumnScope.Content() {

        // The background fills the Box's bounds, and those bounds come from the ConstraintLayout's
        // wrapped size, so the image stretches to whatever height the content needs.
        Box(
            modifier = Modifier
                .paint(
                    painterResource(R.drawable.leaderboard_background),
                    contentScale = ContentScale.FillBounds
                )
        ) {

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Only title is placed relative to another child, the row; row and endIcon attach
                // directly to the parent.
                val (row, endIcon, title) = createRefs()

                // A null content description leaves the icon out of accessibility announcements,
                // so it is treated as decorative.
                Icon(
                    painter = painterResource(R.drawable.reward_icon),
                    contentDescription = null,
                    modifier = Modifier
                        .constrainAs(endIcon) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        }
                        .padding(
                            end = dimensionResource(R.dimen.icon_end)
                        ),
                    tint = ColorPalette3.textPrimary()
                )

                // Bottom alignment applies only to children without a baseline, here the Spacer;
                // both Texts align by baseline instead.
                Row(
                    modifier = Modifier
                        .constrainAs(row) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                    verticalAlignment = Alignment.Bottom,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The amount string is parsed as an Int, so a null info, a null amount, text
                    // such as "12.5" or a number beyond Int range all show 0, while "1500" shows
                    // 1500. Its font size reads a dp dimension and reuses the number as sp, so
                    // 28dp becomes 28sp and scales with the user's font setting.
                    Text(
                        text = AmountFormatter.format(
                            leaderboardInfo?.rewardAmount?.toIntOrNull() ?: 0,
                            aHf.a(26414)
                        ),
                        modifier = Modifier.alignByBaseline()
                            .padding(
                                top = dimensionResource(R.dimen.text_top)
                            ),
                        color = ColorPalette3.textPrimary(),
                        style = AppTheme.typography().titleMedium.copy(
                            fontSize = dimensionResource(R.dimen.amount_text).value.sp,
                            fontWeight = FontWeight.W700,
                            platformStyle = PlatformTextStyle(true)
                        )
                    )

                    Spacer(
                        modifier = Modifier.width(
                            dimensionResource(R.dimen.spacer)
                        )
                    )

                    // Baseline alignment keeps this smaller label on the same text line as the
                    // larger amount, and PlatformTextStyle(true) keeps font padding on both.
                    Text(
                        text = stringResource(R.string.rewards_label),
                        modifier = Modifier.alignByBaseline()
                            .padding(
                                top = dimensionResource(R.dimen.text_top)
                            ),
                        color = ColorPalette3.textPrimary(),
                        style = AppTheme.typography().titleSmall.copy(
                            fontWeight = FontWeight.W700,
                            platformStyle = PlatformTextStyle(true)
                        )
                    )

                }

                // The padding comes before constrainAs, so it sits inside the caption's
                // constrained bounds and adds space below the caption that the wrapped height
                // includes.
                Text(
                    text = stringResource(R.string.leaderboard_label),
                    modifier = Modifier
                        .padding(
                            bottom = dimensionResource(R.dimen.label_bottom)
                        )
                        .constrainAs(title) {
                            // Linking to the row's start lines the caption up with the amount's
                            // leading edge, which follows layout direction in right-to-left
                            // locales.
                            top.linkTo(row.bottom)
                            start.linkTo(row.start)
                        },
                    color = ColorPalette3.textSecondary(),
                    style = AppTheme.typography().titleSmall.copy(
                        fontWeight = FontWeight.W700,
                        platformStyle = PlatformTextStyle(true)
                    )
                )
            }
        }
    }
}
