package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.longArgDirections: its arguments go to the destination under
 * their parameter names.
 */
public class LongArgDirections extends DestinationDirections {
    LongArgDirections(long id) {
        super(R.id.long_arg_directions, new Bundle());
        getArguments().putLong("id", id);
    }
}
