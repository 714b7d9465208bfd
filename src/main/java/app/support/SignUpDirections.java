package app.support;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import sa.com.brasafen.R;

/**
 * The sign-up screen's directions: on to the password entry with the customer's details under the
 * keys EnterPasswordFragmentArgs reads, or to the bank-migration screens that stop the sign-up.
 */
public final class SignUpDirections {
    private SignUpDirections() {
    }

    /** To the password entry with the phone number, date of birth, national id and flow status. */
    @NonNull
    public static NavDirections createDirections(String phone, String day, String month, String year,
            String idNumber, String flow) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(41335), phone);
        arguments.putString(StringTable.decode(41336), day);
        arguments.putString(StringTable.decode(41337), month);
        arguments.putString(StringTable.decode(41338), year);
        arguments.putString(StringTable.decode(41339), idNumber);
        arguments.putString(StringTable.decode(41340), flow);
        return new DestinationDirections(R.id.sign_up_to_enter_password, arguments);
    }

    /** The customer's wallet has moved to the bank: to the screen that asks for the bank's app. */
    @NonNull
    public static NavDirections createActionOnlyDirections() {
        return new ActionOnlyNavDirections(R.id.sign_up_to_force_update_bank);
    }

    /** New wallet registrations are closed: to the blocked-registration screen. */
    @NonNull
    public static NavDirections createSecondaryDirections() {
        return new ActionOnlyNavDirections(R.id.sign_up_to_block_registration);
    }
}
