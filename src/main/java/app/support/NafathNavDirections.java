package app.support;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Where the verification request screen goes when a request or its status ends: the result screen,
 * told which result it shows, or the screen for too many attempts.
 */
public final class NafathNavDirections {

    private NafathNavDirections() {
    }

    /** The result screen; the type is the key VerificationResultFragmentArgs reads. */
    public static NavDirections of(String type) {
        Bundle args = new Bundle();
        args.putString(StringTable.decode(64825), type);
        return new DestinationDirections(R.id.verification_request_to_result, args);
    }

    public static NavDirections ofDefault() {
        return new ActionOnlyNavDirections(R.id.verification_request_to_maximum_retries);
    }
}
