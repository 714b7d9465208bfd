package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.eidya.spinninggame.play.SpinningGamePlayFragment
import sa.com.brasafen.ui.eidya.spinninggame.play.SpinningGamePlayFragmentObserveUi11

internal class SpinningGameStateCollector(
  private val fragment: SpinningGamePlayFragment,
) : FlowCollector<SpinningGameState> {
  /**
   * Each emitted game state is forwarded unchanged to the fragment's game-details handler.
   */
  override suspend fun emit(value: SpinningGameState) {
    SpinningGamePlayFragmentObserveUi11.handleGameDetailsState(fragment, value)
  }
}
