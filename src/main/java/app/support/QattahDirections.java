package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.qattahDirections: its arguments go to the destination under
 * their parameter names.
 */
public class QattahDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    QattahDirections(String preview, String filename) {
        arguments.putString("preview", preview);
        arguments.putString("filename", filename);
    }

    @Override
    public int getActionId() {
        return R.id.qattah_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
