/*
 * Shows alerts one at a time from a FIFO queue. It drops alerts that have neither a message nor a
 * code. The head of the queue is published as the state's item, and a 4-second timer dismisses it.
 * Removing an alert clears the selection, waits briefly, and then publishes the next queued alert.
 */
package sa.com.brasafen.ui.components.alert

import androidx.lifecycle.viewModelScope
import app.support.AlertMessageEvent
import app.support.AlertState
import app.support.ErrorViewState
import app.support.FailureState
import app.support.SelectionState
import java.util.LinkedList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sa.com.brasafen.core.presentation.MVIViewModel

class AlertMessageViewModel : MVIViewModel<SelectionState, AlertMessageEvent>(SelectionState()) {

    /**
     * The head is the alert currently on screen, and any alerts behind it wait their turn.
     */
    private val alertQueue = LinkedList<AlertState>()
    private fun displayNextAlert() {

        setState {
            val alertMessage = alertQueue.peek()

            // The job check stops a second timer from starting if this runs again while the same
            // alert is still at the head.
            alertMessage?.takeIf { it.job == null }?.apply {
                // Dismiss the shown alert automatically after a while
                job = viewModelScope.launch {
                    delay(4000L)
                    onRemoveAlert(this@apply)
                }
            }

            copy(item = alertMessage, selected = alertMessage != null)
        }
    }

    private fun onAddAlert(alert: AlertState) {
        if (alert.message.isNullOrBlank() && alert.code == null) return
        // The first alert is displayed at once. Later ones stay queued until the current alert is
        // removed and displayNextAlert reaches them.
        if (alertQueue.isEmpty()) {
            alertQueue.add(alert)
            displayNextAlert()
        } else {
            alertQueue.add(alert)
        }
    }

    internal fun onRemoveAlert(alertMessageModel: AlertState) {
        // Removal runs in its own coroutine, so cancelling the timer job that called this does not
        // abort the removal.
        viewModelScope.launch {
            setState {
                alertMessageModel.job?.cancel()
                alertMessageModel.job = null
                // This always discards the head of the queue, whichever alert was passed in.
                alertQueue.poll()
                copy(selected = false)
            }
            // Short pause before the next queued alert is shown
            delay(475L)
            displayNextAlert()
        }
    }

    override fun onEvent(event: AlertMessageEvent) = when (event) {
        is FailureState -> onAddAlert(event.alert)
        is ErrorViewState -> onRemoveAlert(event.alertMessageModel)
    }

}
