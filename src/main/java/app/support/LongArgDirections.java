package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.longArgDirections: its arguments go to the destination under
 * their parameter names.
 */
public class LongArgDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    LongArgDirections(long id) {
        arguments.putLong("id", id);
    }

    @Override
    public int getActionId() {
        return R.id.long_arg_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
