package app.support;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Directions of the spinning-game play screen: to the ended game and to a player's result, with
 * the arguments under the keys SpinningGameEndedFragmentArgs and SpinningGameResultFragmentArgs
 * read.
 */
public abstract class SpinningGamePlayFragmentDirections {

    public static NavDirections endGameAction(String gameStatus, String gameName,
            boolean isCustomerGameOwner, String players) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(62238), gameStatus);
        arguments.putString(StringTable.decode(62239), gameName);
        arguments.putBoolean(StringTable.decode(62240), isCustomerGameOwner);
        arguments.putString(StringTable.decode(62241), players);
        return new DestinationDirections(R.id.spinning_game_ended_fragment, arguments);
    }

    public static NavDirections gameResultDirections(String gameOwnerNumber, String greetingMsg,
            String collectedAmount, boolean isGameEnd, String gameStatus,
            boolean isCustomerGameOwner, String players, String gameName) {
        Bundle arguments = new Bundle();
        arguments.putString(StringTable.decode(18562), gameOwnerNumber);
        arguments.putString(StringTable.decode(18563), greetingMsg);
        arguments.putString(StringTable.decode(18564), collectedAmount);
        arguments.putBoolean(StringTable.decode(18565), isGameEnd);
        arguments.putString(StringTable.decode(18566), gameStatus);
        arguments.putBoolean(StringTable.decode(18567), isCustomerGameOwner);
        arguments.putString(StringTable.decode(18568), players);
        arguments.putString(StringTable.decode(18569), gameName);
        return new DestinationDirections(R.id.spinning_game_result_fragment, arguments);
    }
}
