/*
 * Loads one transaction's details when the screen reports its creation and exposes the outcome as
 * a status in the view model's state. onEvent passes the reference number to
 * getTransactionDetails, which launches the repository flow in viewModelScope with upstream work
 * on the given dispatcher. The flow moves the status from Loading to Success or Error.
 */
package sa.com.brasafen.ui.wallet.success.viewmodel

import androidx.lifecycle.viewModelScope

import app.support.ContactTransferRepository
import app.support.OnScreenCreationEvent
import app.support.SealedBase
import app.support.StatusState

import io.swagger.client.model.ContactTransferSuccessResponse
import io.swagger.client.model.TransactionDetail
import io.swagger.client.model.toContactTransferSuccessResponse
import io.swagger.client.models.Status

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import sa.com.brasafen.core.presentation.MVIViewModel

class WalletSuccessViewModel(
    private val contactTransferLibrary: ContactTransferRepository,
    private val ioDispatcher: CoroutineDispatcher,
) : MVIViewModel<StatusState<ContactTransferSuccessResponse>, SealedBase>(
    StatusState()
) {

    private fun getTransactionDetails(transactionRef: String) {
        safeJobCall(null) {
            getTransactionDetailsFlow(transactionRef)
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun getTransactionDetailsFlow(transactionRef: String): Flow<TransactionDetail> =
        contactTransferLibrary.getTransactionFlow(transactionRef)
            .onStart {
                // Runs before the first item arrives, so the screen shows loading while the
                // request is in flight.
                setState { copy(status = Status.Loading()) }
            }
            .onEach {
                // Each emitted item replaces the previous status, so the last item emitted is what
                // remains shown.
                setState { copy(status = Status.Success(it.toContactTransferSuccessResponse())) }
            }
            .catch {
                setState { copy(status = Status.Error(it)) }
            }

    override fun onEvent(event: SealedBase) {
        when (event) {
            is OnScreenCreationEvent -> event.referenceNumber?.let {
                getTransactionDetails(it)
            }

            else -> {}
        }
    }
}
