/*
 * Counts down the receiver lobby's remaining time, ticking every second. Each tick shows minutes
 * and seconds in the fragment's two text views. When the countdown ends, the timer marks the
 * fragment finished and, if the fragment is resumed, navigates using the collected response from
 * the fragment's arguments.
 */
package app.support

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sa.com.brasafen.ui.eidya.catcheidya.EidyaReceiverLobbyFragment

class ReceiverLobbyTimer(millisInFuture: Long, private val fragment: EidyaReceiverLobbyFragment) :
    CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // Splits the time into whole minutes and leftover seconds. For example, 125,400 ms gives 2
        // minutes, and 125,400 − 120,000 = 5,400 ms gives 5 seconds.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished - TimeUnit.MINUTES.toMillis(minutes))
        var minutes_string = minutes.toString()
        var seconds_string = seconds.toString()
        val pad = StringTable.get(56084)
        // Only one-digit parts get the StringTable prefix; parts with two or more digits, such as
        // 120 minutes, are shown as they are.
        if (seconds_string.length < 2) {
            seconds_string = pad + seconds_string
        }
        if (minutes_string.length < 2) {
            minutes_string = pad + minutes_string
        }
        // Text changes only while the fragment is at least STARTED; ticks in other states still
        // run but leave the views as they are.
        if (fragment.lifecycle.currentState.isAtLeast(
                Lifecycle.State.STARTED
            )
        ) {
            fragment.binding.remainingMinTimeText.text = minutes_string
            fragment.binding.remainingSecTimeText.text = seconds_string
        }
    }

    override fun onFinish() {
        // The flag is set before any lifecycle check, so it is recorded even when the fragment is
        // not resumed and no navigation happens.
        fragment.isTimerFinished = true;
        if (fragment.isResumed) {
            GlobalScope.launch(Dispatchers.Main) {
                // Navigation happens one second after the end; isResumed is checked before and
                // after this delay.
                delay(1000)
                if (fragment.isResumed) {
                    fragment.navController.navigate(ObjectFactory5.createPair(fragment.args.collectEidyaDtoResponse, null))
                }
            }
        }
    }

}
