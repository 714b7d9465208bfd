package app.support;

import android.os.Bundle;

/**
 * Directions of NavActions4.openProfile: its arguments go to the destination under their parameter names.
 */
public class DetailsDirections2 extends DestinationDirections {
    DetailsDirections2(String tags) {
        super(R.id.details_directions_2, new Bundle());
        getArguments().putString("tags", tags);
    }
}
