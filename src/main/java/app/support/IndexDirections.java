package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.indexDirections: its arguments go to the destination under
 * their parameter names.
 */
public class IndexDirections extends DestinationDirections {
    IndexDirections(int selectedCategory) {
        super(R.id.index_directions, new Bundle());
        getArguments().putInt("selectedCategory", selectedCategory);
    }
}
