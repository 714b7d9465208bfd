package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions straight to a destination, with the arguments its Args class reads (the eidya and
 * spinning-game screens' direction factories build these).
 */
final class DestinationDirections implements NavDirections {
    private final int destinationId;
    private final Bundle arguments;

    DestinationDirections(int destinationId, Bundle arguments) {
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
