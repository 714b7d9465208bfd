package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of NavActions4.openDetails: its arguments go to the destination under their parameter names.
 */
public class EditDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    EditDirections(String url) {
        arguments.putString("url", url);
    }

    @Override
    public int getActionId() {
        return R.id.edit_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
