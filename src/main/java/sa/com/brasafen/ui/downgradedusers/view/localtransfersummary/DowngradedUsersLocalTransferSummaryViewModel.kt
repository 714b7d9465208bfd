/*
 * Drives the summary screen for a downgraded user's local transfer. It confirms the transfer, then
 * checks or re-requests an IVR call tied to the id that the confirmation returns. Each event
 * passed to onEvent starts one flow on the I/O dispatcher, and its results are reduced into
 * DowngradedTransferState through setState. The IVR id is the shared state: confirmTransfer writes
 * it, and the status check and the repeat-call request do nothing while it is null. Errors become
 * a leadingIcon failure, except in the status check, which only logs them.
 */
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
import app.support.StcErrorMapper
import app.support.IvrCallState
import app.support.IvrStatusUseCase
import app.support.NameHolder2
import app.support.OptOutDataSource
import app.support.OptOutTransferUseCase
import app.support.StringTable
import app.support.TextValue
import app.support.FieldSnapshot
import app.support.safeJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel

/**
 * The initial state is seeded only with the summary taken from the fragment arguments held in
 * savedStateHandle, so every other field starts at its default.
 */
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
        // With no id in memory or in saved state, the check is skipped without any state change. A
        // failed cast in onEach is also caught below and only logged.
        ivrId?.let { input ->
            safeJob {
                // Failures are only logged; state, including the loading flag, stays as it was.
                localTransferCheckIvrStatusUseCase(TextValue(input)).onEach { handleIvrStatus(it as IvrCallState) }
                    .catch { ErrorLogger2.log(it) }
                    .flowOn(ioDispatcher).launchIn(viewModelScope)
            }
        }
    }

    private fun confirmTransfer() {
        safeJob {
            with(state.summary) {
                // The request is built from the summary in the current state, with the IBAN as
                // code, the beneficiary name as label and the total amount.
                localTransferConfirmationUseCase.confirmTransfer(
                    AmountEntry(
                        code = ibanNumber,
                        label = beneficiaryFullName,
                        amount = totalAmount
                    )
                ).onStart {
                    // The loading flag (enabled) set here is cleared in both onEach and catch, so a failure
                    // never leaves it stuck on.
                    setState { copy(enabled = true) }
                }.onEach { result ->
                    val tb = result as FieldSnapshot
                    setState {
                        // The response title doubles as the IVR id. It is kept in memory and also
                        // written to savedStateHandle, so the status check and the repeat-call
                        // request have an id to use.
                        ivrId = tb.title
                        saveIvrIdToSaveStateHandler(ivrId)
                        // An active result copies the response indexes into the count fields and
                        // fires a one-shot trailingIcon event. For example, startIndex 2, endIndex
                        // 5 and totalCount 1 become pendingCount 2, totalCount 5 and failedCount
                        // 1. An inactive result sets only the title and raises tooltip with true.
                        if (tb.active)
                            copy(
                                enabled = false, title = tb.title,
                                trailingIcon = ConsumableEvent(Unit),
                                pendingCount = tb.startIndex,
                                totalCount = tb.endIndex,
                                failedCount = tb.totalCount

                            )
                        else copy(
                            enabled = false,
                            title = tb.title,
                            tooltip = ConsumableEvent(true)
                        )

                    }
                }.catch { e ->
                    setState { copy(enabled = false, leadingIcon = StcErrorMapper.toFailure(e)) }
                }.flowOn(ioDispatcher)
                    .launchIn(viewModelScope)
            }
        }
    }

    @VisibleForTesting
    internal fun handleIvrStatus(ivrCallState: IvrCallState) {
        // ACCEPTED raises tooltip with true and REJECTED raises it with false, the same event that
        // an inactive confirmation uses. Any other status leaves state unchanged.
        when (ivrCallState.status) {
            IvrCallState.IVRStatusEnum.ACCEPTED -> {
                setState {
                    copy(tooltip = ConsumableEvent(true))
                }
            }

            IvrCallState.IVRStatusEnum.REJECTED -> {
                setState {
                    copy(tooltip = ConsumableEvent(false))
                }
            }
            else -> {}
        }
    }

    /**
     * ConfirmTransferEvent is matched by type, while the other two cases are matched by equality
     * with singleton instances. Any other event is ignored.
     */
    override fun onEvent(event: AbstractNonInstantiable) = when (event) {
        is ConfirmTransferEvent -> confirmTransfer()
        EmptyDirectBuf.INSTANCE -> checkIvrStatus()
        DefaultState.instance -> requestAnotherCallIVR()
        else -> {}
    }

    private fun requestAnotherCallIVR() {
        // A null id means no request is made and state is left untouched.
        ivrId?.let() {
            // The loading flag (enabled) is cleared before launch, then set again when the flow starts
            // collecting.
            safeJobCall(
                {
                    setState { copy(enabled = false) }
                }
            ) {
                localTransferRequestAnotherCallUseCase.observeOptOut(NameHolder2(it))
                    .onStart {
                        setState { copy(enabled = true) }
                    }.onEach {
                        // Each emission clears the loading flag and raises a one-shot badge event.
                        setState { copy(enabled = false, badge = ConsumableEvent(Unit)) }
                    }.catch { e ->
                        setState { copy(enabled = false, leadingIcon = StcErrorMapper.toFailure(e)) }
                    }.flowOn(ioDispatcher)
                    .launchIn(viewModelScope)

            }
        }
    }


    /**
     * A null id is written as it is, storing null under this key.
     */
    private fun saveIvrIdToSaveStateHandler(ivrId: String?) =
        savedStateHandle.set(StringTable.decode(21216), ivrId)
}
