package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.indexDirections: its arguments go to the destination under
 * their parameter names.
 */
public class IndexDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    IndexDirections(int selectedCategory) {
        arguments.putInt("selectedCategory", selectedCategory);
    }

    @Override
    public int getActionId() {
        return R.id.index_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
