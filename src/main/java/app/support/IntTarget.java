package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.intTarget: its arguments go to the destination under
 * their parameter names.
 */
public class IntTarget implements NavDirections {
    private final Bundle arguments = new Bundle();

    IntTarget(int targetId) {
        arguments.putInt("targetId", targetId);
    }

    @Override
    public int getActionId() {
        return R.id.int_target;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
