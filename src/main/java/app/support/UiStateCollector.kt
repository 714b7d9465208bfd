/*
 * Collects filter states and hands each one, in order, to the survey fragment's handleUiState
 * before returning.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.ticketmanagement.survey.TicketSurveyFragment

class UiStateCollector(private val fragment: TicketSurveyFragment) : FlowCollector<FilterState> {
    override suspend fun emit(value: FilterState) {
        fragment.handleUiState(value)
    }
}
