package sa.com.brasafen.ui.fawazeer.calendar

import app.support.FawazeerCalendarClosedEvent
import app.support.FawazeerBase
import app.support.FawazeerGameCalendarState
import app.support.FawazeerCalendarState
import sa.com.brasafen.core.presentation.MVIViewModel

/**
 * Holds the game calendar of the calendar sheet: the sheet hands the calendar in until hasMore
 * says it is loaded, and clears it again when a day is picked or the sheet is dismissed.
 */
class FawazeerCalendarViewModel : MVIViewModel<FawazeerCalendarState, FawazeerBase>(FawazeerCalendarState()) {

    override fun onEvent(event: FawazeerBase) {
        when (event) {
            is FawazeerGameCalendarState -> setState { copy(items = event.calendar.days, hasMore = true) }
            is FawazeerCalendarClosedEvent -> setState { FawazeerCalendarState() }
        }
    }
}
