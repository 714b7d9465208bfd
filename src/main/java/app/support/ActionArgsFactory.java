package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions from the downgraded user's transfer to a contact to its confirmation
 * (WalletConfirmationFragment): the arguments go under the keys WalletConfirmationFragmentArgs reads.
 */
public abstract class ActionArgsFactory {

    public static NavDirections create(String walletTransaction, String transaction,
            String purposeOfTransfer, boolean isOptOut) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(24496), walletTransaction);
        arguments.putString(StringTable.decode(24497), transaction);
        arguments.putString(StringTable.decode(24498), purposeOfTransfer);
        arguments.putBoolean(StringTable.decode(24499), isOptOut);
        return new DestinationDirections(R.id.down_graded_contact_transfer_to_confirmation, arguments);
    }
}
