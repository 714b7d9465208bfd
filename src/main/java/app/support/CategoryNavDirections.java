package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.categoryNavDirections: its arguments go to the destination under
 * their parameter names.
 */
public class CategoryNavDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    CategoryNavDirections(String name, String fromMobile, String toName, String reference) {
        arguments.putString("name", name);
        arguments.putString("fromMobile", fromMobile);
        arguments.putString("toName", toName);
        arguments.putString("reference", reference);
    }

    @Override
    public int getActionId() {
        return R.id.category_nav_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
