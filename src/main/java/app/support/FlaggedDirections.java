package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of NavigationActions3.toFlagged: its arguments go to the destination under their parameter names.
 */
public class FlaggedDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    FlaggedDirections(String value, boolean flag) {
        arguments.putString("value", value);
        arguments.putBoolean("flag", flag);
    }

    @Override
    public int getActionId() {
        return R.id.flagged_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
