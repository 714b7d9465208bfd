package app.support;

import android.os.Bundle;

/**
 * Directions of FailureNavDirectionsFactory.create: its arguments go to the destination under their parameter names.
 */
public class FailureNavDirections extends DestinationDirections {
    FailureNavDirections(String description) {
        super(R.id.failure_nav_directions, new Bundle());
        getArguments().putString("description", description);
    }
}
