package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions from the scan-QR transfer screen to the wallet transfer form, under the keys
 * WalletTransferFragmentArgs reads (source account, transaction, QR transaction; each may be null).
 */
public abstract class ScanQrTransferDirections {

    public static NavDirections createCredentials(String sourceAccount, String transaction, String qrTransaction) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(14656), sourceAccount);
        arguments.putString(StringTable.decode(14657), transaction);
        arguments.putString(StringTable.decode(14658), qrTransaction);
        return new DestinationDirections(R.id.scan_qr_transfer_directions, arguments);
    }

    /**
     * Only the transaction is passed; the source account and the QR transaction go as null.
     */
    public static NavDirections of(String transaction) {
        return createCredentials(null, transaction, null);
    }
}
