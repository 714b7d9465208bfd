package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * From the incoming qattah list to one qattah's detail, with the qattah as JSON under the key
 * IncomingQattahDetailFragmentArgs reads.
 */
public abstract class IncomingQattahFragmentDirections {

    public static NavDirections actionIncomingQattahToIncomingQattahDetails(String incomingQattah) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(25344), incomingQattah);
        return new DestinationDirections(R.id.incoming_qattah_to_incoming_qattah_details, arguments);
    }
}
