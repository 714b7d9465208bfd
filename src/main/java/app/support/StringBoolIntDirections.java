package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.stringBoolIntDirections: its arguments go to the destination under
 * their parameter names.
 */
public class StringBoolIntDirections extends DestinationDirections {
    StringBoolIntDirections(String gatewayId, boolean stop, int main, String commands, String executeGateway, String stopGateway, boolean executeCommand) {
        super(R.id.string_bool_int_directions, new Bundle());
        getArguments().putString("gatewayId", gatewayId);
        getArguments().putBoolean("stop", stop);
        getArguments().putInt("main", main);
        getArguments().putString("commands", commands);
        getArguments().putString("executeGateway", executeGateway);
        getArguments().putString("stopGateway", stopGateway);
        getArguments().putBoolean("executeCommand", executeCommand);
    }
}
