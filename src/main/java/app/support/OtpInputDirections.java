package app.support;

import android.os.Bundle;

/**
 * Directions of OtpInputDirectionsFactory.actionSelectToInputOtp: its arguments go to the destination under their parameter names.
 */
public class OtpInputDirections extends DestinationDirections {
    OtpInputDirections(String str, String str2) {
        super(R.id.otp_input_directions, new Bundle());
        getArguments().putString("str", str);
        getArguments().putString("str2", str2);
    }
}
