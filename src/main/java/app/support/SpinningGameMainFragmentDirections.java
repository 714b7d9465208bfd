package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the sent spinning games: to the ended game and to the play screen of a game some
 * players have not played yet, under the keys SpinningGameEndedFragmentArgs and
 * SpinningGamePlayFragmentArgs read, and to the player's profile screen.
 */
public abstract class SpinningGameMainFragmentDirections {

    public static NavDirections gameEndAction(String gameStatus, String gameName,
            boolean isCustomerGameOwner, String players) {
        return SpinningGamePlayFragmentDirections.endGameAction(gameStatus, gameName, isCustomerGameOwner, players);
    }

    public static NavDirections playOrEndAction(long gameId) {
        Bundle arguments = new Bundle();
        arguments.putLong(StringTable.decode(35597), gameId);
        return new DestinationDirections(R.id.spinning_game_play_fragment, arguments);
    }

    public static NavDirections createProfileAction() {
        return new DestinationDirections(R.id.spinning_game_create_profile_fragment, new Bundle());
    }
}
