/*
 * Routes each emitted value to the transfer-options dialog by casting it to FlaggedRefsState and
 * rendering it through renderState.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.downgradedusers.view.transferoptions.CloseAccountTransferOptionsDialog

internal class DialogStateCollector(
    private val dialog: CloseAccountTransferOptionsDialog
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // A value of any other type throws ClassCastException, which propagates out of the
        // collecting call.
        renderState(value as FlaggedRefsState)
    }

    /**
     * Hands the latest UI state to the dialog for rendering.
     */
    suspend fun renderState(state: FlaggedRefsState) {
        dialog.renderUiState(state)
    }
}
