package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

/**
 * From the forgot-password OTP screen to the new-PIN screen: the verified token and the identity and
 * birth date the OTP screen received, under the keys ForgotPasswordPinFragmentArgs reads.
 */
public final class ForgotPasswordOtpNavigation {
    private ForgotPasswordOtpNavigation() {
    }

    @NonNull
    public static NavDirections create(String token, String identification, String day, String month, String year) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(20440), token);
        arguments.putString(StringTable.decode(20441), identification);
        arguments.putString(StringTable.decode(20442), day);
        arguments.putString(StringTable.decode(20443), month);
        arguments.putString(StringTable.decode(20444), year);
        return new DestinationDirections(R.id.forgot_password_pin_fragment, arguments);
    }
}
