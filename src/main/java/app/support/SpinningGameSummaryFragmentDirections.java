package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the spinning-game summary: once the game is created, on to the screen that sends
 * its invitations (the start-game screen), with the game id under the key
 * SpinningStartGameFragmentArgs reads.
 */
public abstract class SpinningGameSummaryFragmentDirections {

    public static NavDirections actionSpinningGameSummaryFragmentToSpinningGameSendInvitationFragment(long gameId) {
        Bundle arguments = new Bundle();
        arguments.putLong(StringTable.decode(79846), gameId);
        return new DestinationDirections(R.id.spinning_start_game_fragment, arguments);
    }
}
