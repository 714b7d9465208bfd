package app.support

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.ui.downgradedusers.view.transfertocontact.DownGradedContactTransferFragment
import sa.com.brasafen.ui.downgradedusers.view.transfertocontact.DownGradedContactTransferFragmentObserveUi11

/**
 * Passes each UiState from the flow to the fragment's handler, one at a time in the order they are
 * emitted.
 */
class UiStateCollector5(private val fragment: DownGradedContactTransferFragment) :
    FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        handleUiState(state = value)
    }

    suspend fun handleUiState(state: UiState) =
        DownGradedContactTransferFragmentObserveUi11.handleUiState(fragment , state)
}
