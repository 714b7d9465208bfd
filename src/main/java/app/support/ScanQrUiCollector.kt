/*
 * Each collected WalletActionState is passed straight to the fragment's handleUiState, in emission
 * order, on the collecting coroutine.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.wallet.transfer.scanqr.ScanQrTransferFragment

class ScanQrUiCollector(private val fragment: ScanQrTransferFragment) : FlowCollector<WalletActionState> {
    override suspend fun emit(value: WalletActionState) {
        fragment.handleUiState(uiState = value)
    }
}
