/*
 * Tracks a pending share event for a leaderboard badge screen: a share click stores one through
 * setState, and a shared screenshot clears it.
 */
package sa.com.brasafen.ui.fawazeer.scoreboard.leaderboardbadge

import app.support.aHf
import kotlinx.coroutines.CoroutineDispatcher
import sa.com.brasafen.core.presentation.MVIViewModel
import app.support.ConsumableEvent
import app.support.LeaderboardBadgeEvent
import app.support.OptionalPayload

class LeaderboardBadgeViewModel(
    private val dispatcher: CoroutineDispatcher
) : MVIViewModel<OptionalPayload, LeaderboardBadgeEvent>(OptionalPayload()) {

    override fun onEvent(event: LeaderboardBadgeEvent) {
        when (event) {
            is LeaderboardBadgeEvent.OnScreenShotShared -> onScreenshotShared()
            is LeaderboardBadgeEvent.OnShareClicked -> onShareClicked()
        }
    }

    private fun onScreenshotShared() {
        // Setting it back to null ends the cycle, so the next share click installs a fresh
        // ConsumableEvent.
        setState { state.copy(shareEvent = null) }
    }

    private fun onShareClicked() {
        setState { state.copy(shareEvent = ConsumableEvent(aHf.a(42957))) }
    }
}
