package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.namedTarget: its arguments go to the destination under
 * their parameter names.
 */
public class NamedTarget implements NavDirections {
    private final Bundle arguments = new Bundle();

    NamedTarget(String destinationId) {
        arguments.putString("destinationId", destinationId);
    }

    @Override
    public int getActionId() {
        return R.id.named_target;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
