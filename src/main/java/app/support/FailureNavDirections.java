package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of FailureNavDirectionsFactory.create: its arguments go to the destination under their parameter names.
 */
public class FailureNavDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    FailureNavDirections(String description) {
        arguments.putString("description", description);
    }

    @Override
    public int getActionId() {
        return R.id.failure_nav_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
