package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The screen the verification steps screen opens next: the choice of verification service.
 */
public final class VerificationStepsDirections {

    private VerificationStepsDirections() {
    }

    public static NavDirections toServiceMethods() {
        return new ActionOnlyNavDirections(R.id.verification_steps_to_service_methods);
    }
}
