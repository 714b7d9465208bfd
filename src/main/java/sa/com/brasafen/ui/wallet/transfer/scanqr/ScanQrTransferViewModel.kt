/*
 * Turns scan-screen events into updates of a single WalletActionState, each made through setState
 * with copy. A scanned QR text is either turned straight into a read-error message or wrapped in a
 * QRModel and sent through the transfer inquiry flow. That flow's results and failures come back
 * as one-shot ConsumableEvent fields. isVisible is raised when the flow starts and lowered by each
 * result or error.
 */
package sa.com.brasafen.ui.wallet.transfer.scanqr

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.ConsumableEvent
import app.support.InitialStateProvider
import app.support.QrTransferFlowProvider
import app.support.ScanQrTransferEvent
import app.support.StringResIds
import app.support.WalletActionState
import app.support.StcErrorMapper
import io.swagger.client.model.StcError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.data.features.qrtransfer.domain.model.QRModel
import sa.com.brasafen.ui.wallet.model.Action

/**
 * The starting state is built from the SavedStateHandle. The dispatcher is used only to run the
 * inquiry flow.
 */
class ScanQrTransferViewModel(
    private val inquiryUseCase: QrTransferFlowProvider,
    handle: SavedStateHandle,
    private val dispatcher: CoroutineDispatcher
) : MVIViewModel<WalletActionState, ScanQrTransferEvent>(InitialStateProvider.getInitialState(handle)) {
    /**
     * Going back only posts a one-shot Unit event in subtitleText; no other field changes.
     */
    private fun onBackClicked() {
        setState {
            copy(subtitleText = ConsumableEvent(Unit))
        }
    }

    private fun onQRCodeRead(text: String?, action: Action?, hintText: String?) {
        when {
            // A null or empty scan never reaches the inquiry; it only clears isVisible and posts
            // the read-error message.
            text == null || text.isEmpty() ->
                setState {
                    copy(isVisible = false, titleText = ConsumableEvent(
                        StcError().apply {
                            messageResId = StringResIds.qrCodeReadError
                        }))
                }

            else -> {
                // A non-empty text is forwarded as the QR code together with the hint and the
                // send-money flag.
                callInquiry(text, hintText, isSendMoneyAction(action))
            }
        }
    }

    /**
     * Only SADAD and P2P give true; a null action falls to else, so for example null gives false
     * and P2P gives true.
     */
    private fun isSendMoneyAction(action: Action?) = when (action) {
        Action.SADAD, Action.P2P -> true
        else -> false
    }

    private fun onDemandCameraAccess() {
        setState { copy(hintText = ConsumableEvent(Unit)) }
    }

    /**
     * isEnabled takes the flag carried as isVisible on the ShouldReadQrStatus event.
     */
    private fun shouldReadQrStatus(shouldRead: Boolean) {
        setState { copy(isEnabled = shouldRead) }
    }

    private fun callInquiry(qrCode: String, hintMessage: String?, isSendMoney: Boolean) {
        val model = QRModel(qrCode, hintMessage)
        // The first lambda sets isVisible to false; the second builds and launches the flow in
        // viewModelScope.
        safeJobCall({
            setState { copy(isVisible = false) }
        }){
        // isVisible is set on start and cleared by each result or by a failure. Since flowOn comes
        // last, onStart, onEach and catch run on the given dispatcher too. The catch also traps
        // errors thrown inside onEach.
        inquiryUseCase.getTransferFlow(model, isSendMoney)
            .onStart { setState { copy(isVisible = true) } }
            .onEach { setState { copy(isVisible = false, buttonText = ConsumableEvent(it)) } }
            .catch { setState { copy(isVisible = false, titleText = ConsumableEvent(StcErrorMapper.toStcError(it)))} }
            .flowOn(dispatcher)
            .launchIn(viewModelScope)
        }
    }

    /**
     * Each event maps to exactly one handler, and the when yields Unit.
     */
    override fun onEvent(event: ScanQrTransferEvent) = when (event) {
        ScanQrTransferEvent.OnBackClicked -> onBackClicked()
        is ScanQrTransferEvent.OnScanClicked -> onQRCodeRead(event.text, event.action, event.hintText)
        ScanQrTransferEvent.OnDemandCameraAccess -> onDemandCameraAccess()
        is ScanQrTransferEvent.ShouldReadQrStatus -> shouldReadQrStatus(event.isVisible)
    }
}
