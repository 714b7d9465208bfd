/*
 * Draws the question cards and list of a quiz dashboard with Jetpack Compose, and turns dashboard
 * message enums into display strings. questionCard builds a Card whose column stacks four pieces:
 * questionBody, statusLabel, answerRow and statusIcon. Each piece works out on its own what to
 * draw from the same QuestionState, QuestionCategory, AnswerType and isAnswered values. In most
 * places a Submitted Bonus question that was not answered is handled like a still-open one: it
 * gets the points pill, the started status icon and its own label. Nothing is remembered between
 * calls, so every branch is worked out again from the parameters on each recomposition, and a
 * drawable id of 0 means "draw no image".
 */
package app.support

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import sa.com.brasafen.ui.fawazeer.dashboard.AnswerType
import sa.com.brasafen.ui.fawazeer.dashboard.DashboardBottomMessage
import sa.com.brasafen.ui.fawazeer.dashboard.DashboardDescriptionMessage
import sa.com.brasafen.ui.fawazeer.dashboard.QuestionCategory
import sa.com.brasafen.ui.fawazeer.dashboard.QuestionState

/**
 * Builds one card from plain values, not from a model object. position goes to statusLabel and
 * answerRow as their points value, and isExpanded, not isSelected, goes to them as isSelected, so
 * the highlight colour in those parts follows isExpanded. isSelected only changes the border and
 * the elevation. onClick is used only when isClickable is true.
 */
@Composable
fun questionCard(
    id: String,
    subtitle: String? = null,
    footer: String? = null,
    question: String,
    position: Int,
    isSelected: Boolean,
    isClickable: Boolean,
    category: QuestionCategory,
    state: QuestionState,
    answerType: AnswerType?,
    isExpanded: Boolean,
    isAnswered: Boolean,
    onClick: () -> Unit
) {
    // A selected card gets a border that uses the card corner radius. An unselected card gets a
    // white background that uses cardBackgroundRadius instead. Either way this modifier sits
    // between the outer padding and the size, so it covers exactly the sized area of the card.
    val borderModifier = if (isSelected)
        Modifier.border(
            width = dimensionResource(id = Dimens.borderWidth),
            color = ColorPalette3.selectedBorder(),
            shape = RoundedCornerShape(dimensionResource(id = Dimens.cardCornerRadius))
        )
    else
        Modifier.background(
            color = Color.White,
            shape = RoundedCornerShape(dimensionResource(id = Dimens.cardBackgroundRadius))
        )

    // The order of the chain matters. The padding comes first, so it stays outside the border and
    // the size. The width and height come before the final background, so the fill matches the
    // fixed card size. Moving padding after width would shrink the drawn card inside the same
    // size.
    val cardModifier = Modifier
        .padding(dimensionResource(id = Dimens.tinyPadding))
        .then(borderModifier)
        .width(dimensionResource(id = Dimens.cardWidth))
        .height(dimensionResource(id = Dimens.cardHeight))
        .background(
            color = ColorPalette3.cardBackground(),
            shape = RoundedCornerShape(dimensionResource(id = Dimens.cardCornerRadius))
        )

    // A selected card is raised to selectedCardElevation, and every other card uses cardElevation.
    val elevation = CardDefaults.cardElevation(
        defaultElevation = if (isSelected) dimensionResource(id = Dimens.selectedCardElevation)
        else dimensionResource(id = Dimens.cardElevation)
    )

    val backgroundColor = colorResource(id = ColorRes.cardContainer)
    // The container colour comes from a colour resource, so it is separate from the
    // ColorPalette3.cardBackground() fill that cardModifier applies.
    val cardColors = CardDefaults.cardColors(
        containerColor = backgroundColor
    )
    // A ColumnScope lambda, so the Card lays out these four calls top to bottom in this order. It
    // is shared by both Card branches below, so the content is the same whether or not the card
    // can be clicked.
    val cardContent: @Composable ColumnScope.() -> Unit = {
        questionBody(
            id = id,
            category = category,
            state = state,
            answerType = answerType,
            question = question,
            footer = footer,
            isAnswered = isAnswered
        )
        statusLabel(
            state = state,
            subtitle = subtitle,
            isSelected = isExpanded,
            category = category,
            isAnswered = isAnswered,
            answerType = answerType,
            points = position
        )
        answerRow(
            state = state,
            category = category,
            points = position,
            isAnswered = isAnswered
        )
        statusIcon(
            state = state,
            isSelected = isExpanded,
            category = category,
            isAnswered = isAnswered
        )
    }

    // The clickable Card overload is chosen only when isClickable is true. The other branch passes
    // no onClick, so a card that cannot be clicked has no click handling at all.
    if (isClickable) {
        Card(
            onClick = onClick,
            modifier = cardModifier,
            colors = cardColors,
            elevation = elevation,
            content = cardContent
        )
    } else {
        Card(
            modifier = cardModifier,
            colors = cardColors,
            elevation = elevation,
            content = cardContent
        )
    }
}

/**
 * Draws the category icon inside a circle, with an optional result badge on its bottom end corner.
 * Below it come the question text and the footer. id is accepted here but not read.
 */
@Composable
private fun questionBody(
    id: String?,
    category: QuestionCategory,
    state: QuestionState,
    answerType: AnswerType?,
    question: String,
    footer: String?,
    isAnswered: Boolean
) {
    Column(
        modifier = Modifier
            .padding(top = dimensionResource(id = Dimens.questionBodyTopPadding))
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Result badge drawn at the bottom end of the category icon
        val reward = when (state) {
            // An Expired card always gets the expired badge, whatever answerType is.
            QuestionState.Expired -> DrawableRes.expiredBadge
            // For a Submitted card, the lucky answer types share the plain right and wrong badges.
            // A null answerType, or any other type, gives 0, which means no badge. For example,
            // Submitted with LuckyWrong gives wrongAnswerBadge.
            QuestionState.Submitted -> when (answerType) {
                AnswerType.Right,
                AnswerType.LuckyRight -> DrawableRes.rightAnswerBadge

                AnswerType.Wrong,
                AnswerType.LuckyWrong -> DrawableRes.wrongAnswerBadge

                else -> 0
            }

            else -> 0
        }

        // The outer Box wraps its content and aligns children to BottomEnd. That is how the badge
        // image ends up over the lower end corner of the circle.
        Box(
            modifier = Modifier.wrapContentSize(),
            contentAlignment = Alignment.BottomEnd
        ) {

            // Aligned to the centre inside the BottomEnd box, so the icon circle stays centred
            // even though the badge is aligned differently. RoundedCornerShape at 50 percent makes
            // the square iconCircleSize box a circle.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .width(dimensionResource(id = Dimens.iconCircleSize))
                    .height(dimensionResource(id = Dimens.iconCircleSize))
                    .clip(RoundedCornerShape(percent = 50))
                    .background(ColorPalette3.iconBackgroundColor()),
                contentAlignment = Alignment.Center
            ) {

                // A NotStarted question shows its category icon at half opacity. Every other state
                // draws it fully opaque.
                val alphaModifier =
                    if (state == QuestionState.NotStarted) Modifier.alpha(0.5f) else Modifier
                // Bonus and Weekly each have their own icon, and every other category falls back
                // to the default icon.
                Image(
                    painter = painterResource(
                        id =
                            if (category == QuestionCategory.Bonus) DrawableRes.bonusCategoryIcon
                            else if (category == QuestionCategory.Weekly) DrawableRes.weeklyCategoryIcon
                            else DrawableRes.defaultCategoryIcon
                    ),
                    contentDescription = stringResource(id = StringRes.categoryIconDescription),
                    modifier = Modifier
                        .width(dimensionResource(id = Dimens.categoryIconSize))
                        .height(dimensionResource(id = Dimens.categoryIconSize))
                        .then(alphaModifier),
                    contentScale = ContentScale.Fit
                )
            }

            // && binds tighter than ||, so an Expired card always shows the badge. A Submitted
            // card shows it unless it is a Bonus question that was not answered or reward has no
            // drawable. This must stay in step with reward above, which only picks a drawable for
            // Expired and for Submitted with a known right or wrong answer type.
            if ((state == QuestionState.Submitted && (category != QuestionCategory.Bonus || isAnswered) || state == QuestionState.Expired) && reward != 0) {
                // ContentScale.None draws the badge at its own size, without scaling it to fit the
                // box.
                Image(
                    painter = painterResource(id = reward),
                    contentDescription = stringResource(id = StringRes.resultIconDescription),
                    alignment = Alignment.BottomEnd,
                    contentScale = ContentScale.None
                )
            }
        }

        //region Question Text

        Text(
            modifier = Modifier
                .padding(top = dimensionResource(id = Dimens.smallSpacing))
                .padding(horizontal = dimensionResource(id = Dimens.mediumPadding)),
            text = question,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = TextStyle(
                fontSize = dimensionResource(id = Dimens.textSizeMedium).value.sp,
                fontFamily = FontFamily(Font(FontRes.medium)),
                fontWeight = FontWeight(500),
                color = if (state == QuestionState.NotStarted) ColorPalette.disabledText else ColorPalette3.primaryText(),
                textAlign = TextAlign.Center,
                lineHeight = dimensionResource(id = Dimens.lineHeightMedium).value.sp,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = true
                )
            )
        )
        //endregion
        if (state != QuestionState.NotStarted && footer != null) {
            // The footer is skipped for NotStarted questions even when footer is not null. It has
            // no line limit, unlike the one-line, ellipsized question text above it.
            Text(
                text = footer,
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = Dimens.tinyPadding),
                        end = dimensionResource(id = Dimens.tinyPadding)
                    ),
                style = TextStyle(
                    fontSize = dimensionResource(id = Dimens.textSizeSmall).value.sp,
                    fontFamily = FontFamily(Font(FontRes.regular)),
                    fontWeight = FontWeight(400),
                    color = ColorPalette3.secondaryText(),
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(id = Dimens.lineHeightSmall).value.sp,
                    platformStyle = PlatformTextStyle(includeFontPadding = true)
                )
            )
        }
    }
}

/**
 * Draws the text under the card body. It is made of three separate checks (an if, an if and a
 * when), so more than one can draw at once. For example, a Started question shows its subtitle and
 * then the started label row. The when matches only Submitted cards, and its first branch that
 * matches wins.
 */
@Composable
private fun statusLabel(
    state: QuestionState,
    subtitle: String?,
    isSelected: Boolean,
    category: QuestionCategory,
    isAnswered: Boolean,
    answerType: AnswerType?,
    points: Int
) {
    // The subtitle shows here only for NotStarted, Started and Expired. For Submitted cards, the
    // when below decides whether it appears.
    if (state == QuestionState.NotStarted || state == QuestionState.Started || state == QuestionState.Expired) {
        // A null subtitle draws nothing. In this block the colour turns to the highlight only when
        // the state is Started and isSelected is true. isSelected is the card's isExpanded value.
        subtitle?.let {
            Text(
                modifier = Modifier.padding(bottom = dimensionResource(id = Dimens.mediumPadding)),
                text = it,
                style = androidx.compose.ui.text.TextStyle(
                    fontSize = dimensionResource(id = Dimens.textSizeSmall).value.sp,

                    fontFamily = FontFamily(Font(FontRes.regular)),
                    fontWeight = FontWeight(400),
                    color = if (isSelected && state == QuestionState.Started) ColorPalette3.highlightColor() else ColorPalette3.secondaryText(),
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(id = Dimens.lineHeightSmall).value.sp,
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = true
                    )
                )
            )
        }
    }

    // Started questions get an accent label followed by labelIcon in a row, under the subtitle if
    // there is one.
    if (state == QuestionState.Started) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                modifier = Modifier.padding(bottom = dimensionResource(id = Dimens.tinyPadding)),
                text = stringResource(id = StringRes.startedLabel),
                style = androidx.compose.ui.text.TextStyle(
                    fontSize = dimensionResource(id = Dimens.textSizeMedium).value.sp,
                    fontFamily = FontFamily(Font(FontRes.regular)),
                    fontWeight = FontWeight(400),
                    color = ColorPalette.accentText,
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(id = Dimens.lineHeightMedium).value.sp,
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = true
                    )
                )
            )
            Image(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = Dimens.smallPadding),
                        bottom = dimensionResource(id = Dimens.tinyPadding)
                    ),

                painter = painterResource(
                    id = DrawableRes.labelIcon
                ),
                contentDescription = stringResource(id = StringRes.labelIconDescription)
            )
        }
    }
    when {
        // A Bonus question that was submitted but not answered shows its subtitle and a bonus
        // label row with the same icon as the Started row. No score chip is drawn for it.
        state == QuestionState.Submitted && category == QuestionCategory.Bonus && isAnswered.not() -> {
            subtitle?.let {
                Text(
                    text = it,
                    style = androidx.compose.ui.text.TextStyle(
                        fontSize = dimensionResource(id = Dimens.textSizeSmall).value.sp,
                        fontFamily = FontFamily(Font(FontRes.regular)),
                        fontWeight = FontWeight(400),
                        color = ColorPalette3.secondaryText(),
                        textAlign = TextAlign.Center,
                        lineHeight = dimensionResource(id = Dimens.lineHeightSmall).value.sp,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        )
                    )
                )
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                Text(
                    modifier = Modifier.padding(bottom = dimensionResource(id = Dimens.tinyPadding)),
                    text = stringResource(id = StringRes.bonusSubmittedLabel),
                    style = androidx.compose.ui.text.TextStyle(
                        fontSize = dimensionResource(id = Dimens.textSizeMedium).value.sp,
                        fontFamily = FontFamily(Font(FontRes.regular)),
                        fontWeight = FontWeight(400),
                        color = ColorPalette.accentText,
                        textAlign = TextAlign.Center,
                        lineHeight = dimensionResource(id = Dimens.lineHeightMedium).value.sp,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        )
                    )
                )

                Image(
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = Dimens.smallPadding),
                            bottom = dimensionResource(id = Dimens.tinyPadding)
                        ),

                    painter = painterResource(
                        id = DrawableRes.labelIcon
                    ),
                    contentDescription = stringResource(StringRes.labelIconDescription)

                )


            }
        }

        // A Bonus question answered with Wrong or LuckyWrong shows only its subtitle, with no
        // chip. Bonus questions answered right fall through to the next branch.
        state == QuestionState.Submitted && category == QuestionCategory.Bonus && isAnswered &&
            (answerType == AnswerType.Wrong || answerType == AnswerType.LuckyWrong) -> {
            subtitle?.let {
                Text(
                    text = it,
                    style = androidx.compose.ui.text.TextStyle(
                        fontSize = dimensionResource(id = Dimens.textSizeSmall).value.sp,
                        fontFamily = FontFamily(Font(FontRes.regular)),
                        fontWeight = FontWeight(400),
                        color = ColorPalette3.secondaryText(),
                        textAlign = TextAlign.Center,
                        lineHeight = dimensionResource(id = Dimens.lineHeightSmall).value.sp,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        )
                    )
                )
            }
        }

        // This branch catches every other Submitted card. The chip uses the gradient style when
        // the answer type is either lucky variant. For example, a Weekly question with LuckyRight
        // gets scoreChip(points, true).
        state == QuestionState.Submitted -> {
            scoreChip(points, answerType.isLuckyAnswer())
        }
    }
}

/**
 * Extension on a nullable AnswerType. A null receiver compares unequal to both lucky values, so it
 * returns false.
 */
fun AnswerType?.isLuckyAnswer() = this == AnswerType.LuckyWrong || this == AnswerType.LuckyRight

/**
 * Lays out the optional weekly badge and the points pill in a row with a fixed chipHeight. The row
 * keeps its height even when neither child is drawn, so cards in different states keep the same
 * vertical layout.
 */
@Composable
private fun answerRow(
    state: QuestionState,
    category: QuestionCategory,
    points: Int,
    isAnswered: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = Dimens.smallPadding))
            .height(dimensionResource(id = Dimens.chipHeight)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // Weekly badge
        if (category == QuestionCategory.Weekly)
            // Weekly questions get the badge at the start of the row. SpaceBetween pushes any
            // following child toward the end.
            weeklyIcon()

        // Points pill
        if (state != QuestionState.Expired && state != QuestionState.Submitted || state == QuestionState.Submitted && category == QuestionCategory.Bonus && isAnswered.not()) {
            // && binds tighter than ||, so the pill shows for NotStarted and Started, and for a
            // Submitted Bonus question that was not answered. It is hidden for Expired and for
            // every other Submitted card, where statusLabel draws scoreChip instead.
            scorePill(points)
        }
    }
}

/**
 * Shows either the loading animation or a titled horizontal list, never both. The items come from
 * questionItems, which turns each entry into a row item and passes onClick along.
 */
@Composable
fun questionList(
    isLoading: Boolean = false,
    title: String?,
    questions: List<DashboardQuestionItem>,
    onClick: (DashboardQuestionItem) -> Unit,
) {
    // This branch runs only when isLoading is true, so fadeVisibilityOne always gets visible =
    // true here. The list, title and background are not composed while loading.
    if (isLoading)
        AnimationComposables.fadeVisibilityOne(visible = isLoading)
    else
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .background(color = ColorPalette3.cardBackground())
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = Dimens.listBottomPadding))
                .wrapContentSize()
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // When title is null, the text comes from aHf.a with the shown argument instead.
                Text(
                    modifier = Modifier.padding(
                        top = dimensionResource(id = Dimens.titleTopPadding),
                        bottom = dimensionResource(id = Dimens.smallSpacing)
                    ),
                    text = title ?: aHf.a(54742),
                    style = TextStyle(
                        fontSize = dimensionResource(id = Dimens.textSizeMedium).value.sp,
                        fontFamily = FontFamily(Font(FontRes.medium)),
                        fontWeight = FontWeight(500),
                        color = ColorPalette3.titleText(),
                        textAlign = TextAlign.Center,
                        lineHeight = dimensionResource(id = Dimens.titleLineHeight).value.sp,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        )
                    )
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(id = Dimens.listRowPadding)),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    // fillMaxWidth makes the LazyRow take the whole row, and the start padding
                    // sets the first item in from the edge.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(start = dimensionResource(id = Dimens.smallPadding)),
                    ) {
                        questionItems(questions, onClick)
                    }
                }
            }
        }
}

/**
 * Adds one lazy item for each entry in the list. What each item draws and how it reacts to clicks
 * is decided by the QuestionListItem value given as itemContent.
 */
private fun LazyListScope.questionItems(
    items: List<DashboardQuestionItem>,
    onClick: (DashboardQuestionItem) -> Unit
) {
    // key = null makes Compose key items by their position, so reordering the list reuses slots by
    // index. contentType always returns null, so every item is treated as the same type for reuse.
    // An empty list adds no items.
    items(
        items.size,
        key = null,
        contentType = { null },
        itemContent = QuestionListItem(items = items, onClick = onClick)

    )
}

/**
 * Picks the small circular status marker under the card. The when is checked top to bottom, so the
 * Submitted Bonus not-answered case only matters for Submitted states. Every other Submitted card
 * falls to the else branch and gets a plain circle with no icon.
 */
@Composable
private fun statusIcon(
    state: QuestionState,
    isSelected: Boolean,
    category: QuestionCategory,
    isAnswered: Boolean
) {
    when {
        state == QuestionState.NotStarted -> pointsBadge(icon = DrawableRes.statusNotStartedIcon)

        // For a Started card, the selected variant uses the highlight colour and its own icon.
        // isSelected here is the card's isExpanded.
        state == QuestionState.Started -> {
            if (isSelected)
                pointsBadge(icon = DrawableRes.statusSelectedIcon, color = ColorPalette3.highlightColor())
            else pointsBadge(icon = DrawableRes.statusStartedIcon)
        }

        state == QuestionState.Expired -> pointsBadge(icon = DrawableRes.statusExpiredIcon)

        // A Submitted Bonus question that was not answered reuses the Started icon, in line with
        // answerRow, which still shows its points pill.
        state == QuestionState.Submitted && category == QuestionCategory.Bonus && isAnswered.not() -> {
            pointsBadge(
                icon = DrawableRes.statusStartedIcon
            )
        }

        else -> pointsBadge()
    }
}

/**
 * icon defaults to 0, which draws only the coloured circle. color defaults to badgeBackground, and
 * only the selected Started case passes another colour.
 */
@Composable
private fun pointsBadge(
    icon: Int = 0,
    color: Color = ColorPalette.badgeBackground
) {
    Box(
        modifier = Modifier
            .padding(top = dimensionResource(id = Dimens.smallSpacing)),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .wrapContentSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The circle is filled by background with CircleShape, and the icon is drawn over it
            // in the same box. Both are centred, so the icon sits in the middle of the circle.
            Box(
                modifier = Modifier
                    .padding(0.dp)
                    .width(dimensionResource(id = Dimens.badgeWidth))
                    .height(dimensionResource(id = Dimens.badgeHeight))
                    .background(color = color, shape = CircleShape)
                    .clip(CircleShape)
                    .align(Alignment.Center)
            )
            // Guards painterResource against the 0 id that pointsBadge() uses to mean no icon.
            if (icon != 0)
                Image(
                    modifier = Modifier.align(Alignment.Center),
                    painter = painterResource(id = icon),
                    contentDescription = stringResource(id = StringRes.statusIconDescription),
                    contentScale = ContentScale.None
                )
        }

    }
}


/**
 * A rounded pill with the weeklyLabel text. weeklyBadgeSpacing is used both as the corner radius
 * and as the vertical text padding.
 */
@Composable
private fun weeklyIcon() {

    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(
                color = ColorPalette.weeklyBadgeBackground,
                shape = RoundedCornerShape(dimensionResource(id = Dimens.weeklyBadgeSpacing))
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = Dimens.mediumPadding),
                vertical = dimensionResource(id = Dimens.weeklyBadgeSpacing)
            ),
            text = stringResource(id = StringRes.weeklyLabel),
            style = TextStyle(
                fontSize = dimensionResource(id = Dimens.weeklyBadgeTextSize).value.sp,
                fontFamily = FontFamily(Font(FontRes.medium)),
                fontWeight = FontWeight(500),
                color = ColorPalette.accentText,
                textAlign = TextAlign.Center,
                lineHeight = dimensionResource(id = Dimens.textSizeMedium).value.sp,
                platformStyle = PlatformTextStyle(
                    includeFontPadding = true
                )
            )
        )
    }
}

/**
 * Draws the result chip for a submitted question. isWin switches both the border brush and the
 * text brush to the five-stop gradient, and also picks pointsWinIcon. Otherwise the border uses a
 * three-stop gradient and the text is a flat points colour.
 */
@Composable
private fun scoreChip(
    points: Int,
    isWin: Boolean
) {
    // The border is applied before the size and the background, so it traces the outer edge of the
    // chip. The background inside it also uses CircleShape, so the chip reads as an outlined
    // capsule.
    Row(
            modifier = Modifier
                .border(
                    width = dimensionResource(id = Dimens.borderWidth),
                    brush = if (isWin)
                        Brush.linearGradient(
                            listOf(
                                ColorPalette.winGradientStart,
                                ColorPalette.winGradientSecond,
                                ColorPalette.winGradientMiddle,
                                ColorPalette.winGradientFourth,
                                ColorPalette.winGradientEnd
                            )
                        )
                    else Brush.linearGradient(
                        listOf(
                            ColorPalette.chipGradientStart,
                            ColorPalette.chipGradientMiddle,
                            ColorPalette.pointsText
                        )
                    ),
                    shape = CircleShape
                )
                .wrapContentSize()
                .height(dimensionResource(id = Dimens.chipHeight))
                .background(color = ColorPalette3.cardBackground(), shape = CircleShape)
                .padding(
                    horizontal = dimensionResource(id = Dimens.smallPadding),
                    vertical = dimensionResource(id = Dimens.chipPadding)
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = Dimens.chipPadding), Alignment.Start),
        ) {
            // The content description comes from aHf.a with the shown argument, not from a string
            // resource.
            Image(
                painter = painterResource(
                    id = if (isWin) DrawableRes.pointsWinIcon else DrawableRes.pointsIcon
                ),
                contentDescription = aHf.a(54761),
                contentScale = ContentScale.None
            )
            // The points are inserted into the pointsFormat string resource rather than shown bare
            // as in scorePill. The non-win brush uses two identical stops, so it draws one flat
            // colour while keeping the brush-based style.
            Text(
                text = stringResource(id = StringRes.pointsFormat, points),
                style = TextStyle(
                    brush = if (isWin)                        Brush.linearGradient(
                        listOf(
                            ColorPalette.winGradientStart,
                            ColorPalette.winGradientSecond,
                            ColorPalette.winGradientMiddle,
                            ColorPalette.winGradientFourth,
                            ColorPalette.winGradientEnd
                        )
                    )
                    else                        Brush.linearGradient(
                        listOf(
                            ColorPalette.pointsText,
                            ColorPalette.pointsText,
                        )
                    ),
                    fontSize = dimensionResource(id = Dimens.textSizeMedium).value.sp,
                    fontFamily = FontFamily(Font(FontRes.medium)),
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(id = Dimens.chipLineHeight).value.sp,
                    platformStyle = PlatformTextStyle(
                        includeFontPadding = true
                    )
                )
            )
        }
}

/**
 * Draws the points pill used before a result exists. The outer fillMaxWidth row with End
 * arrangement pushes the pill to the far end of whatever width answerRow leaves for it.
 */
@Composable
private fun scorePill(points: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The first padding sits outside the background, so it acts as a margin. The second
        // padding sits inside the background and sets the pill's inner spacing.
        Box(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = Dimens.smallPadding), vertical = 0.dp)
                .wrapContentSize()
                .background(
                    color = ColorPalette3.iconBackgroundColor(),
                    shape = RoundedCornerShape(dimensionResource(id = Dimens.pillCornerRadius))
                )
                .padding(dimensionResource(id = Dimens.chipPadding)),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.padding(end = dimensionResource(id = Dimens.tinyPadding)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = Dimens.pillSpacing), Alignment.Start)
            ) {
                Image(
                    painter = painterResource(id = DrawableRes.pointsIcon),
                    contentDescription = stringResource(StringRes.pointsIconDescription),
                    contentScale = ContentScale.None
                )
                // The number is shown as points.toString(), without the pointsFormat resource that
                // scoreChip uses.
                Text(
                    text = points.toString(),
                    style = TextStyle(
                        fontSize = dimensionResource(id = Dimens.textSizeMedium).value.sp,
                        fontFamily = FontFamily(Font(FontRes.medium)),
                        fontWeight = FontWeight(500),
                        color = ColorPalette.pointsText,
                        textAlign = TextAlign.Center,
                        lineHeight = dimensionResource(id = Dimens.chipLineHeight).value.sp,
                        platformStyle = PlatformTextStyle(
                            includeFontPadding = true
                        )
                    )
                )
            }
        }
    }
}

/**
 * Must be called from a composition because it reads string resources. The two opening messages
 * format startTimestamp, while EXPIRE_AT_END_TIME and RESULT_REVEALS_AT_END_TIME format
 * endTimestamp. The when has no else branch, so a new enum value will not compile until it is
 * handled here.
 */
@Composable
fun DashboardBottomMessage.toBottomMessage(startTimestamp: Long, endTimestamp: Long): String? {
    return when (this) {
        // The result of formatTimeRange is passed as the format argument of the opensAtStartTime
        // string. The timeRangeStart and timeRangeEnd strings are handed to it along with the
        // timestamp.
        DashboardBottomMessage.OPENS_AT_START_TIME ->
            stringResource(
                id = StringRes.opensAtStartTime,
                DateFormatter.TimeRangeFormatter.formatTimeRange(
                    startTime = stringResource(id = StringRes.timeRangeStart),
                    endTime = stringResource(id = StringRes.timeRangeEnd),
                    timeStamp = startTimestamp
                )
            )

        DashboardBottomMessage.OPENS_AT_START_TIME_BONUS ->
            stringResource(
                id = StringRes.opensAtStartTimeBonus,
                DateFormatter.TimeRangeFormatter.formatTimeRange(
                    startTime = stringResource(id = StringRes.timeRangeStart),
                    endTime = stringResource(id = StringRes.timeRangeEnd),
                    timeStamp = startTimestamp
                )
            )

        // Uses endTimestamp, unlike the two opening messages above, which use startTimestamp.
        DashboardBottomMessage.EXPIRE_AT_END_TIME ->
            stringResource(
                id = StringRes.expireAtEndTime,
                DateFormatter.TimeRangeFormatter.formatTimeRange(
                    startTime = stringResource(id = StringRes.timeRangeStart),
                    endTime = stringResource(id = StringRes.timeRangeEnd),
                    timeStamp = endTimestamp
                )
            )

        DashboardBottomMessage.EXPIRE ->
            stringResource(id = StringRes.expired)

        DashboardBottomMessage.ITS_GOLDEN_TIME ->
            stringResource(id = StringRes.goldenTime)

        DashboardBottomMessage.ZERO_POINTS ->
            stringResource(id = StringRes.zeroPoints)

        DashboardBottomMessage.RESULT_REVEALS_AT_END_TIME ->
            stringResource(
                id = StringRes.resultRevealsAtEndTime,
                DateFormatter.TimeRangeFormatter.formatTimeRange(
                    startTime = stringResource(id = StringRes.timeRangeStart),
                    endTime = stringResource(id = StringRes.timeRangeEnd),
                    timeStamp = endTimestamp
                )
            )

        // NONE yields null, so callers can skip drawing a bottom message entirely.
        DashboardBottomMessage.NONE -> null
    }
}


/**
 * Maps each description enum value to its string resource. It needs a composition for the same
 * reason as toBottomMessage.
 */
@Composable
fun DashboardDescriptionMessage.toDescription(): String? {
    return when (this) {
        DashboardDescriptionMessage.ANSWER_SUBMITTED -> stringResource(id = StringRes.answerSubmitted)
        DashboardDescriptionMessage.YOU_DID_NOT_ANSWER -> stringResource(id = StringRes.youDidNotAnswer)
        DashboardDescriptionMessage.YOU_RIGHT -> stringResource(id = StringRes.youRight)
        DashboardDescriptionMessage.YOU_WRONG -> stringResource(id = StringRes.youWrong)
        // NONE returns null rather than an empty string, so a caller can tell "no description"
        // apart from blank text.
        DashboardDescriptionMessage.NONE -> null
    }
}
