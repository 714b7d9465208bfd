package sa.com.brasafen.ui.downgradedusers.view.transferoptions

import androidx.lifecycle.viewModelScope
import app.support.ConsumableEvent
import app.support.ContactTransferClickEvent
import app.support.ErrorMapper
import app.support.FlaggedRefsState
import app.support.FlowDelegate
import app.support.LocalTransferClickEvent
import app.support.OptOutStatusUseCase
import app.support.TransferOptionsEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel

class CloseAccountTransferOptionsViewModel(
    private val localTransferInfoUseCase: OptOutStatusUseCase,
    private val contactTransferInfoUseCase: FlowDelegate,
    private val ioDispatcher: CoroutineDispatcher
) : MVIViewModel<FlaggedRefsState, TransferOptionsEvent>(FlaggedRefsState()) {

    private fun onToLocalTransferClicked() {
        // Passed as onCompleted, so the progress flag is cleared once the job finishes, whether or
        // not the flow ever emitted.
        val onStart = {
            setState { copy(progress = false) }
            Unit
        }
        // flowOn sits below onStart, onEach and catch, so their setState calls run on
        // ioDispatcher; launchIn ties collection to viewModelScope.
        safeJobCall(
            onCompleted = onStart,
            block = {
                localTransferInfoUseCase.observeOptOutStatus()
                    .onStart { setState { copy(progress = true) } }
                    .onEach {
                        // Each emission turns progress off and replaces third, so a flow that
                        // emits several times leaves only the latest value.
                        setState { copy(progress = false, third = ConsumableEvent(it)) }
                    }
                    .catch { setState { copy(progress = false, second = ConsumableEvent(ErrorMapper.toStcError(it))) } }
                    .flowOn(ioDispatcher)
                    .launchIn(viewModelScope)
            }
        )
    }

    private fun onToTransferToContactClicked() {
        val onStart = {
            setState { copy(progress = false) }
            Unit
        }
        safeJobCall(
            onCompleted = onStart,
            block = {
                contactTransferInfoUseCase.getFlow()
                    .onStart { setState { copy(progress = true) } }
                    .onEach {
                        // Same pattern as the local transfer, but the result goes into fourth;
                        // failures still go into second.
                        setState { copy(progress = false, fourth = ConsumableEvent(it)) }
                    }
                    .catch { setState { copy(progress = false, second = ConsumableEvent(ErrorMapper.toStcError(it))) } }
                    .flowOn(ioDispatcher)
                    .launchIn(viewModelScope)
            }
        )
    }

    override fun onEvent(event: TransferOptionsEvent) {
        when (event) {
            LocalTransferClickEvent -> onToLocalTransferClicked()

            ContactTransferClickEvent -> onToTransferToContactClicked()
        }
    }
}
