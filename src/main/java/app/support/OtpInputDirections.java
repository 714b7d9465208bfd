package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of OtpInputDirectionsFactory.actionSelectToInputOtp: its arguments go to the destination under their parameter names.
 */
public class OtpInputDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    OtpInputDirections(String str, String str2) {
        arguments.putString("str", str);
        arguments.putString("str2", str2);
    }

    @Override
    public int getActionId() {
        return R.id.otp_input_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
