/*
 * Drives a card-activation-by-call screen, where events sent to onEvent start a call request, poll
 * its status, ask for a repeat call, or turn accept, reject and dismiss outcomes into one-shot
 * events in the FormConfig state. Each request is a flow run on ioDispatcher and collected in
 * viewModelScope, and isEnabled is true from its start until a result or an error arrives. The
 * label holds the latest phone number and is sent with status and repeat-call requests. A repeat
 * call reads minCount, so it relies on an IndexedLabel event having stored the index earlier.
 */
package sa.com.brasafen.ui.fragment.card.card2fa

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.support.CardActivationRepository
import app.support.CardActivationStatusProvider
import app.support.CardIvrAcceptedEvent
import app.support.CardIvrRejectedEvent
import app.support.ConsumableEvent
import app.support.StcErrorMapper
import app.support.FormConfig
import app.support.IndexedLabel
import app.support.InquiryIvrEvent
import app.support.IvrDismissedEvent
import app.support.RequestAnotherCallEvent
import app.support.SealedAction
import app.support.TopSearchesUseCase
import app.support.safeJob

import app.support.aHf

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import sa.com.brasafen.core.presentation.MVIViewModel

/**
 * The initial label is read from savedStateHandle and is null when that key holds no string.
 */
class ActivateCardIvrViewModel(
    private val activateCardRequestIvrUseCase: CardActivationRepository,
    private val activateCardIvrStatusUseCase: CardActivationStatusProvider,
    private val requestAnotherActivateIvrUseCase: TopSearchesUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : MVIViewModel<FormConfig, SealedAction>(FormConfig(label = savedStateHandle.get<String>(aHf.a(17593)))) {

    /**
     * A null index is passed through unchanged as cardId. Errors are mapped by StcErrorMapper into
     * leading, and isEnabled is cleared on either outcome.
     */
    private fun activateIvr(index: Int?) {
        safeJob {
            activateCardRequestIvrUseCase.activateCard(
                cardId = index
            ).onStart {
                setState { copy(isEnabled = true) }
            }.onEach {
                // The phone number is written to savedStateHandle before the state update, not
                // after it.
                saveIvrReference(it.phoneNumber)
                // Exactly one of prefix (show the IVR sheet) and suffix (activate now) is set,
                // chosen by active.
                setState {
                    copy(isEnabled = false,
                        label = it.phoneNumber,
                        width = it.maxAttempts,
                        height = it.attempts,
                        trailing = ConsumableEvent(it.status),
                        prefix = if (it.active) ConsumableEvent(Unit) else null,
                        suffix = if (!it.active) ConsumableEvent(Unit) else null)
                }
            }.catch {
                setState { copy(isEnabled = false, leading = StcErrorMapper.toFailure(it)) }
            }.flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    /**
     * Sends the current label, or a fixed fallback string when label is null. The empty catch
     * drops any failure, so state stays as it was, and isEnabled is never touched here.
     */
    private fun checkIvrActivationStatus() {
        safeJob {
            activateCardIvrStatusUseCase.activateCardStatus(
                message = state.label ?: aHf.a(17596)
            ).onEach {
                setState {
                    copy(height = it.attempts,
                        trailing = ConsumableEvent(it.status),
                        maxCount = it.maxRetries,
                        width = it.timeoutSeconds)
                }
            }.catch { }
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    /**
     * If no IndexedLabel event came first, minCount is whatever the initial FormConfig holds.
     */
    private fun requestAnotherIvrActivationCall() {
        safeJob {
            // Reuses the index stored by IndexedLabel, so that event should come first.
            requestAnotherActivateIvrUseCase.fetchTopSearches(
                state.minCount,
                state.label ?: aHf.a(17603)
            ).onStart {
                setState { copy(isEnabled = true) }
            }.onEach {
                saveIvrReference(it.phoneNumber)
                // extra tells the UI to restart its countdown for the new call.
                setState {
                    copy(isEnabled = false,
                        label = it.phoneNumber,
                        height = it.attempts,
                        width = it.timeoutSeconds,
                        trailing = ConsumableEvent(it.status),
                        maxCount = it.maxAttempts,
                        extra = ConsumableEvent(Unit))
                }
            }.catch {
                setState { copy(isEnabled = false, leading = StcErrorMapper.toFailure(it)) }
            }.flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    /**
     * This method is public, so callers outside the view model can also overwrite the stored
     * number. A null phoneNumber is stored as null.
     */
    fun saveIvrReference(phoneNumber: String?) {
        savedStateHandle[aHf.a(17604)] = phoneNumber
    }

    /**
     * Only InquiryIvrEvent, IndexedLabel and RequestAnotherCallEvent start requests. The other
     * three branches only raise a ConsumableEvent for the UI to consume once.
     */
    override fun onEvent(event: SealedAction) {
        when (event) {
            InquiryIvrEvent -> checkIvrActivationStatus()
            is IndexedLabel -> {
                // Stored before the request so repeat calls use the same index; the label (the PIN,
                // when one is given) is kept as hint for the activation that follows the call.
                setState { copy(minCount = event.index, hint = event.label) }
                activateIvr(event.index)
            }

            // Acceptance sets suffix, the same event activateIvr raises when the response is not
            // active.
            CardIvrAcceptedEvent -> {
                setState {
                    copy(suffix = ConsumableEvent(Unit))
                }
            }

            CardIvrRejectedEvent -> {
                setState {
                    copy(end = ConsumableEvent(Unit))
                }
            }

            IvrDismissedEvent -> {
                setState {
                    copy(start = ConsumableEvent(Unit))
                }
            }

            RequestAnotherCallEvent -> {
                requestAnotherIvrActivationCall()
            }
        }
    }
}
