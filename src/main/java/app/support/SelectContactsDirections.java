package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the spinning-game contact selector: on to the amount screen with the selected
 * contacts as JSON. The class is also the action itself, which the selector's directions holder
 * FailureFactory creates.
 */
public class SelectContactsDirections extends DestinationDirections {

    SelectContactsDirections(String data) {
        super(R.id.spinning_game_amount_fragment, new Bundle());
        getArguments().putString(StringTable.decode(38403), data);
    }

    public static NavDirections actionEidyaContactGameSelectorToEidyaStartGameFragment(String data) {
        return new SelectContactsDirections(data);
    }
}
