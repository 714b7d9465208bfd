package sa.com.brasafen.ui.downgradedusers.view.closeaccount

import androidx.lifecycle.viewModelScope
import app.support.ApiClientManager
import app.support.CloseAccountEvent
import app.support.CloseAccountUiState
import app.support.ConsumableEvent
import app.support.ErrorMapper2
import kotlinx.coroutines.launch
import sa.com.brasafen.core.presentation.MVIViewModel

/**
 * Closes a downgraded user's wallet when the user confirms it in DowngradedUserCloseAccountDialog:
 * the opt-out service's close-wallet confirmation, with progress while it runs.
 */
class DowngradedUserCloseAccountViewModel :
    MVIViewModel<CloseAccountUiState, CloseAccountEvent>(CloseAccountUiState()) {

    override fun onEvent(event: CloseAccountEvent) {
        when (event) {
            CloseAccountEvent.CONFIRM -> confirmCloseAccount()
        }
    }

    private fun confirmCloseAccount() {
        viewModelScope.launch {
            setState { copy(isLoading = true) }
            try {
                ApiClientManager.getInstance().otpService.confirmCloseWallet()
                setState { copy(isLoading = false, closed = ConsumableEvent(true)) }
            } catch (e: Exception) {
                setState { copy(isLoading = false, error = ErrorMapper2.toErrorEvent(e)) }
            }
        }
    }
}
