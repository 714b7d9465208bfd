package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of NavDirectionsProvider.openSingleDetails: the customer's virtual accounts, as JSON,
 * go to the bank information screen under the key BankInformationFragmentArgs reads.
 */
public class VirtualAccountsDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    VirtualAccountsDirections(String virtualAccounts) {
        arguments.putString(StringTable.get(4202), virtualAccounts);
    }

    @Override
    public int getActionId() {
        return R.id.virtual_accounts_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
