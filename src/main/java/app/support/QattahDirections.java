package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.qattahDirections: its arguments go to the destination under
 * their parameter names.
 */
public class QattahDirections extends DestinationDirections {
    QattahDirections(String preview, String filename) {
        super(R.id.qattah_directions, new Bundle());
        getArguments().putString("preview", preview);
        getArguments().putString("filename", filename);
    }
}
