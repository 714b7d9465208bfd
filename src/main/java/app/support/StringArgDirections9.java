package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.stringArgDirections9: its arguments go to the destination under
 * their parameter names.
 */
public class StringArgDirections9 extends DestinationDirections {
    StringArgDirections9(String serviceName) {
        super(R.id.string_arg_directions9, new Bundle());
        getArguments().putString("serviceName", serviceName);
    }
}
