package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.stringArgDirections9: its arguments go to the destination under
 * their parameter names.
 */
public class StringArgDirections9 implements NavDirections {
    private final Bundle arguments = new Bundle();

    StringArgDirections9(String serviceName) {
        arguments.putString("serviceName", serviceName);
    }

    @Override
    public int getActionId() {
        return R.id.string_arg_directions9;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
