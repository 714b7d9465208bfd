package sa.com.brasafen.ui.downgradedusers.view.transferoptions

import androidx.lifecycle.viewModelScope
import app.support.ConsumableEvent
import app.support.ContactTransferClickEvent
import app.support.FlaggedRefsState
import app.support.FlowDelegate
import app.support.LocalTransferClickEvent
import app.support.OptOutStatusUseCase
import app.support.TransferOptionsEvent
import app.support.toStcError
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
        // Passed as the cancellation action, so the progress flag is cleared when a still-running
        // earlier load is cancelled by a new tap.
        val onStart = {
            setState { copy(visible = false) }
            Unit
        }
        // flowOn sits below onStart, onEach and catch, so their setState calls run on
        // ioDispatcher; launchIn ties collection to viewModelScope.
        safeJobCall(
            onStart,
            {
                localTransferInfoUseCase.observeOptOutStatus()
                    .onStart { setState { copy(visible = true) } }
                    .onEach {
                        // Each emission turns progress off and replaces second, so a flow that
                        // emits several times leaves only the latest value.
                        setState { copy(visible = false, second = ConsumableEvent(it)) }
                    }
                    .catch { setState { copy(visible = false, first = ConsumableEvent(it.toStcError())) } }
                    .flowOn(ioDispatcher)
                    .launchIn(viewModelScope)
            }
        )
    }

    private fun onToTransferToContactClicked() {
        val onStart = {
            setState { copy(visible = false) }
            Unit
        }
        safeJobCall(
            onStart,
            {
                contactTransferInfoUseCase.getFlow()
                    .onStart { setState { copy(visible = true) } }
                    .onEach {
                        // Same pattern as the local transfer, but the result goes into third;
                        // failures still go into first.
                        setState { copy(visible = false, third = ConsumableEvent(it)) }
                    }
                    .catch { setState { copy(visible = false, first = ConsumableEvent(it.toStcError())) } }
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
