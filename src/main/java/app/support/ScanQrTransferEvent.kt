package app.support

import sa.com.brasafen.ui.wallet.model.Action

/**
 * What the QR-transfer scan screen tells its view model: a back press, a read code with the
 * action in force and the code's type, a return to the screen, and whether reads are taken.
 */
sealed class ScanQrTransferEvent {
    object OnBackClicked : ScanQrTransferEvent()

    class OnScanClicked(val text: String?, val action: Action?, val hintText: String?) : ScanQrTransferEvent()

    object OnDemandCameraAccess : ScanQrTransferEvent()

    class ShouldReadQrStatus(val isVisible: Boolean) : ScanQrTransferEvent()
}
