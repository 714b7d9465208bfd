package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import io.swagger.client.model.ScreenTypeCallVerification;

/**
 * Directions of CategoryNavFactory.callVerificationDirections: its arguments go to the destination under
 * their parameter names.
 */
public class CallVerificationDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    CallVerificationDirections(ScreenTypeCallVerification screenType) {
        arguments.putSerializable("screenType", screenType);
    }

    @Override
    public int getActionId() {
        return R.id.call_verification_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
