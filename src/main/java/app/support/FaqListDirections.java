package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of NavActions7.actionStartWithValue: its arguments go to the destination under their parameter names.
 */
public class FaqListDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    FaqListDirections(String value) {
        arguments.putString("value", value);
    }

    @Override
    public int getActionId() {
        return R.id.faq_list_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
