package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

/**
 * From the password screen to the forgot-password OTP screen: the OTP response and the identity and
 * birth date the password screen received, under the keys ForgotPasswordOtpFragmentArgs reads.
 */
public final class EnterPasswordFragmentDirections {
    private EnterPasswordFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionOpenConfirmOtpRegistrationFragment(String otp, String identification, String day, String month, String year) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(43622), otp);
        arguments.putString(StringTable.decode(43623), identification);
        arguments.putString(StringTable.decode(43624), day);
        arguments.putString(StringTable.decode(43625), month);
        arguments.putString(StringTable.decode(43626), year);
        return new DestinationDirections(R.id.forgot_password_otp_fragment, arguments);
    }
}
