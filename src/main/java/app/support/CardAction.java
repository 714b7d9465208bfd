package app.support;

import android.os.Bundle;

/**
 * Directions of CategoryNavFactory.cardAction: its arguments go to the destination under
 * their parameter names.
 */
public class CardAction extends DestinationDirections {
    CardAction(String cardIndex, int i) {
        super(R.id.card_action, new Bundle());
        getArguments().putString("cardIndex", cardIndex);
        getArguments().putInt("i", i);
    }
}
