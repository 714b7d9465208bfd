/*
 * Draws a reversed horizontal strip of calendar days, each showing its day name, its date number
 * and a row of coloured dots, one per question. DayQuestionsRow holds the scroll state and can
 * jump to an index taken from a ConsumableEvent. It fills the row through populateDayItems, which
 * marks the day equal to the one at selectedIndex as selected. DayCell then chooses between a
 * glowing, non-clickable look for that day and a clickable icon for every other day. DayLabels and
 * addQuestionItems supply the text and the dots, which questionColor colours.
 */
package app.support

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import sa.com.brasafen.data.features.fawazeer.domain.entities.CalendarDay
import sa.com.brasafen.data.features.fawazeer.domain.entities.CalendarQuestion
import sa.com.brasafen.data.features.fawazeer.domain.entities.CustomerAnswerStatusCalendar

// Dot colour for a question: right / wrong once answered, neutral otherwise.
fun questionColor(q: CalendarQuestion): Color =
    if (q.isAnswered && q.customerAnswerStatus != CustomerAnswerStatusCalendar.NOT_ANSWERED)
        /**
         * Once the NOT_ANSWERED case is excluded, any status other than RIGHT falls to the wrong
         * colour, so an answered question never gets the neutral colour unless it is marked
         * NOT_ANSWERED.
         */
        if (q.customerAnswerStatus == CustomerAnswerStatusCalendar.RIGHT)
            ColorPalette3.correct else ColorPalette3.wrong
    else
        ColorPalette3.answerBg

// Lazy list key of a day item.
private fun keyFor(day: CalendarDay) = day.questionDate

/* ───────────────────────────────── UI building blocks ───────────────────────────────── */

@Composable
private fun drawStatusIcons() {
    // Box draws later children on top, so a blurred copy tinted daySelectedBg sits under a sharp
    // white copy of the same icon and shows as a glow around it. The unbounded edge treatment lets
    // the blur spread past the icon's own bounds instead of being clipped.
    Box(Modifier.padding(dimensionResource(DimenRes.selectedIconPadding)), contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(DrawableRes.selectedDayIcon),
            contentDescription = null,
            modifier = Modifier
                .size(
                    dimensionResource(DimenRes.dayIconWidth),
                    dimensionResource(DimenRes.dayIconHeight)
                )
                .blur(
                    radius = dimensionResource(DimenRes.selectedIconBlurRadius),
                    edgeTreatment = BlurredEdgeTreatment.Unbounded
                ),
            tint = ColorPalette3.daySelectedBg
        )
        Icon(
            painter = painterResource(DrawableRes.selectedDayIcon),
            contentDescription = null,
            modifier = Modifier.size(
                dimensionResource(DimenRes.dayIconWidth),
                dimensionResource(DimenRes.dayIconHeight)
            ),
            tint = Color.White
        )
    }
}

/**
 * Only the icon itself takes clicks. With clickable false, an empty Modifier is chained and
 * nothing reacts; DayCell always passes the default true.
 */
@Composable
private fun ClickableIcon(clickable: Boolean = true, onClick: () -> Unit) {
    Box(Modifier.padding(dimensionResource(DimenRes.dayIconPadding)), contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(DrawableRes.dayIcon),
            contentDescription = null,
            modifier = Modifier
                .size(
                    dimensionResource(DimenRes.dayIconWidth),
                    dimensionResource(DimenRes.dayIconHeight)
                )
                .then(if (clickable) Modifier.clickable(onClick = onClick) else Modifier)
        )
    }
}

/**
 * The colours of the name and the number switch on selected, so the same labels read on both the
 * glowing and the plain background.
 */
@Composable
private fun DayLabels(day: CalendarDay, selected: Boolean) {
    Column(
        modifier = Modifier.padding(
            horizontal = dimensionResource(DimenRes.dayLabelsHorizontalPadding),
            vertical = dimensionResource(DimenRes.dayLabelsVerticalPadding)
        ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = day.day,
            color = if (selected) ColorPalette3.whiteText else ColorPalette3.textGray,
            fontSize = dimensionResource(DimenRes.dayNameTextSize).value.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(FontRes.regularFont)),
            lineHeight = dimensionResource(DimenRes.dayNameLineHeight).value.sp,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = true)
            )
        )
        Text(
            text = "${day.dateNumber}",
            color = if (selected) ColorPalette3.blueCenterDay else ColorPalette3.answerBg,
            fontSize = dimensionResource(DimenRes.dateNumberTextSize).value.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(FontRes.mediumFont)),
            lineHeight = dimensionResource(DimenRes.dateNumberLineHeight).value.sp,
            style = TextStyle(
                platformStyle = PlatformTextStyle(includeFontPadding = true),
            )
        )
        // The negative offset pulls the dots up by the icon padding, so they sit inside the icon's
        // frame rather than below it.
        Box(
            modifier = Modifier
                .wrapContentSize()
                .offset(y = -dimensionResource(DimenRes.dayIconPadding)),
            contentAlignment = Alignment.Center
        ) {
            // The fixed width and height keep every cell the same size whatever the number of
            // questions; dots that don't fit stay inside this bounded, scrollable row.
            LazyRow(
                modifier = Modifier
                    .width(dimensionResource(DimenRes.questionDotsWidth))
                    .height(dimensionResource(DimenRes.questionDotsHeight))
                    .align(Alignment.Center),
                horizontalArrangement = Arrangement.Center
            ) {
                addQuestionItems(day)
            }
        }
    }
}

/**
 * Adds one dot per question, in list order, with no key, so each dot is identified by its
 * position; an empty question list adds nothing.
 */
private fun LazyListScope.addQuestionItems(day: CalendarDay) {
    val questions = day.questions
    items(questions.size,contentType = { null }) { index ->
        val q = questions[index]
        Box(
            modifier = Modifier
                .padding(dimensionResource(DimenRes.questionDotPadding))
                .size(dimensionResource(DimenRes.questionDotSize))
                .background(questionColor(q), CircleShape)
        )
    }
}

/**
 * selectedIndex must be a valid index into calenderDays whenever the list is non-empty, because
 * each item reads calenderDays[selectedIndex]. Selection uses equality, so every day equal to that
 * one is shown as selected.
 */
private fun populateDayItems(
    calenderDays: List<CalendarDay>,
    selectedIndex: Int,
    onClickItem: (CalendarDay, Int) -> Unit,
    scope: LazyListScope
) {
    // The keys come from questionDate and must be unique across the days, since a lazy list
    // rejects a key that is already used.
    scope.items(
        count = calenderDays.size,
        key = { i -> keyFor(calenderDays[i]) },
        contentType = { null }
    ) { i ->
        val day = calenderDays[i]
        val selected = day == calenderDays[selectedIndex]
        DayCell(
            day = day,
            selected = selected,
            DayClickAction(onClickItem, day, calenderDays)
        )
    }
}

@Composable
fun DayQuestionsRow(
    calenderDays: List<CalendarDay>,
    selectedIndex: Int,
    scrollEvent: ConsumableEvent<Int>? = null,
    onClickItem: (CalendarDay, Int) -> Unit
) {
    // The remembered state keeps the scroll position across recompositions and is the handle the
    // effect below scrolls with.
    val lazyListState = rememberLazyListState()

    val scrollTarget = scrollEvent?.consume()

    // The effect starts when this branch enters composition with a non-null target and jumps there
    // without animation. Being keyed on Unit, it does not restart while it stays in composition.
    if (scrollTarget != null) {
        LaunchedEffect(Unit) {
            lazyListState.scrollToItem(scrollTarget)
        }
    }

    // reverseLayout puts item 0 at the end edge, so day indexes and scroll targets still count
    // from the first list element, not from the visible start.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(DimenRes.dateNumberTextSize)),
        state = lazyListState,
        contentPadding = PaddingValues(start = dimensionResource(DimenRes.dayRowStartPadding)),
        reverseLayout = true
    ) {
        populateDayItems(calenderDays, selectedIndex, onClickItem, this)
    }
}

/**
 * Only unselected cells get onClick, so tapping the selected day does nothing. Unselected cells
 * are pinned to the top centre with their labels drawn over the clickable icon.
 */
@Composable
fun DayCell(
    day: CalendarDay,
    selected: Boolean,
    onClick: () -> Unit
) {
    Box(modifier = Modifier.padding(), contentAlignment = Alignment.Center) {
        if (selected) {
            drawStatusIcons()
            DayLabels(day, selected = true)
        } else {
            Box(modifier = Modifier.align(Alignment.TopCenter), contentAlignment = Alignment.Center) {
                ClickableIcon(onClick = onClick)
                DayLabels(day, selected = false)
            }
        }
    }
}
