package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of NavActions4.openProfile: its arguments go to the destination under their parameter names.
 */
public class DetailsDirections2 implements NavDirections {
    private final Bundle arguments = new Bundle();

    DetailsDirections2(String tags) {
        arguments.putString("tags", tags);
    }

    @Override
    public int getActionId() {
        return R.id.details_directions_2;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
