package app.support

import android.os.CountDownTimer

import androidx.lifecycle.Lifecycle

import sa.com.brasafen.ui.nafath.fragment.verificationrequest.VerificationRequestFragment

/**
 * The verification request screen's countdown, one tick a second: shows the minutes and seconds
 * the verification number has left and, when it expires, enables the restart button. The views are
 * touched only while the fragment is at least STARTED.
 */
class NafathCountDownTimer(
    private val fragment: VerificationRequestFragment,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val totalSeconds = millisUntilFinished / 1000
            fragment.binding.timer.text =
                formatLong(totalSeconds / 60) + StringTable.decode(69153) + formatLong(totalSeconds % 60)
        }
    }

    override fun onFinish() {
        if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            fragment.changeRestartSessionButtonState(true)
        }
    }
}
