/*
 * Renders one ranked user as a horizontal row: an accent bar, the rank text, a circular avatar,
 * the display name and the total score. TopUserRow holds a single user record, and its Content
 * extension reads that record's rank, emojiCode, customerDisplayName and totalScore while
 * composing. The rank string drives two choices: a prefix for ranks 1 to 9 and a badge on the
 * avatar for ranks 1 to 3. The avatar shows either the decoded emoji code or the name's initials.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardTopUser

/**
 * The record is fixed for the instance, so showing a different user means building a new
 * TopUserRow.
 */
class TopUserRow(
    private val topUser: FawazeerLeaderboardTopUser
) {

    /**
     * Content is an extension on ColumnScope, so callers must invoke it from inside a Column's
     * content lambda.
     */
    @Composable
    fun ColumnScope.Content() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.row_vertical_padding)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both branches together amount to a rank of 1 through 9. A rank of "5" gives true,
            // "12" gives false, and a null rank gives false.
            val targetIs1Or2To9 = when {
                topUser.rank != null -> topUser.rank?.toInt() == 1 || topUser.rank?.toInt() in 2..9
                else -> false
            }

            // The thin accent bar at the row's start gets divider_start_radius on its top-start
            // and bottom-start corners and divider_end_radius on its top-end and bottom-end
            // corners.
            Divider(
                modifier = Modifier
                    .fillMaxHeight()
                    .clip(RoundedCornerShape(
                        dimensionResource(R.dimen.divider_start_radius),
                        dimensionResource(R.dimen.divider_end_radius),
                        dimensionResource(R.dimen.divider_end_radius),
                        dimensionResource(R.dimen.divider_start_radius)))
                    .height(dimensionResource(R.dimen.divider_height))
                    .width(dimensionResource(R.dimen.divider_width)),
                color = ColorPalette3.accent()
            )

            // Single-digit ranks get a prefix; no rank means no rank text
            val rankText = if (targetIs1Or2To9) aHf.a(70851) + topUser.rank else topUser.rank
            // rankText is null only when rank is null, so in that case the row has no rank column
            // and the avatar moves up against the bar. A rank such as "12" is still shown, just
            // without the prefix.
            if (rankText != null) {
                Text(
                    text = rankText,
                    style = AppTheme.typography().titleMedium.copy(
                        platformStyle = PlatformTextStyle(includeFontPadding = true),
                    ),
                    color = ColorPalette3.rankText(),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(
                        horizontal = dimensionResource(R.dimen.text_horizontal_padding),
                        vertical = dimensionResource(R.dimen.row_vertical_padding)
                    )
                )
            }

            // The ConstraintLayout lets the rank badge overlap the avatar instead of sitting
            // beside it, as it would in the Row.
            ConstraintLayout {
                val (box, image) = createRefs()
                Box(
                    modifier = Modifier
                        .constrainAs(box) {
                            // Linking all four edges to the parent centres the avatar box. The
                            // bottom padding that follows is part of the box's bounds, so anything
                            // linked to box.bottom lines up with the padded edge rather than with
                            // the circle itself.
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .wrapContentSize()
                        .padding(bottom = dimensionResource(R.dimen.avatar_bottom_padding)),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .size(
                                width = dimensionResource(R.dimen.avatar_size),
                                height = dimensionResource(R.dimen.avatar_size)
                            )
                            .clip(CircleShape)
                            .background(ColorPalette3.avatarBackground())
                            .border(dimensionResource(R.dimen.avatar_border_width), ColorPalette3.accent(), CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // The emoji is used only when emojiCode is non-empty and differs from that
                        // particular value. Otherwise the branch below shows initials.
                        if (!topUser.emojiCode.isNullOrEmpty() && topUser.emojiCode != aHf.a(84636)) {
                            Text(
                                text = topUser.emojiCode?.decodeHexCodePoint() ?: aHf.a(84635),
                                style = AppTheme.typography().titleMedium.copy(
                                    platformStyle = PlatformTextStyle(includeFontPadding = true),
                                ),
                                color = ColorPalette3.avatarContent(),
                                textAlign = TextAlign.Center
                            )
                        } else {
                            // A missing display name is passed to Initials.initials as a fallback
                            // string, so the call always receives a non-null name.
                            Text(
                                text = Initials.initials(topUser.customerDisplayName ?: aHf.a(84635), true),
                                style = AppTheme.typography().titleSmall.copy(
                                    platformStyle = PlatformTextStyle(includeFontPadding = true),
                                    fontWeight = FontWeight.Bold
                                ),
                                color = ColorPalette3.avatarContent(),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }

                // A null rank gives null here, and null is not in 1..3, so no badge is drawn.
                val rankValue = topUser.rank?.toInt()

                // For example, rank "2" gets both the prefix and the badge, while rank "7" gets
                // only the prefix. The image reference stays unused when no badge is drawn.
                if (rankValue in 1..3) {
                    Image(
                        painter = painterResource(R.drawable.rank_badge),
                        contentDescription = stringResource(R.string.rank_badge_description),
                        modifier = Modifier
                            .constrainAs(image) {
                                // Pinning the badge's bottom and end to the avatar box puts it at
                                // that box's bottom-end corner, over the circle's edge.
                                bottom.linkTo(box.bottom)
                                end.linkTo(box.end)
                            }
                    )
                }
            }

            // Flexible dimensions for the name
            Text(
                text = topUser.customerDisplayName ?: aHf.a(70852),
                style = AppTheme.typography().bodyLarge.copy(
                    platformStyle = PlatformTextStyle(includeFontPadding = true),
                ),
                color = ColorPalette3.textPrimary(),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.name_horizontal_padding))
                    .weight(1f),
            )

            // The name's weight takes up the leftover width, which pushes the score to the row's
            // end. A null score falls back to the same text as a null name.
            Text(
                text = topUser.totalScore ?: aHf.a(70852),
                style = AppTheme.typography().titleMedium.copy(
                    platformStyle = PlatformTextStyle(includeFontPadding = true),
                ),
                color = ColorPalette3.textPrimary(),
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.text_horizontal_padding))
            )
        }
    }
}
