package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.stringIntBoolDirections: its arguments go to the destination under
 * their parameter names.
 */
public class StringIntBoolDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    StringIntBoolDirections(String topic, int level, boolean isDiscarded) {
        arguments.putString("topic", topic);
        arguments.putInt("level", level);
        arguments.putBoolean("isDiscarded", isDiscarded);
    }

    @Override
    public int getActionId() {
        return R.id.string_int_bool_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
