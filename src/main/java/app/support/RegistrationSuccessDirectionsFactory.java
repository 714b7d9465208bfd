package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Static navigation actions of the registration flow's hosts.
 */
abstract public class RegistrationSuccessDirectionsFactory {

    static public NavDirections actionRegistrationSuccess() {
        return new ActionOnlyNavDirections(R.id.registrationSuccessView);
    }

    /**
     * The sheet's start, without arguments.
     */
    static public NavDirections create() {
        return new ActionOnlyNavDirections(R.id.sheetStartView);
    }

    /**
     * The registration success screen's passcode, which may be null.
     */
    static public StringArgNavDirections create(String passcode) {
        return new StringArgNavDirections(passcode);
    }

    /**
     * The OTP as its JSON, the OTP type and whether the screen is shown at once, as MainActivity
     * hands them to NavDirectionsFactory2.flaggedDirections.
     */
    static public TextIntBoolNavDirections create(String otp, int type, boolean enabled) {
        return new TextIntBoolNavDirections(otp, type, enabled);
    }
}
