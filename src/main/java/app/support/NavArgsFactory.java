package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the contacts list, with each argument under the key its destination's Args reads.
 */
public abstract class NavArgsFactory {

    /** To the contact's details, the contact as JSON. */
    public static NavDirections toContactDetails(String contact) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(19695), contact);
        return new DestinationDirections(R.id.contact_detail_fragment, arguments);
    }

    /** To the money request screen, the transaction as JSON. */
    public static NavDirections toRequestMoney(String transaction) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(3060), transaction);
        return new DestinationDirections(R.id.money_request_fragment, arguments);
    }
}
