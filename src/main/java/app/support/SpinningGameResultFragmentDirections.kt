package app.support

import androidx.navigation.NavDirections

/** Directions of a player's spinning-game result: on to the ended game. */
object SpinningGameResultFragmentDirections {
    fun actionSpinningGameResultFragmentToSpinningGameEndFragment(
        gameStatus: String,
        gameName: String?,
        isCustomerGameOwner: Boolean,
        players: String,
    ): NavDirections =
        SpinningGamePlayFragmentDirections.endGameAction(gameStatus, gameName, isCustomerGameOwner, players)
}
