/*
 * Holds the share state for the winner badge screen. An EmptyPayload event puts a one-shot
 * ConsumableEvent into shareEvent, a ScreenshotSharedEvent clears it, and every other event is
 * ignored.
 */
package sa.com.brasafen.ui.fawazeer.scoreboard.winnerbadge

import sa.com.brasafen.core.presentation.MVIViewModel

class WinnerBadgeViewModel(
    private val dispatcher: kotlinx.coroutines.CoroutineDispatcher,
) : MVIViewModel<app.support.OptionalPayload, app.support.WinnerBadgeEvent>(app.support.OptionalPayload()) {

    override fun onEvent(event: app.support.WinnerBadgeEvent) =
        when (event) {
            is app.support.EmptyPayload -> onShareClicked()
            is app.support.ScreenshotSharedEvent -> onScreenshotShared()
            else -> Unit
        }

    private fun onShareClicked() {
        setState { state.copy(shareEvent = app.support.ConsumableEvent(app.support.StringTable.decode(59857))) }
    }

    private fun onScreenshotShared() {
        // Setting shareEvent back to null ends the pending share request once the screenshot has
        // been shared.
        setState { state.copy(shareEvent = null) }
    }
}
