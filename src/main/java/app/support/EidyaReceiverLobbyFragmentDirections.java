package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of a receiver's lobby: a game that has not started yet goes to the waiting dialog
 * with the same game JSON.
 */
public abstract class EidyaReceiverLobbyFragmentDirections {

    public static NavDirections actionReceiverToCreate(String eidyaItem) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(938), eidyaItem);
        return new DestinationDirections(R.id.eidya_receiver_waiting_dialog_fragment, arguments);
    }
}
