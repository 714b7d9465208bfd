package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the spinning-game contact selector: on to the amount screen with the selected
 * contacts as JSON.
 */
public abstract class SelectContactsDirections {

    public static NavDirections actionEidyaContactGameSelectorToEidyaStartGameFragment(String data) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(38403), data);
        return new DestinationDirections(R.id.spinning_game_amount_fragment, arguments);
    }
}
