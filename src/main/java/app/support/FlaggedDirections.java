package app.support;

import android.os.Bundle;

/**
 * Directions of NavigationActions3.toFlagged: its arguments go to the destination under their parameter names.
 */
public class FlaggedDirections extends DestinationDirections {
    FlaggedDirections(String value, boolean flag) {
        super(R.id.flagged_directions, new Bundle());
        getArguments().putString("value", value);
        getArguments().putBoolean("flag", flag);
    }
}
