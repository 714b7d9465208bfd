package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions back to the spinning game's start: the contact selector with the selected contacts as
 * JSON.
 */
public abstract class EidyaOnboardingFragmentDirections {

    public static NavDirections eidyaOnboardingToSpinningGameHome(String selectedContacts) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(14394), selectedContacts);
        return new DestinationDirections(R.id.spinning_contacts_selector_fragment, arguments);
    }
}
