package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.boolArgs: its arguments go to the destination under
 * their parameter names.
 */
public class BoolArgs implements NavDirections {
    private final Bundle arguments = new Bundle();

    BoolArgs(boolean isRentPayment) {
        arguments.putBoolean("isRentPayment", isRentPayment);
    }

    @Override
    public int getActionId() {
        return R.id.bool_args;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
