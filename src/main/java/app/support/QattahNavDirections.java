package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.qattahNavDirections: its arguments go to the destination under
 * their parameter names.
 */
public class QattahNavDirections extends DestinationDirections {
    QattahNavDirections(int listen) {
        super(R.id.qattah_nav_directions, new Bundle());
        getArguments().putInt("listen", listen);
    }
}
