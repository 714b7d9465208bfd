package app.support;

import android.os.Bundle;

/**
 * Directions of ArgDirectionsFactory.create: its arguments go to the destination under their parameter names.
 */
public class NavActionArgs2 extends DestinationDirections {
    NavActionArgs2(String firstarg, String secondArg) {
        super(R.id.nav_action_args_2, new Bundle());
        getArguments().putString("firstarg", firstarg);
        getArguments().putString("secondArg", secondArg);
    }
}
