package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.stringQuintetDirections: its arguments go to the destination under
 * their parameter names.
 */
public class StringQuintetDirections extends DestinationDirections {
    StringQuintetDirections(String sendunipocaloanAccount, String sendunipocaloanbillerAccount, String sendunipocaloanbillerName, String accountNumber, String phoneNumber) {
        super(R.id.string_quintet_directions, new Bundle());
        getArguments().putString("sendunipocaloanAccount", sendunipocaloanAccount);
        getArguments().putString("sendunipocaloanbillerAccount", sendunipocaloanbillerAccount);
        getArguments().putString("sendunipocaloanbillerName", sendunipocaloanbillerName);
        getArguments().putString("accountNumber", accountNumber);
        getArguments().putString("phoneNumber", phoneNumber);
    }
}
