package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of CategoryNavFactory.cardAction: its arguments go to the destination under
 * their parameter names.
 */
public class CardAction implements NavDirections {
    private final Bundle arguments = new Bundle();

    CardAction(String cardIndex, int i) {
        arguments.putString("cardIndex", cardIndex);
        arguments.putInt("i", i);
    }

    @Override
    public int getActionId() {
        return R.id.card_action;
    }

    @Override
    public Bundle getArguments() {
        return arguments;
    }
}
