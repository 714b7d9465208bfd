package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the incoming eidyas: an eidya opens its game with the eidya as JSON, under the key
 * EidyaGameViewFragmentArgs reads.
 */
public abstract class EidyaNavigation {

    public static NavDirections openEidya(String eidyaObject) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(83090), eidyaObject);
        return new DestinationDirections(R.id.eidya_game_play_fragment, arguments);
    }
}
