package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the spinning-game amount: on to the summary with the game to create as JSON, under
 * the key its view model reads from the saved state.
 */
public abstract class SpinningGameAmountFragmentDirections {

    public static NavDirections actionSummaryAmountFragmentToSpinningGameSummaryFragment(String data) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(38247), data);
        return new DestinationDirections(R.id.spinning_game_summary_fragment, arguments);
    }
}
