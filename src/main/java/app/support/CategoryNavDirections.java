package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.categoryNavDirections: its arguments go to the destination under
 * their parameter names.
 */
public class CategoryNavDirections extends DestinationDirections {
    CategoryNavDirections(String name, String fromMobile, String toName, String reference) {
        super(R.id.category_nav_directions, new Bundle());
        getArguments().putString("name", name);
        getArguments().putString("fromMobile", fromMobile);
        getArguments().putString("toName", toName);
        getArguments().putString("reference", reference);
    }
}
