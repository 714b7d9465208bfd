package sa.com.brasafen.ui.downgradedusers.view.localtransfersummary

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.AbstractNonInstantiable
import app.support.AmountEntry
import app.support.ConfirmTransferEvent
import app.support.ConsumableEvent
import app.support.DefaultState
import app.support.DowngradedTransferState
import app.support.EmptyDirectBuf
import app.support.ErrorLogger2
import app.support.ErrorMapper2
import app.support.IvrCallState
import app.support.IvrStatusRequest
import app.support.IvrStatusUseCase
import app.support.NameHolder2
import app.support.OptOutDataSource
import app.support.OptOutTransferUseCase
import app.support.StringTable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel

internal class DowngradedUsersLocalTransferSummaryViewModel(
    private val localTransferConfirmationUseCase: OptOutTransferUseCase,
    private val localTransferCheckIvrStatusUseCase: IvrStatusUseCase,
    private val localTransferRequestAnotherCallUseCase: OptOutDataSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle
) : MVIViewModel<DowngradedTransferState, AbstractNonInstantiable>(
    DowngradedTransferState(
        summary = DowngradedLocalTransferSummaryFragmentArgs.fromSavedStateHandle(savedStateHandle)
            .localTransferDowngradedSummaryData
    )
) {
    // Falls back to the id kept in the saved state when none is held in memory
    private var ivrId: String? = null
        get() = field ?: savedStateHandle.get(StringTable.decode(21209))

    private fun checkIvrStatus() {
        // With no id yet (before any confirmation), nothing is requested.
        ivrId?.let { input ->
            safeJobCall {
                // Failures are only logged; state, including pendingCount, stays as it was.
                localTransferCheckIvrStatusUseCase(IvrStatusRequest(input)).onEach(::handleIvrStatus)
                    .catch { ErrorLogger2.log(it) }
                    .flowOn(ioDispatcher).launchIn(viewModelScope)
            }
        }
    }

    private fun confirmTransfer() {
        safeJobCall {
            with(state.summary) {
                localTransferConfirmationUseCase(
                    AmountEntry(
                        iban = ibanNumber,
                        accountHolderName = beneficiaryFullName,
                        totalTransferAmount = totalAmount
                    )
                ).onStart {
                    // pendingCount set here is cleared in both onEach and catch, so a failure
                    // never leaves it stuck on.
                    setState { copy(pendingCount = true) }
                }.onEach { tb ->
                    setState {
                        // The id is kept in memory and in the saved state, so a later status check
                        // or repeat call can use it after the state is restored.
                        ivrId = tb.title
                        saveIvrIdToSaveStateHandler(ivrId)
                        // An active result carries the range and count into state; otherwise a
                        // dialog event (true) is raised.
                        if (tb.active)
                            copy(
                                pendingCount = false, title = tb.title,
                                enabled = ConsumableEvent(Unit),
                                startIndex = tb.startIndex,
                                endIndex = tb.endIndex,
                                totalCount = tb.totalCount

                            )
                        else copy(
                            pendingCount = false,
                            title = tb.title,
                            dialogEvent = ConsumableEvent(true)
                        )

                    }
                }.catch { e ->
                    setState { copy(pendingCount = false, badge = ErrorMapper2.toFailure(e)) }
                }.flowOn(ioDispatcher)
                    .launchIn(viewModelScope)
            }
        }
    }

    @VisibleForTesting
    internal fun handleIvrStatus(ivrCallState: IvrCallState) {
        // Only ACCEPTED and REJECTED change state; any other status leaves the screen waiting for
        // another check.
        when (ivrCallState.status) {
            IvrCallState.IVRStatusEnum.ACCEPTED -> {
                setState {
                    // true marks an accepted call and false a rejected one; each event is consumed
                    // once.
                    copy(dialogEvent = ConsumableEvent(true))
                }
            }

            IvrCallState.IVRStatusEnum.REJECTED -> {
                setState {
                    copy(dialogEvent = ConsumableEvent(false))
                }
            }
            else -> {}
        }
    }

    /**
     * Each event maps to exactly one action.
     */
    override fun onEvent(event: AbstractNonInstantiable) = when (event) {
        is ConfirmTransferEvent -> confirmTransfer()
        EmptyDirectBuf -> checkIvrStatus()
        DefaultState -> requestAnotherCallIVR()
    }

    private fun requestAnotherCallIVR() {
        // No request is made unless an id from a confirmation is present.
        ivrId?.let() {
            // pendingCount is cleared before launch, then set again when the flow starts
            // collecting.
            safeJobCall(
                onStartAction = {
                    setState { copy(pendingCount = false) }
                }
            ) {
                localTransferRequestAnotherCallUseCase.observeOptOut(NameHolder2(it))
                    .onStart {
                        setState { copy(pendingCount = true) }
                    }.onEach {
                        setState { copy(pendingCount = false, anotherCallEvent = ConsumableEvent(Unit)) }
                    }.catch { e ->
                        setState { copy(pendingCount = false, badge = ErrorMapper2.toFailure(e)) }
                    }.flowOn(ioDispatcher)
                    .launchIn(viewModelScope)

            }
        }
    }


    private fun saveIvrIdToSaveStateHandler(ivrId: String?) =
        savedStateHandle.set(StringTable.decode(21216), ivrId)
}
