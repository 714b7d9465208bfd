package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions to the wallet transfer screen with its three arguments (source account, transaction
 * and QR transaction, each as JSON and each may be null), under the keys WalletTransferFragmentArgs
 * reads.
 */
public class TripleNavDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    TripleNavDirections(String sourceAccount, String transaction, String qrTransaction) {
        arguments.putString(StringTable.decode(14656), sourceAccount);
        arguments.putString(StringTable.decode(14657), transaction);
        arguments.putString(StringTable.decode(14658), qrTransaction);
    }

    @Override
    public int getActionId() {
        return R.id.wallet_transfer_fragment;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
