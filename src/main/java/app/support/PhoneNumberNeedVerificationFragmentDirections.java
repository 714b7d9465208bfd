package app.support;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * The screens the phone-number verification screen opens.
 */
public final class PhoneNumberNeedVerificationFragmentDirections {

    private PhoneNumberNeedVerificationFragmentDirections() {
    }

    public static NavDirections actionToPhoneNumberNeedVerificationFragment() {
        return new ActionOnlyNavDirections(R.id.phone_verification_to_need_verification);
    }

    public static NavDirections actionToPhoneNumberOwnershipVerificationSuccessFragment() {
        return new ActionOnlyNavDirections(R.id.phone_verification_to_ownership_success);
    }

    public static NavDirections actionToChangePhoneNumberFragment() {
        return new ActionOnlyNavDirections(R.id.phone_verification_to_change_phone_number);
    }
}
