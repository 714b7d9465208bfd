package app.support;

import android.os.Bundle;

/**
 * Directions of WalletFragmentDirections.openProfile: the wallet's bank option hands the customer's virtual accounts, as
 * JSON, to the bank information screen under the key BankInformationFragmentArgs reads.
 */
public class DetailsDirections2 extends DestinationDirections {
    DetailsDirections2(String tags) {
        super(R.id.details_directions_2, new Bundle());
        getArguments().putString(StringTable.get(4202), tags);
    }
}
