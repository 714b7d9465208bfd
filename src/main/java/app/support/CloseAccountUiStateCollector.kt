package app.support

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.ui.downgradedusers.view.transferbeneficiary.CloseAccountTransferBeneficiaryFragment

class CloseAccountUiStateCollector(
    private val fragment: CloseAccountTransferBeneficiaryFragment,
) : FlowCollector<TransferState2> {

    /**
     * Each state goes straight to the fragment's UI handler in emission order, and emit suspends
     * until the handler finishes.
     */
    override suspend fun emit(
        value: TransferState2,
    ) {
        handleUiState(value)
    }

    private suspend fun handleUiState(
        state: TransferState2,
    ) {
        fragment.handleUiState(state)
    }
}
