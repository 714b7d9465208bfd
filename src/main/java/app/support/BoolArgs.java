package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.boolArgs: its arguments go to the destination under
 * their parameter names.
 */
public class BoolArgs extends DestinationDirections {
    BoolArgs(boolean isRentPayment) {
        super(R.id.bool_args, new Bundle());
        getArguments().putBoolean("isRentPayment", isRentPayment);
    }
}
