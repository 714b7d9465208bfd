package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of ArgDirectionsFactory.create: its arguments go to the destination under their parameter names.
 */
public class NavActionArgs2 implements NavDirections {
    private final Bundle arguments = new Bundle();

    NavActionArgs2(String firstarg, String secondArg) {
        arguments.putString("firstarg", firstarg);
        arguments.putString("secondArg", secondArg);
    }

    @Override
    public int getActionId() {
        return R.id.nav_action_args_2;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
