package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of NavigationActions3.toValue: its arguments go to the destination under their parameter names.
 */
public class ValueArgDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    ValueArgDirections(String value) {
        arguments.putString("value", value);
    }

    @Override
    public int getActionId() {
        return R.id.value_arg_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
