package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.damagedDirections: its arguments go to the destination under
 * their parameter names.
 */
public class DamagedDirections extends DestinationDirections {
    DamagedDirections(int itemCount, String itemSku) {
        super(R.id.damaged_directions, new Bundle());
        getArguments().putInt("itemCount", itemCount);
        getArguments().putString("itemSku", itemSku);
    }
}
