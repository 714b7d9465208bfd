package sa.com.brasafen.ui.fragment.card.card2fa

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.support.CardActivationRepository
import app.support.CardActivationStatusProvider
import app.support.CardIvrCallState
import app.support.CheckIvrStatusEvent
import app.support.ClearErrorEvent
import app.support.ConsumableEvent
import app.support.ErrorMapper2
import app.support.IndexedLabel
import app.support.RequestAnotherCallEvent
import app.support.SafeJobCalls
import app.support.SealedAction
import app.support.ShowRetryEvent
import app.support.ShowTimeoutEvent
import app.support.TopSearchesUseCase

import app.support.aHf

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import sa.com.brasafen.core.presentation.MVIViewModel

/**
 * Drives card activation by IVR call; the first state takes its phone number from the saved state
 * handle.
 */
class ActivateCardIvrViewModel(
    private val activateCardRequestIvrUseCase: CardActivationRepository,
    private val activateCardIvrStatusUseCase: CardActivationStatusProvider,
    private val requestAnotherActivateIvrUseCase: TopSearchesUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : MVIViewModel<CardIvrCallState, SealedAction>(CardIvrCallState(phoneNumber = savedStateHandle.get<String>(aHf.a(17593)))) {

    private fun activateIvr(index: Int?) {
        SafeJobCalls.launch(this) {
            activateCardRequestIvrUseCase.activateCard(
                requestCode = index
            ).onStart {
                // Loading is set before the request emits, and both the success and failure paths
                // clear it.
                setState { copy(isLoading = true) }
            }.onEach {
                // The returned number is kept in the saved state handle so it outlives recreation
                // of this view model.
                saveIvrReference(it.phoneNumber)
                // Exactly one of activated and error is set, chosen by isActive.
                setState {
                    copy(isLoading = false,
                        phoneNumber = it.phoneNumber,
                        maxRetries = it.maxAttempts,
                        timeOut = it.timeoutSeconds,
                        status = ConsumableEvent(it.status),
                        activated = if (it.isActive) ConsumableEvent(Unit) else null,
                        error = if (!it.isActive) ConsumableEvent(Unit) else null)
                }
            }.catch {
                // The failure is mapped for display; the values from the last success are kept.
                setState { copy(isLoading = false, apiFailure = ErrorMapper2.toFailure(it)) }
            }.flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun checkIvrActivationStatus() {
        SafeJobCalls.launch(this) {
            activateCardIvrStatusUseCase.activateCardStatus(
                requestCode = state.label ?: aHf.a(17596)
            ).onEach {
                // Only counters, status and timeout change; a failed poll leaves the state as it
                // was.
                setState {
                    copy(attempts = it.attempts,
                        status = ConsumableEvent(it.status),
                        maxRetries = it.maxRetries,
                        timeOut = it.timeoutSeconds)
                }
            }.catch { }
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun requestAnotherIvrActivationCall() {
        SafeJobCalls.launch(this) {
            // Reuses the index and label stored by IndexedLabel, so that event should come first.
            requestAnotherActivateIvrUseCase.fetchTopSearches(
                state.index,
                state.label ?: aHf.a(17603)
            ).onStart {
                setState { copy(isLoading = true) }
            }.onEach {
                saveIvrReference(it.phoneNumber)
                // refreshTrigger tells the UI to restart its countdown for the new call.
                setState {
                    copy(isLoading = false,
                        phoneNumber = it.phoneNumber,
                        attempts = it.attempts,
                        timeOut = it.timeoutSeconds,
                        status = ConsumableEvent(it.status),
                        maxRetries = it.maxAttempts,
                        refreshTrigger = ConsumableEvent(Unit))
                }
            }.catch {
                setState { copy(isLoading = false, apiFailure = ErrorMapper2.toFailure(it)) }
            }.flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    fun saveIvrReference(phoneNumber: String?) {
        savedStateHandle[aHf.a(17604)] = phoneNumber
    }

    override fun onEvent(event: SealedAction) {
        when (event) {
            CheckIvrStatusEvent -> checkIvrActivationStatus()
            is IndexedLabel -> {
                // Stored before the request so later polls and repeat calls use the same index and
                // label.
                setState { copy(index = event.index, label = event.label) }
                activateIvr(event.index)
            }

            ClearErrorEvent -> {
                setState {
                    copy(error = ConsumableEvent(Unit))
                }
            }

            // One-shot event, so the UI shows it once.
            ShowTimeoutEvent -> {
                setState {
                    copy(showTimeOut = ConsumableEvent(Unit))
                }
            }

            ShowRetryEvent -> {
                setState {
                    copy(showRefresh = ConsumableEvent(Unit))
                }
            }

            RequestAnotherCallEvent -> {
                requestAnotherIvrActivationCall()
            }
        }
    }
}
