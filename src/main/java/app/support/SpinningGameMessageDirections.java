package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the spinning-game message step: on to the amounts, with the game being created as
 * JSON under the key SpinningGameAmountFragmentArgs reads.
 */
public abstract class SpinningGameMessageDirections {

    public static NavDirections actionToNext(String data) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(38403), data);
        return new DestinationDirections(R.id.spinning_game_amount_fragment, arguments);
    }
}
