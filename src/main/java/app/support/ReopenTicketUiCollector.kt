/*
 * Bridges a Flow to the ticket form fragment, passing each emitted value, null included, straight
 * to handleReopenTicketUiState.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.ticketmanagement.create.form.TicketManagementCrmFormFragment

class ReopenTicketUiCollector(private val fragment: TicketManagementCrmFormFragment) :
    FlowCollector<ConsumableEvent<DefaultArgsBase>?> {
    override suspend fun emit(value: ConsumableEvent<DefaultArgsBase>?) {
        fragment.handleReopenTicketUiState(value)
    }
}
