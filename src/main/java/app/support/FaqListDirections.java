package app.support;

import android.os.Bundle;

/**
 * Directions of NavActions7.actionStartWithValue: its arguments go to the destination under their parameter names.
 */
public class FaqListDirections extends DestinationDirections {
    FaqListDirections(String value) {
        super(R.id.faq_list_directions, new Bundle());
        getArguments().putString("value", value);
    }
}
