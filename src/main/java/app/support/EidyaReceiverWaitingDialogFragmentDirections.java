package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the receiver's waiting dialog: when the countdown ends, into the receiver's lobby
 * with the game JSON.
 */
public abstract class EidyaReceiverWaitingDialogFragmentDirections {

    public static NavDirections actionOpenProductDetailsFragment(String collectEidyaDtoResponse) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(11240), collectEidyaDtoResponse);
        return new DestinationDirections(R.id.eidya_receiver_lobby_fragment, arguments);
    }
}
