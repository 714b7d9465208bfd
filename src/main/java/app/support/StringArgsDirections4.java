package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions from the local transfer screen to its confirmation, with the transaction and the
 * customer account as JSON under the keys LocalTransferConfirmationFragmentArgs reads.
 */
public final class StringArgsDirections4 implements NavDirections {
    private final String transaction;
    private final String customerAccount;

    public StringArgsDirections4(String transaction, String customerAccount) {
        this.transaction = transaction;
        this.customerAccount = customerAccount;
    }

    @Override
    public int getActionId() {
        return R.id.action_localTransferFragment_to_localTransferConfirmationFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString(StringTable.decode(9499), transaction);
        bundle.putString(StringTable.decode(9500), customerAccount);
        return bundle;
    }
}
