package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions to an action or destination id, with the arguments its Args class already holds in a
 * bundle: what the written direction factories return.
 */
public class DestinationDirections implements NavDirections {
    private final int destinationId;
    private final Bundle arguments;

    public DestinationDirections(int destinationId, Bundle arguments) {
        this.destinationId = destinationId;
        this.arguments = arguments;
    }

    @Override
    public int getActionId() {
        return destinationId;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
