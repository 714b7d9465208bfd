package sa.com.brasafen.ui.downgradedusers.view.accountclosingstatus

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel
import app.support.ConsumableEvent
import app.support.DowngradedUsersLocalTransferResultEvent
import app.support.DowngradedUsersLocalTransferResultState
import app.support.GetTransactionDetailsUseCase
import app.support.LoadTransactionDetailsEvent
import app.support.MainActionEvent
import app.support.SetUiStateEvent
import app.support.ShareTransactionEvent
import app.support.StringRes
import app.support.toStcError

class DowngradedUsersLocalTransferResultViewModel(
    private val getTransactionDetailsUseCase: GetTransactionDetailsUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher
) : MVIViewModel<DowngradedUsersLocalTransferResultState, DowngradedUsersLocalTransferResultEvent>(
    DowngradedUsersLocalTransferResultState(
        transactionId = DowngradedUsersLocalTransferResultFragmentArgs.fromSavedStateHandle(savedStateHandle).transactionId
    )
) {

    override fun onEvent(event: DowngradedUsersLocalTransferResultEvent) {
        when (event) {
            MainActionEvent -> mainActionNavigation()
            ShareTransactionEvent -> shareTransactionAction()
            SetUiStateEvent -> setUiState()
            LoadTransactionDetailsEvent -> loadTransactionDetails()
        }
    }

    /**
     * A null transactionId makes this a no-op: no request is made and the loading state is left
     * unchanged.
     */
    private fun loadTransactionDetails() = state.transactionId?.let { transactionId ->
        safeJobCall({
            setState { copy(isLoading = false) }
        }) {
            getTransactionDetailsUseCase.search(transactionId)
                .onStart { setState { copy(isLoading = true) } }
                .onEach { setState { copy(isLoading = false, shareContent = ConsumableEvent(it.value)) } }
                .catch { setState { copy(isLoading = false, error = ConsumableEvent(it.toStcError())) } }
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }


    private fun mainActionNavigation() {
        setState {
            // isSuccess is null until SetUiStateEvent runs, so at that point the main action falls
            // through to navigateBack.
            if (isSuccess == true) copy(navigateToMain = ConsumableEvent(Unit))
            else copy(navigateBack = ConsumableEvent(Unit))
        }
    }

    private fun setUiState() {
        setState {
            // The outcome is read from the navigation arguments, not from the state.
            if (DowngradedUsersLocalTransferResultFragmentArgs.fromSavedStateHandle(savedStateHandle).isSuccess)
                copy(
                    titleRes = StringRes.transferSuccessTitle,
                    messageRes = StringRes.transferSuccessMessage,
                    showSuccessIcon = true,
                    isSuccess = true,
                    isLoading = false
                )
            else copy(
                titleRes = StringRes.transferFailedTitle,
                messageRes = StringRes.transferFailedMessage,
                showSuccessIcon = false,
                isSuccess = false,
                isLoading = false
            )
        }
    }

    private fun shareTransactionAction() {
        setState {
            // Re-wraps the current share value in a new ConsumableEvent so it can be consumed
            // again. Before details have loaded, this emits an event holding null.
            copy(shareContent = ConsumableEvent(shareContent?.value))
        }
    }
}
