package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.kycDirections: the flag goes to the KYC screen under the key
 * KYCFragmentArgs reads (whether it was opened from adding money).
 */
public class KycDirections extends DestinationDirections {
    KycDirections(boolean newScreen) {
        super(R.id.kyc_directions, new Bundle());
        getArguments().putBoolean(StringTable.decode(6925), newScreen);
    }
}
