/*
 * Drives a one-second countdown for the fragment, showing minutes and seconds in its binding and
 * setting its finished flag at the end.
 */
package app.support

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import sa.com.brasafen.ui.eidya.catcheidya.EidyaCreatorWaitingDialogFragment

class ResendCountdownTimer(
    millisInFuture: Long,
    private val fragment: EidyaCreatorWaitingDialogFragment
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        fragment.isTimerFinished = true

        if (fragment.isResumed) {
            GlobalScope.launch(Dispatchers.Main) {
                delay(500)
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        // Seconds come from the remainder after whole minutes: 125000 ms gives 2 minutes and 5
        // seconds.
        val seconds = TimeUnit.MILLISECONDS.toSeconds(
            millisUntilFinished - TimeUnit.MINUTES.toMillis(minutes)
        )
        val minText = minutes.toString()
        // Values under 10, minutes included, get a StringTable prefix; longer ones are used as
        // they are.
        val secText = if (seconds.toString().length < 2) {
            StringTable.get(7710) + seconds
        } else {
            seconds.toString()
        }
        val minTimeText = if (minText.length < 2) {
            StringTable.get(7710) + minutes
        } else {
            minutes.toString()
        }

        // Views are written only while the fragment is at least STARTED; other ticks pass with no
        // UI update.
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            fragment.binding.remainingMinTimeText.text = minTimeText
            fragment.binding.remainingSecTimeText.text = secText
        }
    }
}
