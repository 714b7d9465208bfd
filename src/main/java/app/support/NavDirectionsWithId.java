package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.navDirectionsWithId: its arguments go to the destination under
 * their parameter names.
 */
public class NavDirectionsWithId extends DestinationDirections {
    NavDirectionsWithId(String selectedTime, String selectedDate) {
        super(R.id.nav_directions_with_id, new Bundle());
        getArguments().putString("selectedTime", selectedTime);
        getArguments().putString("selectedDate", selectedDate);
    }
}
