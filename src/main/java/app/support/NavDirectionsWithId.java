package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.navDirectionsWithId: its arguments go to the destination under
 * their parameter names.
 */
public class NavDirectionsWithId implements NavDirections {
    private final Bundle arguments = new Bundle();

    NavDirectionsWithId(String selectedTime, String selectedDate) {
        arguments.putString("selectedTime", selectedTime);
        arguments.putString("selectedDate", selectedDate);
    }

    @Override
    public int getActionId() {
        return R.id.nav_directions_with_id;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
