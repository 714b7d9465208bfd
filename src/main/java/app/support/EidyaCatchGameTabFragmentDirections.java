package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the catch-game tabs: into a game's lobby (with its prize list, or null), to the
 * nickname dialog (the item, or null, and the destination to open after it), or to the start of a
 * new catch game.
 */
public abstract class EidyaCatchGameTabFragmentDirections {

    public static NavDirections actionToGame(String collectEidyaDtoResponse, String prizeList) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(60912), collectEidyaDtoResponse);
        arguments.putString(StringTable.decode(60913), prizeList);
        return new DestinationDirections(R.id.eidya_creator_lobby_fragment, arguments);
    }

    public static NavDirections actionToNickname(String eidyaItem, int nextDestination) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(19828), eidyaItem);
        arguments.putInt(StringTable.decode(19829), nextDestination);
        return new DestinationDirections(R.id.eidya_receiver_nickname_dialog_fragment, arguments);
    }

    public static NavDirections actionToCatchGame() {
        Bundle arguments = new Bundle();
        return new DestinationDirections(R.id.catchEidyaGameFragment, arguments);
    }
}
