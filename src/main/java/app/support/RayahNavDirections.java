package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.rayahNavDirections: its arguments go to the destination under
 * their parameter names.
 */
public class RayahNavDirections extends DestinationDirections {
    RayahNavDirections(String serverHostname) {
        super(R.id.rayah_nav_directions, new Bundle());
        getArguments().putString("serverHostname", serverHostname);
    }
}
