package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.damagedDirections: its arguments go to the destination under
 * their parameter names.
 */
public class DamagedDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    DamagedDirections(int itemCount, String itemSku) {
        arguments.putInt("itemCount", itemCount);
        arguments.putString("itemSku", itemSku);
    }

    @Override
    public int getActionId() {
        return R.id.damaged_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
