package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.kycDirections: its arguments go to the destination under
 * their parameter names.
 */
public class KycDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    KycDirections(boolean newScreen) {
        arguments.putBoolean("newScreen", newScreen);
    }

    @Override
    public int getActionId() {
        return R.id.kyc_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
