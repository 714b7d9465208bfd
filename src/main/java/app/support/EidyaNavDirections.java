package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Global catch-game directions: the nickname dialog (the item, or null, and the destination to
 * open after it) and a cancelled game's finished screen (no players or remaining amount).
 */
public abstract class EidyaNavDirections {

    public static NavDirections actionGlobalEidyaSetNicknameFragment2(String eidyaItem, int nextDestination) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(19828), eidyaItem);
        arguments.putInt(StringTable.decode(19829), nextDestination);
        return new DestinationDirections(R.id.eidya_receiver_nickname_dialog_fragment, arguments);
    }

    public static NavDirections actionGlobalEidyaCancelledFragment(String collectEidyaDtoResponse, String players, String remainingAmount) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(22850), collectEidyaDtoResponse);
        arguments.putString(StringTable.decode(22851), players);
        arguments.putString(StringTable.decode(22852), remainingAmount);
        return new DestinationDirections(R.id.eidya_creator_finished_fragment, arguments);
    }
}
