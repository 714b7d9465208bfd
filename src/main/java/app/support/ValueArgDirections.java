package app.support;

import android.os.Bundle;

/**
 * Directions of NavigationActions3.toValue: its arguments go to the destination under their parameter names.
 */
public class ValueArgDirections extends DestinationDirections {
    ValueArgDirections(String value) {
        super(R.id.value_arg_directions, new Bundle());
        getArguments().putString("value", value);
    }
}
