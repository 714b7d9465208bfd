package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.stringQuintetDirections: its arguments go to the destination under
 * their parameter names.
 */
public class StringQuintetDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    StringQuintetDirections(String sendunipocaloanAccount, String sendunipocaloanbillerAccount, String sendunipocaloanbillerName, String accountNumber, String phoneNumber) {
        arguments.putString("sendunipocaloanAccount", sendunipocaloanAccount);
        arguments.putString("sendunipocaloanbillerAccount", sendunipocaloanbillerAccount);
        arguments.putString("sendunipocaloanbillerName", sendunipocaloanbillerName);
        arguments.putString("accountNumber", accountNumber);
        arguments.putString("phoneNumber", phoneNumber);
    }

    @Override
    public int getActionId() {
        return R.id.string_quintet_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
