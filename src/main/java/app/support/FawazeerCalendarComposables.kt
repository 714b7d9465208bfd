/*
 * Builds the Compose screens for a calendar bottom sheet of puzzle days. FawazeerGameCalendarSheet
 * collects the ViewModel's state, hands the calendar to the ViewModel while that state reports
 * hasMore as false, then shows a header and ShowCalendar inside a modal sheet. ShowCalendar uses
 * ConstraintLayout to stack a title, a seven-column grid of DayCell entries and a legend of
 * category icons. Each DayCell gets its elevation, border, icon alpha and grayscale filter from
 * small helpers keyed on the day's streak flag, day type and category. Tapping a day reports its
 * date, sends a closed event and animates the sheet away.
 */
@file:JvmName("FawazeerCalendarComposables")

package app.support

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerCategoryType
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerDayType
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerGameCalendar
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerGameCalendarDay
import sa.com.brasafen.ui.fawazeer.calendar.FawazeerCalendarViewModel

/** Per-day-type card elevation. Sourced from `dimens.xml`. */
@Composable
private fun dayInset(dayType: FawazeerDayType): Dp = when (dayType) {
    // Only PAST resolves to a different dimension; TODAY, FUTURE and any other type all use
    // dayInset, and the result is passed to Surface as elevation in DayCell.
    FawazeerDayType.TODAY  -> dimensionResource(DimenRes.dayInset)
    FawazeerDayType.PAST   -> dimensionResource(DimenRes.pastDayInset)
    else                   -> dimensionResource(DimenRes.dayInset)
}

/**
 * Full opacity for streak days or today, 30% otherwise: a past non-streak day gives 0.3f, while a
 * future streak day gives 1f.
 */
internal fun dayAlpha(isStreak: Boolean, dayType: FawazeerDayType): Float =
    if (isStreak || dayType == FawazeerDayType.TODAY) 1f else 0.3f

/** Greys out days that are neither a streak day nor today. */
internal fun dayColorFilter(isStreak: Boolean, dayType: FawazeerDayType): ColorFilter? {
    // Stays null for streak days and today, so Image draws them in colour; the condition matches
    // dayAlpha, so dimming and greying always apply together.
    var filter: ColorFilter? = null
    if (!isStreak && dayType != FawazeerDayType.TODAY) {
        val matrix = ColorMatrix()
        // Saturation 0 turns every colour into a grey of the same luminance.
        matrix.setToSaturation(0f)
        filter = ColorFilter.colorMatrix(matrix)
    }
    return filter
}

/**
 * Checks run in a fixed order and the first match wins, so a streak day always gets the selected
 * border whatever its type or category.
 */
@Composable
private fun dayBorder(
    isStreak: Boolean,
    dayType: FawazeerDayType,
    category: FawazeerCategoryType,
): BorderStroke? {
    // Streak days take precedence over the day type.
    if (isStreak) {
        // Streak days reuse the today border width but with a solid selected colour.
        return BorderStroke(
            width = dimensionResource(DimenRes.borderWidthToday),
            brush = SolidColor(ColorPalette3.selectedBorder()),
        )
    }
    // Past non-streak days have no border at all.
    if (dayType == FawazeerDayType.PAST) return null
    // Future days get the thinner future width, whatever the category.
    if (dayType == FawazeerDayType.FUTURE) {
        return BorderStroke(
            width = dimensionResource(DimenRes.borderWidthFuture),
            brush = SolidColor(ColorPalette3.futureBorder()),
        )
    }
    // For today the gradient depends on category; linearGradient with no offsets runs diagonally
    // across the border's bounds.
    if (dayType == FawazeerDayType.TODAY && category == FawazeerCategoryType.DAILY) {
        return BorderStroke(
            width = dimensionResource(DimenRes.borderWidthToday),
            brush = Brush.linearGradient(
                listOf(
                    ColorPalette3.todayStart(),
                    ColorPalette3.todayMid(),
                    ColorPalette3.todayEnd(),
                ),
            ),
        )
    }
    // Same width as the daily case, only the three gradient colours differ.
    if (dayType == FawazeerDayType.TODAY && category == FawazeerCategoryType.WEEKLY) {
        return BorderStroke(
            width = dimensionResource(DimenRes.borderWidthToday),
            brush = Brush.linearGradient(
                listOf(
                    ColorPalette3.weeklyTodayStart(),
                    ColorPalette3.weeklyTodayMid(),
                    ColorPalette3.weeklyTodayEnd(),
                ),
            ),
        )
    }
    // Reached for today with a category other than DAILY or WEEKLY, and for any day type not
    // handled above.
    return null
}

/** Resolve the per-page category icon (`weekly_icon` vs `daily_icon`). */
@Composable
internal fun categoryIcon(category: FawazeerCategoryType): Painter = when (category) {
    // Every category other than WEEKLY, DAILY included, falls back to the daily icon.
    FawazeerCategoryType.WEEKLY -> painterResource(DrawableRes.weeklyIcon)
    else                        -> painterResource(DrawableRes.dailyIcon)
}

@Composable
internal fun ShowHeaderText(textRes: Int) {
    // The dimension's numeric value is reused as sp, so a 16dp resource becomes 16sp and scales
    // with the user's font size setting.
    Text(
        text = stringResource(textRes),
        modifier = Modifier.padding(vertical = dimensionResource(DimenRes.headerTextVerticalPadding)),
        color = ColorPalette3.headerText(),
        fontSize = dimensionResource(DimenRes.headerTextSize).value.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = FontFamily(Font(FontRes.regular)),
        textAlign = TextAlign.Center,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
    )
}

/**
 * Renders state.items as tappable day cells; onDaySelected receives the tapped day's date, which
 * may be null.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
@JvmName("showCalendar") // the name the Java preview GameCalendarPreview calls
fun ShowCalendar(
    state: FawazeerCalendarState,
    onDaySelected: (String?) -> Unit,
) {
    Box {
        ConstraintLayout(
            modifier = Modifier
                .padding(
                    start = dimensionResource(DimenRes.calendarHorizontalPadding),
                    end = dimensionResource(DimenRes.calendarHorizontalPadding),
                    bottom = dimensionResource(DimenRes.calendarBottomPadding),
                )
                .fillMaxWidth(),
        ) {
            // The three refs are chained vertically: title above grid, grid above legend.
            val (title, grid, legend) = createRefs()

            Column(
                modifier = Modifier.constrainAs(title) {
                    // Linking the title's bottom to the grid's top keeps the title directly above
                    // the grid.
                    top.linkTo(parent.top)
                    bottom.linkTo(grid.top)
                },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(StringRes.calendarDaysTitle),
                    color = ColorPalette3.calendarTitleText(),
                    fontSize = dimensionResource(DimenRes.calendarTitleTextSize).value.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(FontRes.bold)),
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = true)),
                )
            }

            // Seven fixed columns, so days fill rows of seven in list order with no leading offset
            // for the first day's weekday.
            LazyVerticalGrid(
                columns = GridCells.Fixed(7),
                modifier = Modifier.constrainAs(grid) {
                    // Chained between title and legend so the grid sits in the middle of the
                    // stack.
                    top.linkTo(title.bottom)
                    bottom.linkTo(legend.top)
                },
            ) {
                // Null items (no calendar handed in yet) give an empty grid instead of an
                // exception.
                val days = state.items.orEmpty()
                items(days) { day -> DayCell(day, onDaySelected) }
            }

            // Padding before background sits outside the rounded box; the trailing padding insets
            // the icons inside it, reusing the corner radius value.
            FlowRow(
                modifier = Modifier
                    .padding(top = dimensionResource(DimenRes.legendTopPadding))
                    .constrainAs(legend) {
                        // Only the top is linked, so the legend hangs under the grid.
                        top.linkTo(grid.bottom)
                    }
                    .background(
                        ColorPalette3.legendBackground(),
                        RoundedCornerShape(dimensionResource(DimenRes.cardCornerRadius)),
                    )
                    .padding(dimensionResource(DimenRes.cardCornerRadius)),
                horizontalArrangement = Arrangement.Center,
                verticalArrangement = Arrangement.Center,
            ) {
                // The legend draws both icons unfiltered and at full opacity, unlike the greyed
                // cells.
                Image(painter = categoryIcon(FawazeerCategoryType.DAILY), contentDescription = null)
                Image(painter = categoryIcon(FawazeerCategoryType.WEEKLY), contentDescription = null)
            }
        }
    }
}

/**
 * One grid cell; its look is derived entirely from the day's streak flag, day type and category.
 */
@Composable
internal fun DayCell(
    day: FawazeerGameCalendarDay,
    onDaySelected: (String?) -> Unit,
) {
    // Click, padding and height are applied before Surface draws its shape, elevation and border.
    Surface(
        modifier = Modifier
            .padding(dimensionResource(DimenRes.dayCellPadding))
            .height(dimensionResource(DimenRes.dayCellHeight))
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(color = Color.White),
                onClick = { onDaySelected(day.date) },
            ),
        elevation = dayInset(day.dayType),
        shape = RoundedCornerShape(dimensionResource(DimenRes.cardCornerRadius)),
        border = dayBorder(day.isStreak, day.dayType, day.questionCategory),
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The icon follows the day's category, while alpha and filter share one condition so
            // non-streak, non-today days are both faded and grey.
            Image(
                painter = categoryIcon(day.questionCategory),
                contentDescription = null,
                alpha = dayAlpha(day.isStreak, day.dayType),
                colorFilter = dayColorFilter(day.isStreak, day.dayType),
            )
        }
    }
}

/**
 * Falls back to a Hilt-provided ViewModel when none is passed in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FawazeerGameCalendarSheet(
    calendar: FawazeerGameCalendar,
    onDaySelected: (String?) -> Unit,
    onDismiss: () -> Unit,
    viewModel: FawazeerCalendarViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED; because the check below runs during
    // composition, the calendar event is sent again on each recomposition that still sees hasMore
    // as false.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // Hand the calendar to the ViewModel until its state is loaded
    if (!uiState.hasMore) viewModel.onEvent(FawazeerGameCalendarState(calendar))

    // skipPartiallyExpanded means the sheet is either fully expanded or hidden, with no half-open
    // stop.
    val sheetState  = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Needed because hide() suspends and the tap callback does not.
    val scope       = rememberCoroutineScope()

    // On dismiss the ViewModel hears the closed event first, then the caller's onDismiss runs.
    ModalSheet(
        onDismissRequest = { viewModel.onEvent(FawazeerCalendarClosedEvent.instance); onDismiss() },
        sheetState  = sheetState,
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            ShowHeaderText(StringRes.calendarTitle)
            // A tap first notifies the caller, then sends the closed event, then starts the hide
            // animation; this path does not call onDismiss itself.
            ShowCalendar(
                state = uiState,
                onDaySelected = { date ->
                    onDaySelected(date)
                    viewModel.onEvent(FawazeerCalendarClosedEvent.instance)
                    scope.launch { sheetState.hide() }
                },
            )
        }
    }
}
