package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.qattahNavDirections: its arguments go to the destination under
 * their parameter names.
 */
public class QattahNavDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    QattahNavDirections(int listen) {
        arguments.putInt("listen", listen);
    }

    @Override
    public int getActionId() {
        return R.id.qattah_nav_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
