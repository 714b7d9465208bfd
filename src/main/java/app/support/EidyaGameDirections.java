package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions into a catch game's lobby with the game and the leaders' list as JSON, under the keys
 * EidyaCreatorLobbyFragmentArgs reads.
 */
public abstract class EidyaGameDirections {

    public static NavDirections actionToGameWithLeaders(String collectEidyaDtoResponse, String prizeList) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(60912), collectEidyaDtoResponse);
        arguments.putString(StringTable.decode(60913), prizeList);
        return new DestinationDirections(R.id.eidya_creator_lobby_fragment, arguments);
    }
}
