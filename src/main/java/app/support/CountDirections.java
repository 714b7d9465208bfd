package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.countDirections: its arguments go to the destination under
 * their parameter names.
 */
public class CountDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    CountDirections(int maxAvailable) {
        arguments.putInt("maxAvailable", maxAvailable);
    }

    @Override
    public int getActionId() {
        return R.id.count_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
