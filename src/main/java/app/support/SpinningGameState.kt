/*
 * An immutable snapshot of spinning-game screen state, changed through data-class copies. Its
 * defaults describe a game not yet started: not running, speed zero, round 12, no result or win.
 * Wallet errors arrive wrapped in ConsumableEvent.
 */
package app.support

import io.swagger.client.model.StcError
import io.swagger.client.models.spinninggame.GameDetails
import io.swagger.client.models.spinninggame.GamePlayerDto
import sa.com.brasafen.ui.eidya.spinninggame.wheel.model.GameMode

data class SpinningGameState(
    val running: Boolean = false,
    val wallet: ConsumableEvent<StcError>? = null,
    val details: GameDetails? = null,
    val players: List<Any> = listOf<Any>(),
    val showResult: Boolean = false,
    val player: GamePlayerDto? = null,
    val mode: GameMode = GameMode.NOT_STARTED,
    val speed: Float = 0f,
    val result: RowItem? = null,
    val round: Int = 12,
    val hasWon: Boolean = false
)
