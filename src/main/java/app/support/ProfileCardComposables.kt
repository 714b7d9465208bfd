/*
 * Draws the profile header: a gradient band with a white card, overlaid by an optional badge, a
 * circular avatar and a rank pill. The outer Box stacks its children, so the ConstraintLayout
 * drawn after the Card sits on top of it. Inside the ConstraintLayout, the rank text is anchored
 * to the avatar's bounds, so moving or resizing the avatar moves the pill too. The two callbacks
 * are kept apart: onEmojiUpdatesRequested goes to the card content, while onEmojiClicked fires
 * only from the avatar circle.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile

/**
 * Stateless composable that reads every value from info and resources on each recomposition, so
 * new profile data needs only a new info argument.
 */
@Composable
fun ProfileCard(
    info: FawazeerUserProfile,
    onEmojiUpdatesRequested: () -> Unit,
    onEmojiClicked: () -> Unit
) {
    // The top padding comes before the background modifier, so the gradient starts below the
    // header height and leaves that strip unpainted.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(
                    id = app.fawazeer.R.dimen.fawazeer_profile_page_header_height
                )
            )
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        ColorPalette3.gradientStart(),
                        ColorPalette3.gradientEnd()
                    )
                )
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The card's top margin pushes it down so the avatar drawn later overlaps its upper edge.
        // Start, end and bottom all use the same dimension, so changing that value changes all
        // three sides.
        Card(
            modifier = Modifier
                .padding(
                    start = dimensionResource(
                        id = app.fawazeer.R.dimen.fawazeer_profile_page_card_padding_top
                    ),
                    top = dimensionResource(
                        id = app.fawazeer.R.dimen.fawazeer_profile_page_card_margin_top
                    ),
                    end = dimensionResource(
                        id = app.fawazeer.R.dimen.fawazeer_profile_page_card_padding_top
                    ),
                    bottom = dimensionResource(
                        id = app.fawazeer.R.dimen.fawazeer_profile_page_card_padding_top
                    )
                ),
            colors = CardDefaults.cardColors(
                containerColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = dimensionResource(
                    id = app.design.R.dimen.fawazeer_profile_page_card_elevation
                )
            ),
            content = {
                FawazeerProfileCard(
                        profile = info,
                        onClick = onEmojiUpdatesRequested
                    )
                    .Content()
            }
        )

        // With no size modifier this layout wraps its children, so every parent link below is
        // measured against the space the avatar and badge take up.
        ConstraintLayout(modifier = Modifier) {
            // tvUserAchievement is the reference for the badge image, not for a text view.
            val (ivUserImage, tvUserRate, tvUserAchievement) = createRefs()

            // The badge is composed only when hasBadge is true. It is centred vertically, attached
            // to the end edge, and scaled to fill its width, less the horizontal padding.
            if (info.hasBadge) Image(
                painter = painterResource(id = app.fawazeer.R.drawable.fawazeer_badge),
                modifier = Modifier
                    .constrainAs(ref = tvUserAchievement, constrainBlock = {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    })
                    .padding(
                        horizontal = dimensionResource(
                            id = app.fawazeer.R.dimen.fawazeer_profile_page_card_padding_top
                        )
                    )
                    .fillMaxWidth(),
                contentDescription = stringResource(app.fawazeer.R.string.fawazeer_profile_page_achievements_badge_content_description),
                contentScale = ContentScale.FillWidth
            )

            // Falls back to the user's initials when no usable emoji is set
            val UserInitials = if (info.emojiCode != EncodedStrings.decode(38845)) {
                // Three cases pick the label. If emojiCode is non-null and differs from the
                // decoded value, the emoji is used. If it is null, the initials are used through
                // the elvis operator. If it equals the decoded value, the else branch uses the
                // same initials call.
                info.emojiCode ?: Initials.instance.initials(info.customerDisplayName, true)
            } else Initials.instance.initials(info.customerDisplayName, true)

            // Both padding modifiers lie inside the bounds registered as ivUserImage, so the rank
            // pill anchored to that bottom lines up with the outer edge of the bottom padding, not
            // with the circle's edge. fillMaxWidth together with TopCenter keeps the circle
            // horizontally centred.
            Box(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(
                            id = app.fawazeer.R.dimen.fawazeer_profile_page_image_padding_top
                        )
                    )
                    .constrainAs(
                        ref = ivUserImage,
                        constrainBlock = {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                    )
                    .fillMaxWidth()
                    .padding(
                        bottom = dimensionResource(
                            id = app.fawazeer.R.dimen.fawazeer_profile_page_image_padding_bottom
                        )
                    ),
                contentAlignment = Alignment.TopCenter
            ) {
                // The width and height come from one dimension, which keeps the shape a true
                // circle. The clip comes before background and clickable, so both the white fill
                // and the click ripple stay inside the circle. The border is drawn on the same
                // circle shape, and the label chosen above is centred inside.
                Box(
                    modifier = Modifier
                        .size(
                            width = dimensionResource(
                                id = app.fawazeer.R.dimen.fawazeer_profile_page_card_image_size
                            ),
                            height = dimensionResource(
                                id = app.fawazeer.R.dimen.fawazeer_profile_page_card_image_size
                            )
                        )
                        .clip(shape = CircleShape)
                        .background(color = Color.White)
                        .border(
                            width = dimensionResource(
                                id = app.fawazeer.R.dimen.fawazeer_profile_page_card_border_stroke_width
                            ),
                            color = ColorPalette5.accentColor,
                            shape = CircleShape
                        )
                        .clickable(
                            onClick = { onEmojiClicked() }
                        ),
                    contentAlignment = Alignment.Center
                ) { renderUserLabel(UserInitials) }
            }

            // If rank is null, the decoded string is shown instead. The pill is anchored to the
            // avatar's bottom, start and end, so it is centred horizontally over the avatar's
            // bottom edge. The background is applied before the padding, so the accent colour
            // fills the padding too. PlatformTextStyle(true) keeps the platform font padding
            // turned on.
            Text(
                text = info.rank ?: EncodedStrings.decode(38846),
                modifier = Modifier
                    .constrainAs(
                        ref = tvUserRate,
                        constrainBlock = {
                            bottom.linkTo(anchor = ivUserImage.bottom)
                            start.linkTo(anchor = ivUserImage.start)
                            end.linkTo(anchor = ivUserImage.end)
                        })
                    .background(
                        color = ColorPalette5.accentColor,
                        shape = RoundedCornerShape(
                            dimensionResource(id = app.design.R.dimen.fawazeer_profile_page_card_round_corner_size)
                        )
                    )
                    .padding(
                        start = dimensionResource(id = app.fawazeer.R.dimen.fawazeer_profile_page_card_padding_medium),
                        top = dimensionResource(id = app.fawazeer.R.dimen.fawazeer_profile_page_card_padding_mini),
                        end = dimensionResource(id = app.fawazeer.R.dimen.fawazeer_profile_page_card_padding_medium),
                        bottom = dimensionResource(id = app.fawazeer.R.dimen.fawazeer_profile_page_card_padding_mini)
                    ),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = AppTheme.typography.labelLarge.copy(
                    platformStyle = PlatformTextStyle(true)
                )
            )
        }
    }
}
