package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the sent catch games: into a game's lobby with the game and the leaders' list as
 * JSON.
 */
public abstract class SentEidyaDirections {

    public static NavDirections actionToEidyaDetails(String collectEidyaDtoResponse, String prizeList) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(60912), collectEidyaDtoResponse);
        arguments.putString(StringTable.decode(60913), prizeList);
        return new DestinationDirections(R.id.eidya_creator_lobby_fragment, arguments);
    }
}
