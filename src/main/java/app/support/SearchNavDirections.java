package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.searchNavDirections: its arguments go to the destination under
 * their parameter names.
 */
public class SearchNavDirections extends DestinationDirections {
    SearchNavDirections(String serial, String amount) {
        super(R.id.search_nav_directions, new Bundle());
        getArguments().putString("serial", serial);
        getArguments().putString("amount", amount);
    }
}
