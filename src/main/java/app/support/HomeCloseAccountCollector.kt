/*
 * Forwards each close-account UI state emitted by a flow to the home fragment's handler, in
 * emission order.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.fragment.home.HomeFragment

class HomeCloseAccountCollector(private val fragment: HomeFragment) : FlowCollector<CloseAccountUiState> {

    override suspend fun emit(value: CloseAccountUiState) {
        renderState(value)
    }

    private suspend fun renderState(state: CloseAccountUiState) {
        fragment.handleCloseAccountUiState(state)
    }
}
