package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.intTarget: its arguments go to the destination under
 * their parameter names.
 */
public class IntTarget extends DestinationDirections {
    IntTarget(int targetId) {
        super(R.id.int_target, new Bundle());
        getArguments().putInt("targetId", targetId);
    }
}
