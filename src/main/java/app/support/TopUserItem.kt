/*
 * Draws one leaderboard row for a top user, with a rank label, a round avatar and an optional
 * badge, the display name and the total score, followed by a divider. The user passed to the
 * constructor is read on every composition, and every branch in the row is chosen from its fields.
 * Content must be called inside a Column, because it takes that Column's scope as its receiver.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardTopUser

/**
 * Holds one FawazeerLeaderboardTopUser and draws it through Content, keeping no state of its own
 * between compositions.
 */
class TopUserItem(private val topUser: FawazeerLeaderboardTopUser) {
    @Composable
    fun Content(scope: ColumnScope) = with(scope) {
        // The outer ConstraintLayout stacks the row above the divider, and the white background
        // fills the full width behind both.
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)) {
            // The two references link to each other, so the row's bottom meets the divider's top.
            val (topUserRef, dividerRef) = createRefs()
            Row(modifier = Modifier
                .constrainAs(topUserRef) { bottom.linkTo(dividerRef.top) }
                .fillMaxWidth()
                .padding(vertical = dimensionResource(DimenRes.rowPadding)),
                verticalAlignment = Alignment.CenterVertically) {
                // The rank is parsed once and reused below: here it picks the rank label's form,
                // and again at the badge check. A null rank gives a null int, which fails both
                // range checks.
                val rank = topUser.rank?.toInt()
                // Ranks 1 through 9 get a decoded prefix before the raw rank text, so rank "3"
                // shows as that prefix followed by "3". Ranks from 10 up fall to the else branch.
                if (rank != null && rank in 1..9) {
                    (StringTable.decode(56150) + topUser.rank)
                        .let {
                            Text(
                                text = it,
                                modifier = Modifier.padding(
                                    horizontal = dimensionResource(DimenRes.textHorizontalPadding),
                                    vertical = dimensionResource(DimenRes.rowPadding)
                                ),
                                textAlign = TextAlign.Center,
                                color = ColorPalette3.rankTextColor(),
                                style = AppTheme.typography().titleMedium.copy(
                                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                                )
                            )
                        }
                } else {
                    // This branch handles ranks outside 1..9 and prints the raw rank text with the
                    // same padding, colour and style. If the rank is null, no label is drawn at
                    // all.
                    topUser.rank?.let {
                        Text(
                            text = it, modifier = Modifier.padding(
                                horizontal = dimensionResource(DimenRes.textHorizontalPadding),
                                vertical = dimensionResource(DimenRes.rowPadding)
                            ),
                            textAlign = TextAlign.Center,
                            color = ColorPalette3.rankTextColor(),
                            style = AppTheme.typography().titleMedium.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = true)
                            )
                        )
                    }
                }
                // The inner ConstraintLayout lets the badge overlap the bottom edge of the avatar
                // rather than sit beside it in the Row.
                ConstraintLayout() {
                    val (userRow, badge) = createRefs()
                    // The bottom padding leaves room below the avatar circle, and the badge is
                    // aligned to that padded bottom edge.
                    Box(modifier = Modifier
                        .constrainAs(userRow) {}
                        .wrapContentSize()
                        .padding(bottom = dimensionResource(DimenRes.avatarBottomPadding)),
                        contentAlignment = Alignment.Center) {
                        // The avatar is a square of avatarSize clipped to a circle, with a border
                        // drawn on the same circle shape.
                        Box(
                            modifier = Modifier
                                .size(
                                    dimensionResource(DimenRes.avatarSize),
                                    dimensionResource(DimenRes.avatarSize)
                                )
                                .clip(CircleShape)
                                .background(ColorPalette3.avatarBackground())
                                .border(
                                    width = dimensionResource(DimenRes.avatarBorderWidth),
                                    color = if (topUser.isCurrentUser == true) {
                                        // Only an isCurrentUser value of exactly true gives the
                                        // highlight border; both false and null fall to the else
                                        // branch.
                                        ColorPalette3.highlightColor()
                                    } else {
                                        // The border uses the same colour as the avatar fill, so
                                        // other users show no visible ring.
                                        ColorPalette3.avatarBackground()
                                    },
                                    shape = CircleShape
                                ),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The emoji is shown only when emojiCode is non-empty and differs from
                            // one decoded sentinel value; any other case falls back to initials.
                            if (!topUser.emojiCode.isNullOrEmpty() && topUser.emojiCode != StringTable.decode(
                                    81741
                                )
                            ) {
                                // The hex code is converted to text here, and the decoded fallback
                                // is used if the conversion returns null.
                                Text(
                                    text = topUser.emojiCode?.decodeHexCodePoint()
                                        ?: StringTable.decode(81740),
                                    textAlign = TextAlign.Center,
                                    color = ColorPalette3.avatarTextColor(),
                                    style = AppTheme.typography().titleMedium.copy(
                                        platformStyle = PlatformTextStyle(includeFontPadding = true)
                                    )
                                )
                            } else {
                                // Initials come from the display name, or from the decoded
                                // fallback when the name is null. The text is set heavier and
                                // smaller than the emoji.
                                Text(
                                    text = Initials.initials(
                                        topUser.customerDisplayName ?: StringTable.decode(
                                            81740
                                        ),
                                        true
                                    ),
                                    textAlign = TextAlign.Center,
                                    color = ColorPalette3.avatarTextColor(),
                                    style = AppTheme.typography().titleSmall.copy(
                                        fontWeight = FontWeight.W700,
                                        platformStyle = PlatformTextStyle(includeFontPadding = true)
                                    )
                                )
                            }
                        }
                    }
                    // The badge only appears for ranks 1 to 3, so rank 4 shows the avatar alone.
                    if (rank != null && rank in 1..3) {
                        Image(
                            painter = painterResource(id = DrawableRes.rankBadge),
                            contentDescription = stringResource(id = StringRes.rankBadgeDescription),
                            modifier = Modifier.constrainAs(badge) {
                                // Linking the start, end and bottom edges centres the badge
                                // horizontally on the avatar box and pins it to the box's bottom.
                                start.linkTo(userRow.start)
                                end.linkTo(userRow.end)
                                bottom.linkTo(userRow.bottom)
                            }
                        )
                    }
                }
                // The let here has no safe call, so it always runs and a null name becomes the
                // decoded placeholder. weight(1f) makes the name take all leftover width, which
                // pushes the score to the row's end.
                topUser.customerDisplayName.let {
                    Text(
                        text = it ?: StringTable.decode(56151), modifier = Modifier
                            .padding(horizontal = dimensionResource(DimenRes.nameHorizontalPadding))
                            .weight(1f),
                        color = ColorPalette3.primaryTextColor(),
                        style = AppTheme.typography().bodyLarge.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = true)
                        )
                    )
                }
                // The score follows the same rule: a null totalScore shows the same placeholder,
                // and the score text is not reformatted.
                topUser.totalScore.let {
                    Text(
                        text = it ?: StringTable.decode(56151),
                        modifier = Modifier.padding(horizontal = dimensionResource(DimenRes.textHorizontalPadding)),
                        color = ColorPalette3.primaryTextColor(),
                        style = AppTheme.typography().titleMedium.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = true)
                        )
                    )
                }
            }
            // The divider is inset only at its start by the row padding, so it stops short of the
            // left edge but spans to the right.
            Divider(
                modifier = Modifier
                    .constrainAs(dividerRef) { top.linkTo(topUserRef.bottom) }
                    .padding(start = dimensionResource(DimenRes.rowPadding)),
                color = ColorPalette3.dividerColor()
            )
        }
    }
}
