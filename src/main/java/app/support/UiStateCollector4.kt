/*
 * Passes each emitted DowngradedTransferSummary to the fragment's handleUiState and suspends until
 * that call returns, so states are handled one at a time in emission order.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.ui.downgradedusers.view.localtransfer.DowngradedUsersLocalTransferFragment

class UiStateCollector4(
    private val fragment: DowngradedUsersLocalTransferFragment
) : FlowCollector<DowngradedTransferSummary> {

    override suspend fun emit(value: DowngradedTransferSummary) {
        handleUiState(value)
    }

    private suspend fun handleUiState(state: DowngradedTransferSummary) {
        fragment.handleUiState(state)
    }
}
