/*
 * Acts as a flow collector that passes each emitted TransferBeneficiaryState to the close-account
 * transfer fragment's handleUiState, one at a time in emission order, so the fragment renders
 * every state the flow produces.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.ui.downgradedusers.view.transferbeneficiary.CloseAccountTransferBeneficiaryFragment

class CloseAccountUiStateCollector(
    private val fragment: CloseAccountTransferBeneficiaryFragment,
) : FlowCollector<TransferBeneficiaryState> {

    override suspend fun emit(
        value: TransferBeneficiaryState,
    ) {
        handleUiState(value)
    }

    private suspend fun handleUiState(
        state: TransferBeneficiaryState,
    ) {
        fragment.handleUiState(state)
    }
}
