package app.support;

import android.os.Bundle;

/**
 * Directions of NavActions4.openDetails: its arguments go to the destination under their parameter names.
 */
public class EditDirections extends DestinationDirections {
    EditDirections(String url) {
        super(R.id.edit_directions, new Bundle());
        getArguments().putString("url", url);
    }
}
