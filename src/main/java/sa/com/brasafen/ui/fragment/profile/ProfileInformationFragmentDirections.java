package sa.com.brasafen.ui.fragment.profile;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import app.support.DestinationDirections;
import app.support.R;
import app.support.StringTable;

/**
 * The screens the profile information screen opens. The argument keys are the ones the target
 * screens read (NationalAddressFragmentArgs, ExceedTriesNumberViewModel).
 */
public final class ProfileInformationFragmentDirections {

    private ProfileInformationFragmentDirections() {
    }

    public static NavDirections toVerification() {
        return new ActionOnlyNavDirections(R.id.profile_to_verification);
    }

    public static NavDirections toPhoneNumberChange() {
        return new ActionOnlyNavDirections(R.id.profile_to_phone_number_change);
    }

    public static NavDirections toCarPlates() {
        return new ActionOnlyNavDirections(R.id.profile_to_car_plates);
    }

    /** Opens the tries-exceeded screen with the number of attempts left. */
    public static NavDirections openDetails(int attempts) {
        Bundle args = new Bundle();
        args.putInt(StringTable.get(73398), attempts);
        return new DestinationDirections(R.id.profile_to_exceed_tries, args);
    }

    public static NavDirections toNationalAddress(String kycRequest) {
        Bundle args = new Bundle();
        args.putString(StringTable.decode(70934), kycRequest);
        return new DestinationDirections(R.id.profile_to_national_address, args);
    }
}
