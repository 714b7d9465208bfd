/*
 * Drives a card-creation IVR verification screen. onEvent sends each UI event either to one of
 * three remote flows or to a state update that raises a one-shot event. Each flow runs on
 * ioDispatcher inside viewModelScope and writes its results through setState. The label field
 * carries the current verification reference: it is read from savedStateHandle at start, passed to
 * every remote call, and replaced by the reference that createIvr or requestAnotherCall returns.
 * requestAnotherCall also reuses the account index that createIvr last stored in maxAmount.
 */
package sa.com.brasafen.ui.fragment.card.card2fa

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.CardIvrStatusUseCase
import app.support.CardIvrStep1State
import app.support.AnotherCallRequested
import app.support.ConfirmClicked
import app.support.ConsumableEvent
import app.support.InquiryIvrRequested
import app.support.IvrCallAccepted
import app.support.IvrCallRejected
import app.support.IvrSheetDismissed
import app.support.StcErrorMapper
import app.support.ObserveUseCase
import app.support.QueryFlowProvider
import app.support.SealedHolder
import app.support.StringTable
import app.support.safeJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel

/**
 * The initial label comes from savedStateHandle; if that entry is absent, label starts as null and
 * the calls that read it fall back to a decoded default string.
 */
class CreateCardIvrViewModel(
    private val createCardRequestIvrUseCase: QueryFlowProvider,
    private val createCardIvrStatusUseCase: CardIvrStatusUseCase,
    private val requestAnotherIvrUseCase: ObserveUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : MVIViewModel<CardIvrStep1State, SealedHolder>(
    initialState = CardIvrStep1State(
        label = savedStateHandle[StringTable.decode(46049)]
    )
) {

    private fun checkIvrStatus() {
        safeJob {
            // The status is looked up for the current label. A response copies the call status,
            // retry limit, wait time and poll interval into state, while an error leaves state
            // exactly as it was.
            createCardIvrStatusUseCase.getIvrStatus(state.label ?: StringTable.decode(46051))
                .onEach { response ->
                    setState {
                        copy(
                            callStatus = ConsumableEvent(response.callStatus),
                            retryLimit = response.maxRetryCount,
                            waitTimeInSec = response.waitTimeInSec,
                            pollIntervalInSec = response.pollIntervalInSec
                        )
                    }
                }
                .catch {
                    // status polling failures are ignored
                }
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    /**
     * onEvent calls this without an argument, so the query always receives a null accountIndex.
     * onStart saves that index in maxAmount and sets enabled to true, and the response or the
     * error sets it back to false.
     */
    private fun createIvr(accountIndex: Int? = null) {
        safeJob {
            createCardRequestIvrUseCase
                .query(accountIndex, verificationReferenceId = state.label)
                .onStart { setState { copy(enabled = true, maxAmount = accountIndex) } }
                .onEach { ivrResponse ->
                    saveIvrReference(ivrResponse.verificationReference)
                    setState {
                        copy(
                            enabled = false,
                            waitTimeInSec = ivrResponse.waitTimeInSecs,
                            pollIntervalInSec = ivrResponse.pollingIntervalInSecs,
                            callStatus = ConsumableEvent(ivrResponse.callStatus),
                            label = ivrResponse.verificationReference,
                            ivrNotRequiredEvent = if (!ivrResponse.isIVRCallRequired) ConsumableEvent(Unit) else null,
                            ivrRequiredEvent = if (ivrResponse.isIVRCallRequired) ConsumableEvent(Unit) else null
                        )
                    }
                }
                .catch {
                    // On failure only enabled and failure change, so the maxAmount written in
                    // onStart is kept.
                    setState {
                        copy(
                            enabled = false,
                            failure = StcErrorMapper.toErrorEvent(it)
                        )
                    }
                }
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun requestAnotherCall(){
        safeJob {
            // Sends the account index last saved by createIvr, together with the current label or
            // its decoded default when label is null.
            requestAnotherIvrUseCase.observe(state.maxAmount, state.label ?: StringTable.decode(46057))
                .onStart { setState { copy(enabled = true) } }
                .onEach { ivrResponse ->
                    saveIvrReference(ivrResponse.phoneNumber)
                    // The returned reference replaces label, so later status checks use the newest
                    // reference.
                    setState {
                        // phoneNumber becomes both label and the saved reference, timeoutSeconds
                        // becomes the wait time and attempts becomes the poll interval. Unlike
                        // createIvr, this also raises callRequestedEvent.
                        copy(
                            enabled = false,
                            retryLimit = ivrResponse.maxAttempts,
                            label = ivrResponse.phoneNumber,
                            waitTimeInSec = ivrResponse.timeoutSeconds,
                            pollIntervalInSec = ivrResponse.attempts,
                            callStatus = ConsumableEvent(ivrResponse.status),
                            callRequestedEvent = ConsumableEvent(Unit)
                        )
                    }
                }
                .catch {
                    setState {
                        copy(
                            enabled = false,
                            failure = StcErrorMapper.toErrorEvent(it)
                        )
                    }
                }
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun saveIvrReference(reference: String?) {
        // A null reference is written as well, replacing any value stored under this key.
        savedStateHandle[StringTable.decode(46058)] = reference
    }

    /**
     * ConfirmClicked, InquiryIvrRequested and AnotherCallRequested start remote flows, and the
     * other three only raise one-shot events. IvrCallAccepted sets the same ivrNotRequiredEvent
     * that createIvr sets when no call is required.
     */
    override fun onEvent(input: SealedHolder) {
        when (input) {
            ConfirmClicked -> createIvr()
            InquiryIvrRequested -> checkIvrStatus()
            AnotherCallRequested -> requestAnotherCall()
            IvrSheetDismissed -> {
                setState { copy(dismissEvent = ConsumableEvent(Unit)) }
            }
            IvrCallRejected -> {
                setState { copy(closeEvent = ConsumableEvent(Unit)) }
            }
            IvrCallAccepted -> {
                setState { copy(ivrNotRequiredEvent = ConsumableEvent(Unit)) }
            }
        }
    }
}
