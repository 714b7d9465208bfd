package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.walletDirections: its arguments go to the destination under
 * their parameter names.
 */
public class WalletDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    WalletDirections(String accountId, boolean openFirstPage) {
        arguments.putString("accountId", accountId);
        arguments.putBoolean("openFirstPage", openFirstPage);
    }

    @Override
    public int getActionId() {
        return R.id.wallet_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
