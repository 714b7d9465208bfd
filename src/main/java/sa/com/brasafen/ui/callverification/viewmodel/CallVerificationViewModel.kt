/*
 * Runs a countdown screen that places a call request and polls a payment status while the
 * countdown runs. onEvent starts or resets the timer, retries the call, or asks for the status
 * once. intervalTime ticks once per second into setState, and at regular ticks it also queries the
 * status. The field timeoutMillis holds seconds, and a retry goes ahead only while the request's
 * counter stays within TotalCallsCount.
 */
package sa.com.brasafen.ui.callverification.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.AbstractHelper
import app.support.ContactTransferRepository
import app.support.EmptyBuf
import app.support.EmptyDecoder
import app.support.NoopHandler
import app.support.ResendRequestEvent
import app.support.StringTable
import app.support.WalletState
import app.support.safeJob
import io.swagger.client.model.GenesysCallRequest
import io.swagger.client.models.ServiceSettingResponse
import io.swagger.client.models.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import sa.com.brasafen.core.presentation.MVIViewModel

class CallVerificationViewModel(
    private val contactTransferLibrary: ContactTransferRepository,
    private val ioDispatcher: CoroutineDispatcher,
    handle: SavedStateHandle
) : MVIViewModel<WalletState, AbstractHelper>(WalletState()) {

    /**
     * Both values are read once at construction; when either is null, later paths skip work or use
     * default numbers.
     */
    private val genesysCallRequest: GenesysCallRequest? = handle[StringTable.get(63675)]
    private val serviceSettingResponse: ServiceSettingResponse? = handle[StringTable.get(63676)]

    private fun callGenesysCall(request: GenesysCallRequest) {
        safeJob {
            genesysCallFlow(request)
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }
    private fun callTransactionStatus(paymentId: String?) {
        safeJob {
            transactionStatusFlow(paymentId)
                .debounce(getDebounceTime())
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun genesysCallFlow(request: GenesysCallRequest) =
        contactTransferLibrary.getCallFlow(request)
            .onStart {
                setState {
                    copy(primaryStatus = Status.Loading())
                }
            }
            .onEach {
                setState { copy(primaryStatus = Status.Success(Unit)) }
                this.genesysCallRequest?.incrementCount()
            }
            .catch { throwable ->
                setState { copy(primaryStatus = Status.Error(throwable)) }
            }

    private fun getDebounceTime(): Long {
        // A missing or non-numeric interval falls back to 5, so both "5" and null give 5000 ms.
        val requestTimeWindow = serviceSettingResponse?.InquiryIntervalInSec?.toIntOrNull() ?: 5
        return requestTimeWindow * 1000L
    }

    @VisibleForTesting
    internal fun getTimerText(mills: Int): String {
        if (mills <= 0) return StringTable.get(63680)
        // The input counts seconds: 125 gives 125 % 3600 / 60 = 2 minutes and 125 % 60 = 5
        // seconds, so whole hours are dropped.
        val minutes = mills % (60 * 60) / 60
        val seconds = mills % 60
        return StringTable.get(63681).format(minutes, seconds)
    }

    private fun intervalTime(): Flow<Int> = flow {
        val requestTimeWindow = serviceSettingResponse?.InquiryIntervalInSec?.toIntOrNull() ?: 5
        if ((state as WalletState).timeoutMillis <= 0) return@flow
        yield() // cancellation point
        delay(1000L)
        while (true) {
            // Each tick counts down from the value last written to state, so it follows whatever
            // resetTimer or the collector stored there.
            val remaining = state.timeoutMillis - 1
            // With a 5 second window, the status is queried at 295, 290 and so on down to 0.
            if (remaining % requestTimeWindow == 0) {
                genesysCallRequest?.let {
                    callTransactionStatus(it.transactionId)
                }
            }
            emit(remaining)
            // The loop ends only after a value of zero or less has been written back into state.
            if (state.timeoutMillis <= 0) return@flow
            yield() // cancellation point
            delay(1000L)
        }
    }

    @VisibleForTesting
    internal fun isCounterExceedsCounterLimit(): Boolean {
        // Returns true while the counter is at or below the configured total; with no request and
        // no settings, both sides are 0.
        return (genesysCallRequest?.counter ?: 0) <= (serviceSettingResponse?.TotalCallsCount?.toIntOrNull() ?: 0)
    }

    private fun resetTimer() = viewModelScope.launch {
        setState {
            // Falls back to 300 seconds, which getTimerText shows as 5 minutes and 0 seconds.
            val timeoutInSec = serviceSettingResponse?.NextCallIntervalInSec?.toIntOrNull() ?: 300
            copy(
                message = getTimerText(serviceSettingResponse?.NextCallIntervalInSec?.toIntOrNull() ?: 300),
                timeoutMillis = timeoutInSec,
                loading = false
            )
        }
    }

    private fun shouldRetryCall(request: GenesysCallRequest) {
        // Within the limit, the timer restarts and the call is placed again; otherwise the
        // zero-time text is shown.
        if (isCounterExceedsCounterLimit()) {
            resetTimer()
            startTimer()
            callGenesysCall(request)
        } else {
            viewModelScope.launch {
                setState {
                    copy(
                        message = getTimerText(0),
                        timeoutMillis = 0,
                        loading = false
                    )
                }
            }
        }
    }

    private fun startTimer() = safeJob {
        val job = intervalTime().onEach {
            setState {
                copy(
                    message = getTimerText(it),
                    timeoutMillis = it,
                    loading = it <= 0 && isCounterExceedsCounterLimit()
                )
            }
        }
            .flowOn(ioDispatcher)
            .launchIn(viewModelScope)

        // ensure job cancellation after timeout
        viewModelScope.launch {
            // Waits one second past the seconds in state at this point, so 300 gives 301000 ms,
            // then stops the ticking job.
            delay(((state as WalletState).timeoutMillis + 1) * 1000L)
            if (job.isActive) job.cancelAndJoin()
        }

        job
    }

    private fun transactionStatusFlow(paymentId: String?) =
        contactTransferLibrary.getPaymentFlow(paymentId)
            .onEach {
                // The queried payment id is copied into the stored result.
                setState { copy(secondaryStatus = Status.Success(it.copy(transactionId = paymentId))) }
            }
            .catch {
                setState { copy(secondaryStatus = Status.Error(it)) }
            }

    override fun onEvent(event: AbstractHelper) {
        when (event) {
            is EmptyDecoder -> {
                if (genesysCallRequest != null) {
                    resetTimer()
                    startTimer()
                }
            }

            is ResendRequestEvent -> {
                genesysCallRequest?.let {
                    shouldRetryCall(it)
                }
            }

            is NoopHandler -> {
                genesysCallRequest?.let {
                    callTransactionStatus(it.transactionId)
                }
            }

            is EmptyBuf -> {
                // Unlike EmptyDecoder, this keeps the current timeoutMillis and needs no saved
                // request.
                startTimer()
            }
        }
    }
}
