/*
 * Wraps a GameDetails collector and rewrites player nicknames in each value before passing it
 * downstream. The current user becomes the localized "you" string, and other players get a name
 * resolved from their mobile number and nickname. When no context is available, the value passes
 * through unchanged.
 */
package app.support

import io.swagger.client.models.spinninggame.GameDetails
import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.eidya.spinninggame.play.SpinningGamePlayViewModel

class GamePlayersMapper(
    private val downstream: FlowCollector<GameDetails>,
    private val viewModel: SpinningGamePlayViewModel,
) : FlowCollector<GameDetails> {

    override suspend fun emit(value: GameDetails) {
        val gameDetails = value
        // If context.get() returns null, the elvis at the end sends the original details
        // downstream as they are.
        val gameDetailsModifed = viewModel.context.get()?.let { context ->
            gameDetails.copy(
                gamePlayers = gameDetails.gamePlayers?.map { dto ->
                    dto.copy(
                        nickName = if (dto.isCurrentUser()) {
                            viewModel.context.get()?.getString(R.string.sg_you)
                        } else {
                            // For other players, the resolver gets the mobile number and the
                            // nickname, or a decoded table string when the nickname is null.
                            LocalizedTextResolver.instance.resolveText(
                                context,
                                dto.mobileNumber,
                                dto.nickName ?: StringTable.decode(56102)
                            )
                        },
                    )
                }
            )
        } ?: gameDetails

        // Emits exactly once per received value, whether it was rewritten or not.
        downstream.emit(gameDetailsModifed)
    }
}
