package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.walletDirections: its arguments go to the destination under
 * their parameter names.
 */
public class WalletDirections extends DestinationDirections {
    WalletDirections(String accountId, boolean openFirstPage) {
        super(R.id.wallet_directions, new Bundle());
        getArguments().putString("accountId", accountId);
        getArguments().putBoolean("openFirstPage", openFirstPage);
    }
}
