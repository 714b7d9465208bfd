/*
 * Builds a score summary section from a FawazeerMyScore. It shows a full-width background image
 * with a circular avatar pinned to its bottom edge, then the user's first name and a subtitle.
 * Below these are three rows, each with two equal-width stat cards. When isClickable is true it
 * also adds a tappable action row that forwards taps to onClick. All state comes from the
 * constructor, and composeContent has a ColumnScope receiver, so it can only be called from inside
 * a Column's content lambda.
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerMyScore

/**
 * Holds the score to display and the click settings for the action row. The internal constructor
 * limits creation to this module. The three fields are read only during composition, so a new
 * instance is needed to show different data.
 */
class ScoreSummaryContent internal constructor(
    private val score: FawazeerMyScore,
    private val isClickable: Boolean,
    private val onClick: () -> Unit
) {
    /**
     * Draws the whole summary top to bottom in one outer Column. It reads each score field once
     * per composition, so it recomposes whenever a new instance with different values is composed.
     */
    @Composable
    fun ColumnScope.composeContent() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Box wraps its children, and the full-width image sets its width. BottomCenter
            // alignment puts the avatar at the image's bottom edge, and the avatar's bottom
            // padding lifts it up by spacingMedium.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.BottomCenter
            ) {
                Image(
                    painter = painterResource(id = DrawableRes.backgroundImage),
                    contentDescription = stringResource(id = StringRes.backgroundDescription),
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )

                // The avatar is a square of avatarSize on each side. It is clipped to a circle
                // before the background is painted, so the primary color fills only the circle;
                // with background first, the square corners would be colored.
                Box(
                    modifier = Modifier
                        .padding(bottom = dimensionResource(id = DimenRes.spacingMedium))
                        .size(
                            dimensionResource(id = DimenRes.avatarSize),
                            dimensionResource(id = DimenRes.avatarSize)
                        )
                        .clip(shape = CircleShape)
                        .background(color = ColorPalette3.primary()),
                    contentAlignment = Alignment.Center
                ) {
                    // Falls back to the name's initials when no usable emoji is set
                    val emojiCode = score.emojiCode
                    // A string is used only if it is non-null and differs from the decoded value.
                    // The null check also smart-casts emojiCode to String for the next line. For
                    // example, a null emojiCode skips to the initials branch.
                    val safeEmojiCode: String = if (emojiCode != EncodedStrings.decode(36912) && emojiCode != null) {
                        emojiCode
                    } else {
                        Initials.initials(score.customerDisplayName, true)
                    }
                    // Whichever string was chosen is drawn centered in the circle, because the Box
                    // uses Center alignment.
                    renderUserLabel(safeEmojiCode)
                }
            }

            Column(
                modifier = Modifier
                    .padding(dimensionResource(id = DimenRes.sectionSpacing))
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Kotlin's split always returns at least one element. A name without the separator
                // therefore comes back whole as the first segment, and only that first segment is
                // shown as the title.
                val firstName = score.customerDisplayName
                    .split(EncodedStrings.decode(36913))
                    .firstOrNull() ?: EncodedStrings.decode(36914)
                val label = buildHighlightedText(text = firstName)
                // includeFontPadding = true keeps the platform's extra font padding, which affects
                // the text's vertical spacing on Android.
                val titleStyle = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
                // The font size takes the raw number of a dimension resource and reinterprets it
                // as sp. For example, a 20dp resource becomes 20.sp, so the text then scales with
                // the user's font-size setting rather than with density alone.
                Text(
                    text = label,
                    modifier = Modifier.fillMaxWidth(),
                    color = ColorPalette3.titleColor(),
                    fontSize = dimensionResource(id = DimenRes.titleTextSize).value.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(FontRes.regular)),
                    textAlign = TextAlign.Center,
                    style = titleStyle
                )

                val subtitleStyle = TextStyle(
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
                // The subtitle text is a fixed string resource and does not depend on the score.
                val subtitle = stringResource(id = StringRes.subtitle)
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(top = dimensionResource(id = DimenRes.subtitleTopSpacing)),
                    color = ColorPalette3.subtitleColor(),
                    fontSize = dimensionResource(id = DimenRes.subtitleTextSize).value.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(FontRes.regular)),
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(id = DimenRes.subtitleLineHeight).value.sp,
                    style = subtitleStyle
                )

                // Start alignment applies to children narrower than the column. Every stat row
                // fills the width, so this mainly affects layout only if a row's content is
                // narrower.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // IntrinsicSize.Max sets the row's height to the tallest card's intrinsic
                    // height. In this row the cards do not use fillMaxHeight, so each keeps its
                    // own height and is centered vertically.
                    Row(
                        modifier = Modifier
                            .padding(top = dimensionResource(id = DimenRes.sectionSpacing))
                            .fillMaxWidth()
                            .height(IntrinsicSize.Max),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val totalLabel = stringResource(id = StringRes.totalScoreLabel)
                        val totalDesc = stringResource(id = StringRes.totalScoreDescription)
                        // weight(1f) on both cards splits the remaining width equally. This card's
                        // end padding plus its partner's start padding makes a gap of twice
                        // spacingMedium; for example, 8dp each gives 16dp.
                        drawImageCardWrapper(
                            modifier = Modifier
                                .padding(end = dimensionResource(id = DimenRes.spacingMedium))
                                .weight(1f),
                            painter = painterResource(id = DrawableRes.totalScoreIcon),
                            contentDescription = totalLabel,
                            msb = score.totalScore,
                            description = totalDesc
                        )

                        val goldenLabel = stringResource(id = StringRes.goldenAnswersLabel)
                        val goldenDesc = stringResource(id = StringRes.goldenAnswersDescription)
                        drawImageCardWrapper(
                            modifier = Modifier
                                .padding(start = dimensionResource(id = DimenRes.spacingMedium))
                                .weight(1f),
                            painter = painterResource(id = DrawableRes.goldenAnswersIcon),
                            contentDescription = goldenLabel,
                            msb = score.totalGoldenAnswers,
                            description = goldenDesc
                        )
                    }

                    // The row gets the same intrinsic height as above. Here both cards use
                    // fillMaxHeight, so a card with a shorter description stretches to match the
                    // taller one and the pair lines up.
                    Row(
                        modifier = Modifier
                            .padding(top = dimensionResource(id = DimenRes.rowSpacing))
                            .fillMaxWidth()
                            .height(IntrinsicSize.Max),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val questionsLabel = stringResource(id = StringRes.questionsLabel)
                        val questionsDesc = stringResource(id = StringRes.questionsDescription)
                        drawImageCardWrapper(
                            modifier = Modifier
                                .padding(end = dimensionResource(id = DimenRes.spacingMedium))
                                .weight(1f)
                                .fillMaxHeight(),
                            painter = painterResource(id = DrawableRes.questionsIcon),
                            contentDescription = questionsLabel,
                            msb = score.totalQuestionsAnswered,
                            description = questionsDesc
                        )

                        val correctLabel = stringResource(id = StringRes.correctLabel)
                        val correctDesc = stringResource(id = StringRes.correctDescription)
                        drawImageCardWrapper(
                            modifier = Modifier
                                .padding(start = dimensionResource(id = DimenRes.spacingMedium))
                                .weight(1f)
                                .fillMaxHeight(),
                            painter = painterResource(id = DrawableRes.correctIcon),
                            contentDescription = correctLabel,
                            msb = score.totalCorrectAnswers,
                            description = correctDesc
                        )
                    }

                    // This row has no intrinsic height, so the two streak cards keep their own
                    // heights and are centered on each other.
                    Row(
                        modifier = Modifier
                            .padding(top = dimensionResource(id = DimenRes.rowSpacing))
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val streakLabel = stringResource(id = StringRes.streakLabel)
                        val streakDesc = stringResource(id = StringRes.streakDescription)
                        // isSuccess = true is passed only to the two streak cards. The other
                        // four cards keep the default for this parameter.
                        drawImageCardWrapper(
                            modifier = Modifier
                                .padding(end = dimensionResource(id = DimenRes.spacingMedium))
                                .weight(1f),
                            painter = painterResource(id = DrawableRes.streakIcon),
                            contentDescription = streakLabel,
                            msb = score.streakCounter,
                            description = streakDesc,
                            isSuccess = true
                        )

                        val longestLabel = stringResource(id = StringRes.longestStreakLabel)
                        val longestDesc = stringResource(id = StringRes.longestStreakDescription)
                        drawImageCardWrapper(
                            modifier = Modifier
                                .padding(start = dimensionResource(id = DimenRes.spacingMedium))
                                .weight(1f),
                            painter = painterResource(id = DrawableRes.longestStreakIcon),
                            contentDescription = longestLabel,
                            msb = score.longestStreak,
                            description = longestDesc,
                            isSuccess = true
                        )
                    }

                    // The action row is composed only when isClickable is true. Otherwise nothing
                    // takes its place and the section ends after the streak row.
                    if (isClickable) {
                        // remember keeps the same interaction source across recompositions, so
                        // ripple and press state are not reset when the content is redrawn.
                        val interactionSource = remember { MutableInteractionSource() }
                        // Padding comes before clickable, so the top spacing is not part of the
                        // touch target. The tappable area and the ripple cover only the full-width
                        // region below that spacing, and the ripple is tinted with the primary
                        // color.
                        val rowModifier = Modifier
                            .padding(top = dimensionResource(id = DimenRes.sectionSpacing))
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(color = ColorPalette3.primary()),
                                onClick = onClick
                            )
                        // Center arrangement keeps the icon and label grouped in the middle of the
                        // row rather than spread across its width.
                        Row(
                            modifier = rowModifier,
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            val iconPainter = painterResource(id = DrawableRes.actionIcon)
                            val iconDescription = stringResource(id = StringRes.actionIconDescription)
                            Image(
                                painter = iconPainter,
                                contentDescription = iconDescription
                            )

                            // This uses the same font-padding setting as the title and subtitle,
                            // so all three texts share consistent vertical metrics.
                            val actionStyle = TextStyle(
                                platformStyle = PlatformTextStyle(includeFontPadding = true)
                            )
                            val actionLabel = stringResource(id = StringRes.actionLabel)
                            // The font size comes from subtitleTextSize while the line height
                            // comes from titleTextSize. The label therefore gets the title's line
                            // spacing at the subtitle's size.
                            Text(
                                text = actionLabel,
                                modifier = Modifier.padding(start = dimensionResource(id = DimenRes.spacingMedium)),
                                color = ColorPalette3.actionTextColor(),
                                fontSize = dimensionResource(id = DimenRes.subtitleTextSize).value.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = FontFamily(Font(FontRes.regular)),
                                lineHeight = dimensionResource(id = DimenRes.titleTextSize).value.sp,
                                style = actionStyle
                            )
                        }
                    }
                }
            }
        }
    }
}
