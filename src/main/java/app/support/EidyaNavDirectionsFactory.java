package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions to the eidya lobby with the eidya and its prize list, under the keys
 * EidyaCreatorLobbyFragmentArgs reads.
 */
public abstract class EidyaNavDirectionsFactory {

    public static NavDirections create(String collectEidyaDtoResponse, String prizeList) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(60912), collectEidyaDtoResponse);
        arguments.putString(StringTable.decode(60913), prizeList);
        return new DestinationDirections(R.id.eidya_creator_lobby_fragment, arguments);
    }
}
