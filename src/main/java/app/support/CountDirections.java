package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.countDirections: its arguments go to the destination under
 * their parameter names.
 */
public class CountDirections extends DestinationDirections {
    CountDirections(int maxAvailable) {
        super(R.id.count_directions, new Bundle());
        getArguments().putInt("maxAvailable", maxAvailable);
    }
}
