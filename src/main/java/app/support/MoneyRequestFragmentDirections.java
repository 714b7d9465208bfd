package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions from the money request form to its confirmation (WalletConfirmationFragment): the
 * arguments go under the keys WalletConfirmationFragmentArgs reads.
 */
public abstract class MoneyRequestFragmentDirections {

    public static NavDirections actionMoneyRequestActionToSrmConfirmFragment(String walletTransaction,
            String transaction, String purposeOfTransfer, boolean isOptOut) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(24496), walletTransaction);
        arguments.putString(StringTable.decode(24497), transaction);
        arguments.putString(StringTable.decode(24498), purposeOfTransfer);
        arguments.putBoolean(StringTable.decode(24499), isOptOut);
        return new DestinationDirections(R.id.money_request_confirm_directions, arguments);
    }
}
