package app.support;

import android.os.Bundle;

/**
 * Directions of WalletFragmentDirections.openDetails: a credit card account, as JSON, goes to its details under the key
 * CreditCardAccountDetailFragmentArgs reads.
 */
public class EditDirections extends DestinationDirections {
    EditDirections(String url) {
        super(R.id.edit_directions, new Bundle());
        getArguments().putString(StringTable.decode(4084), url);
    }
}
