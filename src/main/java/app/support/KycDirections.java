package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.kycDirections: its arguments go to the destination under
 * their parameter names.
 */
public class KycDirections extends DestinationDirections {
    KycDirections(boolean newScreen) {
        super(R.id.kyc_directions, new Bundle());
        getArguments().putBoolean("newScreen", newScreen);
    }
}
