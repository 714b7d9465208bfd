/*
 * Counts down once per second for a waiting dialog, writing zero-padded minutes and seconds into
 * the fragment's binding; on finish it flags the fragment's timer as done and, after half a
 * second, navigates to product details if the fragment is still resumed.
 */
package app.support

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sa.com.brasafen.ui.eidya.catcheidya.EidyaReceiverWaitingDialogFragment

class EidyaReceiverWaitingCountdownTimer(millisInFuture: Long,
                           private val fragment: EidyaReceiverWaitingDialogFragment
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        // Seconds are what remains after whole minutes: 125000 ms gives min 2, then 125000 −
        // 120000 = 5000 ms, so sec 5.
        val sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.MINUTES.toMillis(min))
        var minString = "$min"
        var secString = "$sec"
        // Prepended to single-digit values
        val prefix = StringTable.decode(15823)
        // Only one-character values, 0 through 9, get the prefix; minutes of 100 or more stay as
        // they are.
        if (secString.length < 2) {
            secString = prefix + secString
        }
        if (minString.length < 2) {
            minString = prefix + minString
        }
        // Ticks that arrive below STARTED still run but leave the displayed text unchanged.
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            fragment.binding.remainingMinTimeText.text = minString
            fragment.binding.remainingSecTimeText.text = secString
        }
    }

    override fun onFinish() {
        fragment.isTimerFinished = true
        if (fragment.isResumed) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                delay(500)
                // Resumed state is checked again after the delay because the fragment can pause
                // during those 500 ms.
                if (fragment.isResumed) {
                    fragment.navController.navigate(EidyaReceiverWaitingDialogFragmentDirections
                            .actionOpenProductDetailsFragment(fragment.args.eidyaItem))
                }
            }
        }
    }
}
