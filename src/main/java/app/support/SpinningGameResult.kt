/*
 * One spinning game's outcome: its id, name, code and finished flag are required. Status, winner
 * flag, player rewards and message are nullable and may be absent.
 */
package app.support

import io.swagger.client.models.spinninggame.GamePlayerDto
import io.swagger.client.models.spinninggame.GameStatus

data class SpinningGameResult(
    val gameId: String,
    val gameName: String,
    val gameCode: String,
    val finished: Boolean,
    val status: GameStatus?,
    val winner: Boolean?,
    val rewards: List<GamePlayerDto>?,
    val message: String?,
) : NoInstanceBase()
