package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the catch-game lobby: the waiting dialog for one of its cases, and the finished
 * screens of the creator (with the remaining amount) and of a receiver.
 */
public abstract class LobbyDirections {

    public static NavDirections actionToWaitingDialog(int dialogCase) {
        Bundle arguments = new Bundle();
        arguments.putInt(StringTable.decode(83796), dialogCase);
        return new DestinationDirections(R.id.waiting_for_host_to_join_dialog_fragment, arguments);
    }

    public static NavDirections actionToCreatorFinish(String collectEidyaDtoResponse, String players, String remainingAmount) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(22850), collectEidyaDtoResponse);
        arguments.putString(StringTable.decode(22851), players);
        arguments.putString(StringTable.decode(22852), remainingAmount);
        return new DestinationDirections(R.id.eidya_creator_finished_fragment, arguments);
    }

    public static NavDirections actionToReceiverFinish(String collectEidyaDtoResponse, String players) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(35493), collectEidyaDtoResponse);
        arguments.putString(StringTable.decode(35494), players);
        return new DestinationDirections(R.id.eidya_receiver_finished_fragment, arguments);
    }
}
