package app.support;

import android.os.Bundle;

import io.swagger.client.model.ScreenTypeCallVerification;

/**
 * Directions of CategoryNavFactory.callVerificationDirections: its arguments go to the destination under
 * their parameter names.
 */
public class CallVerificationDirections extends DestinationDirections {
    CallVerificationDirections(ScreenTypeCallVerification screenType) {
        super(R.id.call_verification_directions, new Bundle());
        getArguments().putSerializable("screenType", screenType);
    }
}
