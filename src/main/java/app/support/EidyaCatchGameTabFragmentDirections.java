package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the catch-game tabs to the start of a new catch game.
 */
public abstract class EidyaCatchGameTabFragmentDirections {

    public static NavDirections actionToCatchGame() {
        Bundle arguments = new Bundle();
        return new DestinationDirections(R.id.catchEidyaGameFragment, arguments);
    }
}
