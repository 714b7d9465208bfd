package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the spinning-game tabs: a new game starts at the contact selector with the
 * selected contacts as JSON.
 */
public abstract class SpinningGameTabFragmentDirections {

    public static NavDirections actionNav5lGameboxSpin(String selectedContacts) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(14394), selectedContacts);
        return new DestinationDirections(R.id.spinning_contacts_selector_fragment, arguments);
    }
}
