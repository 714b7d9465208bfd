package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.stringIntBoolDirections: its arguments go to the destination under
 * their parameter names.
 */
public class StringIntBoolDirections extends DestinationDirections {
    StringIntBoolDirections(String topic, int level, boolean isDiscarded) {
        super(R.id.string_int_bool_directions, new Bundle());
        getArguments().putString("topic", topic);
        getArguments().putInt("level", level);
        getArguments().putBoolean("isDiscarded", isDiscarded);
    }
}
