package app.support

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.ui.downgradedusers.view.transfertocontact.DownGradedContactTransferFragment

/**
 * Passes each AccountFilterState from the flow to the fragment's handler, one at a time in the order they are
 * emitted.
 */
class UiStateCollector5(private val fragment: DownGradedContactTransferFragment) :
    FlowCollector<AccountFilterState> {
    override suspend fun emit(value: AccountFilterState) {
        handleUiState(state = value)
    }

    suspend fun handleUiState(state: AccountFilterState) =
        fragment.handleUiState(state)
}
