package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.namedTarget: its arguments go to the destination under
 * their parameter names.
 */
public class NamedTarget extends DestinationDirections {
    NamedTarget(String destinationId) {
        super(R.id.named_target, new Bundle());
        getArguments().putString("destinationId", destinationId);
    }
}
