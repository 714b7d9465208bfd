/*
 * Passes every SpinningGameState a flow emits to the spinning game play fragment's
 * handleGameDetailsState, one state per emit call.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.eidya.spinninggame.play.SpinningGamePlayFragment

internal class SpinningGameStateCollector(
  private val fragment: SpinningGamePlayFragment,
) : FlowCollector<SpinningGameState> {
  override suspend fun emit(value: SpinningGameState) {
    fragment.handleGameDetailsState(value)
  }
}
