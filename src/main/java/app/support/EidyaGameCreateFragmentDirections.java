package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the eidya game creation: on to the confirmation with the created game's details as
 * JSON.
 */
public abstract class EidyaGameCreateFragmentDirections {

    public static NavDirections actionCreateDetailsFragment(String eidyaDetailsResponse) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(190), eidyaDetailsResponse);
        return new DestinationDirections(R.id.eidya_game_confirmation_fragment, arguments);
    }
}
