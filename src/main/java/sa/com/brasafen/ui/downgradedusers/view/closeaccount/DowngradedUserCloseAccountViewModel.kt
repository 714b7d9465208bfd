package sa.com.brasafen.ui.downgradedusers.view.closeaccount

import androidx.lifecycle.viewModelScope
import app.support.CloseAccountEvent
import app.support.CloseAccountUiState
import app.support.ConsumableEvent
import app.support.StcErrorMapper
import app.support.WalletFlowSource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel

/**
 * Closes a downgraded user's wallet when the user confirms it in DowngradedUserCloseAccountDialog:
 * the close-wallet source's confirmation (WalletConfigSource), with progress while it runs.
 */
class DowngradedUserCloseAccountViewModel(private val closeWalletSource: WalletFlowSource) :
    MVIViewModel<CloseAccountUiState, CloseAccountEvent>(CloseAccountUiState()) {

    override fun onEvent(event: CloseAccountEvent) {
        when (event) {
            CloseAccountEvent.CONFIRM -> confirmCloseAccount()
        }
    }

    private fun confirmCloseAccount() {
        closeWalletSource.errors
            .onStart { setState { copy(isLoading = true) } }
            .onEach { setState { copy(isLoading = false, closed = ConsumableEvent(true)) } }
            .catch { e -> setState { copy(isLoading = false, error = StcErrorMapper.toErrorEvent(e)) } }
            .launchIn(viewModelScope)
    }
}
