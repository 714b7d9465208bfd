/*
 * Callback that is handed a ScanQrTransferFragment to bind to.
 */
package app.support;

import sa.com.brasafen.ui.wallet.transfer.scanqr.ScanQrTransferFragment;

public interface ScanQrListener {

    void bind(ScanQrTransferFragment fragment);
}
