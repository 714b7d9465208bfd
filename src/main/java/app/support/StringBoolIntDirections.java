package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.stringBoolIntDirections: its arguments go to the destination under
 * their parameter names.
 */
public class StringBoolIntDirections implements NavDirections {
    private final Bundle arguments = new Bundle();

    StringBoolIntDirections(String gatewayId, boolean stop, int main, String commands, String executeGateway, String stopGateway, boolean executeCommand) {
        arguments.putString("gatewayId", gatewayId);
        arguments.putBoolean("stop", stop);
        arguments.putInt("main", main);
        arguments.putString("commands", commands);
        arguments.putString("executeGateway", executeGateway);
        arguments.putString("stopGateway", stopGateway);
        arguments.putBoolean("executeCommand", executeCommand);
    }

    @Override
    public int getActionId() {
        return R.id.string_bool_int_directions;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
