package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.downgradedusers.view.localtransfersummary.DowngradedLocalTransferSummaryFragment

class SummaryUiStateCollector(private val fragment: DowngradedLocalTransferSummaryFragment) :
    FlowCollector<DowngradedTransferState> {

    /**
     * Passes each emitted UI state to the fragment's UI state handler.
     */
    suspend fun collectUiState(value: DowngradedTransferState) {
        fragment.handleUiState(value)
    }

    /**
     * Delegating emit lets this be passed straight to Flow.collect. States reach the fragment in
     * emission order.
     */
    override suspend fun emit(value: DowngradedTransferState) = collectUiState(value)
}
