package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the spinning-game details step (name, duration, date and players): on to the
 * message, with the game being created as JSON under the key SpinningGameMessageFragmentArgs reads.
 */
public abstract class SpinningGameDetailsFragmentDirections {

    public static NavDirections actionSpinningGameDetailsFragmentToDateAndTimeReviewFragment(String data) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(10726), data);
        return new DestinationDirections(R.id.spinning_game_message_fragment, arguments);
    }
}
