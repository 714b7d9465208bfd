package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.rayahNavDirections: its arguments go to the destination under
 * their parameter names.
 */
public class RayahNavDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    RayahNavDirections(String serverHostname) {
        arguments.putString("serverHostname", serverHostname);
    }

    @Override
    public int getActionId() {
        return R.id.rayah_nav_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
