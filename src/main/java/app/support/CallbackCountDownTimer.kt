/*
 * Wraps Android's CountDownTimer so callers pass lambdas; onTick runs about once per second with
 * the remaining milliseconds, then onFinish runs the finish callback.
 */
package app.support

import android.os.CountDownTimer

class CallbackCountDownTimer(
    millisInFuture: Long,
    private val onFinishCallback: () -> Unit,
    private val onTickCallback: (Long) -> Unit,
) : CountDownTimer(millisInFuture, 1000) {

    override fun onFinish() {
        onFinishCallback.invoke()
    }

    override fun onTick(millisUntilFinished: Long) {
        onTickCallback.invoke(millisUntilFinished)
    }

}
