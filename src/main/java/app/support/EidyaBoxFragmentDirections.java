package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the eidya boxes: a box opens its game view with the eidya as JSON.
 */
public abstract class EidyaBoxFragmentDirections {

    public static NavDirections actionEidyasToEidyaDetails(String eidyaObject) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(83090), eidyaObject);
        return new DestinationDirections(R.id.eidya_game_view_fragment, arguments);
    }
}
