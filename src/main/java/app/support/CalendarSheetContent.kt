/*
 * Draws the calendar from a view-model state inside a bottom sheet; picking a day tells the view
 * model the calendar closed, hides the sheet, then hands the day to the caller.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.support

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import sa.com.brasafen.ui.fawazeer.calendar.FawazeerCalendarViewModel

class CalendarSheetContent(
    private val state: State<*>,
    private val viewModel: FawazeerCalendarViewModel,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDaySelected: (String?) -> Unit
) {
    @Composable
    fun renderContent() {
        // Reading state.value inside the composable makes it recompose on each change; the cast
        // throws if the state holds anything other than FawazeerCalendarState.
        val calendarState = state.value as FawazeerCalendarState
        ShowCalendar(calendarState) { day ->
            handleDaySelected(viewModel, scope, sheetState, onDaySelected, day)
        }
    }

    private fun handleDaySelected(
        model: FawazeerCalendarViewModel,
        scope: CoroutineScope,
        state: SheetState,
        onSelected: (String?) -> Unit,
        day: String?,
    ) {
        model.onEvent(FawazeerCalendarClosedEvent.instance)
        // The callback runs only after hide() finishes, so the caller sees a hidden sheet; if the
        // scope is cancelled first, hide() throws and the day is never passed on.
        scope.launch {
            state.hide()
            onSelected(day)
        }
    }
}
