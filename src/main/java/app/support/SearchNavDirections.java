package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.searchNavDirections: its arguments go to the destination under
 * their parameter names.
 */
public class SearchNavDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    SearchNavDirections(String serial, String amount) {
        arguments.putString("serial", serial);
        arguments.putString("amount", amount);
    }

    @Override
    public int getActionId() {
        return R.id.search_nav_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
