package app.support;

import android.os.Bundle;

/**
 * Directions to the wallet transfer screen with its three arguments (source account, transaction
 * and QR transaction, each as JSON and each may be null), under the keys WalletTransferFragmentArgs
 * reads.
 */
public class TripleNavDirections extends DestinationDirections {
    TripleNavDirections(String sourceAccount, String transaction, String qrTransaction) {
        super(R.id.wallet_transfer_fragment, new Bundle());
        getArguments().putString(StringTable.decode(14656), sourceAccount);
        getArguments().putString(StringTable.decode(14657), transaction);
        getArguments().putString(StringTable.decode(14658), qrTransaction);
    }
}
