/*
 * Counts down for a timer dialog, updating its progress bar and its minute and second fields every
 * second, then marks the timer finished and dismisses the dialog.
 */
package app.support

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sa.com.brasafen.ui.eidya.catcheidya.EidyaReceiverTimerDialogFragment

class RemainingTimeDialogTimer(totalTime: Long, private val dialog: EidyaReceiverTimerDialogFragment) :
    CountDownTimer(totalTime, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Example: 125000 ms gives 2 minutes and 125000 minus 120000 ms, which is 5 seconds;
        // single digits get the string-table prefix.
        var minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished).toString()
        var seconds =
            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.MINUTES.toMillis(minutes.toLong()))
                .toString()
        minutes =
            if (minutes.length < 2) StringTable.decode(72595)
                .toString() + minutes else minutes
        seconds =
            if (seconds.length < 2) StringTable.decode(72595)
                .toString() + seconds else seconds

        // Views are updated only once the dialog is at least started, so ticks that arrive before
        // then are dropped.
        if (dialog.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            dialog.binding.progressBar.progress = millisUntilFinished.toInt()
            dialog.binding.textViewProgressSeconds.text = seconds
            dialog.binding.textViewProgressMinutes.text = minutes
        }
    }

    override fun onFinish() {
        dialog.isTimerFinished = true
        if (dialog.isResumed) {
            // Dismissal waits half a second and happens only if the dialog is resumed when the
            // timer finishes.
            GlobalScope.launch(Dispatchers.Main) {
                delay(500L)
                dialog.dismiss()
            }
        }
    }
}
