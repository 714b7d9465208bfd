/*
 * Wraps a downstream collector and passes each GameDetails on with the current-user player moved
 * to the front. The other players keep their order, and null player lists stay null.
 */
package app.support

import io.swagger.client.models.spinninggame.GameDetails
import kotlinx.coroutines.flow.FlowCollector

internal class GamePlayersCollector(private val downstream: FlowCollector<GameDetails?>) : FlowCollector<GameDetails> {
    override suspend fun emit(value: GameDetails) {
        val gamePlayers = value.copy().gamePlayers?.toMutableList()
        val currentUserPlayer = gamePlayers?.firstOrNull { it.isCurrentUser() }
        if (currentUserPlayer != null) {
            // Move current user to first if they were in the list
            val currentUserIndex = gamePlayers.indexOf(currentUserPlayer)
            gamePlayers.removeAt(currentUserIndex)
            gamePlayers.add(0, currentUserPlayer)
        }
        downstream.emit(value.copy(gamePlayers = gamePlayers?.toList()))
    }
}
