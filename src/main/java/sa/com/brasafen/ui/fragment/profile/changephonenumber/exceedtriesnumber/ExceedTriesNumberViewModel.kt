/*
 * Counts down a waiting period, in whole seconds, kept in the state's index field. The starting
 * value is read from the saved state handle, or 0 when none is stored. A NoneSentinel event starts
 * the timer. Each tick rewrites index with the seconds left and label with formatted text. The
 * finishing callback clears the timer reference and sets isEnabled. Clearing the view model
 * cancels any running timer.
 */
package sa.com.brasafen.ui.fragment.profile.changephonenumber.exceedtriesnumber

import androidx.lifecycle.SavedStateHandle
import app.support.CallbackCountDownTimer
import app.support.ExceedTriesNumberEvent
import app.support.NoneSentinel
import app.support.ExceedTriesNumberState
import app.support.StringTable
import app.support.UiTextUtils
import java.util.concurrent.TimeUnit
import sa.com.brasafen.core.presentation.MVIViewModel

/**
 * View model counting down the remaining seconds before the user may perform another phone number
 * change operation.
 */
class ExceedTriesNumberViewModel(savedHandle: SavedStateHandle)
    : MVIViewModel<ExceedTriesNumberState, ExceedTriesNumberEvent>(
        ExceedTriesNumberState(index = savedHandle[StringTable.get(73398)] ?: 0)
) {
    private var timer: CallbackCountDownTimer? = null

    /**
     * Starts the count down timer.
     */
    private fun startCountDownTimer() {
        // This check stops a repeated start event from creating a second timer. Once the finishing
        // callback resets timer to null, a later event starts a new one from the current index.
        // For example, an index of 90 gives a 90,000 ms duration.
        if (timer == null) {
            timer = CallbackCountDownTimer(
                TimeUnit.SECONDS.toMillis(uiState.value.index.toLong()),
                {
                    timer = null
                    setState { state.copy(isEnabled = true) }
                },
                { secondsLeft ->
                    setState {
                        state.copy(
                            index = secondsLeft.toInt(),
                            label = UiTextUtils.formatHoursMinutesSeconds(secondsLeft)
                        )
                    }
                }
            )
            timer?.start()
        }
    }

    /**
     * Cancels the timer.
     */
    override fun onCleared() {
        super.onCleared()
        timer?.cancel()  // stop the timer
        timer = null     // nullify the timer instance
    }

    /**
     * Handles the user intents.
     */
    override fun onEvent(event: ExceedTriesNumberEvent) {
        when (event) {
            is NoneSentinel -> startCountDownTimer()
        }
    }

    companion object
}
