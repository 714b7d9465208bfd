package app.support;

import android.os.Bundle;

/**
 * Directions of NavDirectionsProvider.openSingleDetails: the customer's virtual accounts, as JSON,
 * go to the bank information screen under the key BankInformationFragmentArgs reads.
 */
public class VirtualAccountsDirections extends DestinationDirections {
    VirtualAccountsDirections(String virtualAccounts) {
        super(R.id.virtual_accounts_directions, new Bundle());
        getArguments().putString(StringTable.get(4202), virtualAccounts);
    }
}
