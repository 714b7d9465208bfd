/*
 * Drives a transfer result screen: the state starts with the transaction id from the saved
 * navigation arguments, and each incoming event causes one state change. Loading details collects
 * the use case's flow in viewModelScope and writes the showEmpty flag, the result or the error
 * into state, with the result and the error wrapped in ConsumableEvent. The set-up event should
 * run before the main action, because the main action branches on the filter value that set-up
 * writes.
 */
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
import app.support.EmptyInstance
import app.support.LoadTransactionDetailsEvent
import app.support.ShowTransferResultEvent
import app.support.FlowSourceWrapper
import app.support.PagedQuery
import app.support.DowngradedUsersLocalTransferResultEvent
import app.support.ShareTransactionEvent
import app.support.StringValue
import app.support.StringRes
import app.support.toStcError

class DowngradedUsersLocalTransferResultViewModel(
    private val getTransactionDetailsUseCase: FlowSourceWrapper,
    private val savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher
) : MVIViewModel<PagedQuery, DowngradedUsersLocalTransferResultEvent>(
    PagedQuery(
        query = DowngradedUsersLocalTransferResultFragmentArgs.fromSavedStateHandle(savedStateHandle).transactionId
    )
) {

    /**
     * Events are matched by equality against singleton instances, and an event that matches no
     * branch is ignored.
     */
    override fun onEvent(event: DowngradedUsersLocalTransferResultEvent) {
        when (event) {
            EmptyInstance.INSTANCE -> mainActionNavigation()
            ShareTransactionEvent -> shareTransactionAction()
            ShowTransferResultEvent.INSTANCE -> setUiState()
            LoadTransactionDetailsEvent._INSTANCE -> loadTransactionDetails()
        }
    }

    /**
     * A null transaction id (query) makes this a no-op: no request is made and the loading state is left
     * unchanged.
     */
    private fun loadTransactionDetails() = state.query?.let { transactionId ->
        safeJobCall({
            setState { copy(showEmpty = false) }
        }) {
            // The flow runs on ioDispatcher through flowOn. Each emitted value is cast to
            // StringValue, so a value of any other type throws inside onEach, and catch turns that
            // exception into an error state.
            getTransactionDetailsUseCase.search(transactionId)
                .onStart { setState { copy(showEmpty = true) } }
                .onEach { setState { copy(showEmpty = false, empty = ConsumableEvent((it as StringValue).value)) } }
                .catch { setState { copy(showEmpty = false, error = ConsumableEvent(it.toStcError())) } }
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }


    private fun mainActionNavigation() {
        setState {
            // The outcome (filter) is null until the screen's set-up event runs, so at that point
            // the main action falls through to going back (header).
            if (filter == true) copy(footer = ConsumableEvent(Unit))
            else copy(header = ConsumableEvent(Unit))
        }
    }

    private fun setUiState() {
        setState {
            // The arguments are read again on each call. For example, isSuccess = false gives
            // filter = false, so a later main action emits header.
            if (DowngradedUsersLocalTransferResultFragmentArgs.fromSavedStateHandle(savedStateHandle).isSuccess)
                copy(
                    page = StringRes.transferSuccessTitle,
                    pageSize = StringRes.transferSuccessMessage,
                    isRefresh = true,
                    filter = true,
                    showEmpty = false
                )
            else copy(
                page = StringRes.transferFailedTitle,
                pageSize = StringRes.transferFailedMessage,
                isRefresh = false,
                filter = false,
                showEmpty = false
            )
        }
    }

    private fun shareTransactionAction() {
        setState {
            // A new ConsumableEvent is built around the current value, which may be null, so
            // observers receive a new event object that carries the same value.
            copy(empty = ConsumableEvent(empty?.value))
        }
    }
}
