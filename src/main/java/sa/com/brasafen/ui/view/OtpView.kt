/*
 * Wraps a layout holding a digit-entry view and a resend button that is locked during a countdown.
 * setTimerLength builds a CountDownTimer. Its ticks write minutes and seconds into timerText. When
 * it finishes, it re-enables the resend button and hides that text. startOtpTimer disables the
 * button and starts the timer. A resend click calls resetOtpTimer and then the listener stored by
 * setOnClickListener. The timer methods do nothing until setTimerLength has created a timer.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.os.CountDownTimer
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.ColorRes3
import app.support.ColorResolver
import app.support.SpannableBuilder
import app.support.StringRes
import app.support.StringTable
import sa.com.brasafen.databinding.ViewOtpBinding
import java.util.concurrent.TimeUnit

class OtpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by setOnClickListener; the resend handler installed in init calls it after
     * resetting the timer.
     */
    private var onClickListener: OnClickListener? = null
    private var timer: CountDownTimer? = null
    /**
     * Countdown length in milliseconds; it stays zero until setTimerLength runs, and resetOtpTimer
     * skips all its work while it is zero.
     */
    private var timerLength: Long = 0
    val binding = ViewOtpBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.resendOTPButton.setOnClickListener {
            resetOtpTimer()
            onClickListener?.onClick(it)
        }

        // Sets the enabled-style label at construction, coloring only the action part;
        // enableResendButton rebuilds the label on each state change.
        binding.resendOTPButton.text =
            SpannableBuilder()
                .appendTrimmed(context.getString(StringRes.resendPrefix))
                .appendTrimmed(StringTable.decode(47005))
                .append(
                    context.getString(StringRes.resendAction),
                    ForegroundColorSpan(ColorResolver.instance.getColor(context, ColorRes3.highlight))
                )
                .build()
    }

    private fun createTimer(mSec: Long) {
        // Ticks every 1000 ms from mSec down; startOtpTimer and resetOtpTimer reuse this one
        // instance.
        timer = object : CountDownTimer(mSec, 1000) {
            override fun onFinish() {
                enableResendButton(true)
                binding.timerText.visibility = View.GONE
            }

            override fun onTick(l: Long) {
                // Splits the remaining time, e.g. l = 95000 gives minute 1, and second comes from
                // 35000 ms, so 35.
                val minute = TimeUnit.MILLISECONDS.toMinutes(l)
                val second =
                    TimeUnit.MILLISECONDS.toSeconds(l - TimeUnit.MINUTES.toMillis(minute))

                binding.timerText.text =
                    context.getString(StringRes.timerFormat, """${minute}${StringTable.decode(23119)}${second}${StringTable.decode(23120)}""")
                // Shows the text again on the first tick after onFinish hid it.
                if (binding.timerText.visibility != View.VISIBLE) {
                    binding.timerText.visibility = View.VISIBLE
                }
            }
        }
    }

    internal fun enableResendButton(enable: Boolean) {
        val otp = StringTable.decode(47007)
        // The enabled label is spanned with colored action text; the disabled label joins the same
        // three pieces as plain, untrimmed text.
        if (enable) {
            binding.resendOTPButton.text = SpannableBuilder()
                .appendTrimmed(getContext().getString(StringRes.resendPrefix))
                .appendTrimmed(otp)
                .append(
                    getContext().getString(StringRes.resendAction),
                    ForegroundColorSpan(ColorResolver.instance.getColor(context, ColorRes3.highlight))
                )
                .build()
            binding.resendOTPButton.setTextColor(ColorResolver.instance.getColor(context, ColorRes3.enabledText))
        } else {
            binding.resendOTPButton.text = getContext().getString(StringRes.resendPrefix) + otp + getContext().getString(StringRes.resendAction)
            binding.resendOTPButton.setTextColor(ColorResolver.instance.getColor(context, ColorRes3.disabledText))
        }
        binding.resendOTPButton.isEnabled = enable
    }

    fun clearOtp() {
        binding.otpPinCodeView.clearText()
    }

    fun requestToShowKeyboard() {
        binding.otpPinCodeView.requestToShowKeyboard()
    }

    fun resetOtpTimer() {
        timer?.let {
            if (timerLength != 0L) {
                it.cancel()
                // Calls onTick directly so the full length shows at once; the countdown itself is
                // not restarted here, so startOtpTimer must follow.
                it.onTick(timerLength)
                enableResendButton(false)
            }
        }
    }

    fun setForgetPasscodeWarningVisibility(visible: Boolean) {
        binding.forgetPasscodeOtpWarning.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setIsAbsher() {
        binding.enterNumberDescription.text = context.getString(StringRes.absherDescription)
    }

    // Kept here and invoked from the resend button's click handler.
    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener = l
    }

    fun setOtp(otp: String) {
        binding.otpPinCodeView.setText(otp)
    }

    fun setOtpEntryListener(callback: (String) -> Unit) {
        binding.otpPinCodeView.setPinCodeViewListener { callback(it) }
    }

    fun setOtpHintText(text: String) {
        binding.otpText.text = text
    }

    fun setOtpLength(length: Int) {
        binding.otpPinCodeView.setDigitCount(length)
    }

    fun setPhoneNumber(number: String) {
        binding.enterNumberDescription.text = context.getString(StringRes.phoneNumberDescription, number.replace(StringTable.decode(47018), StringTable.decode(47019)))
    }

    /**
     * Replaces the click handler from init, so clicks no longer reset the timer or reach the
     * listener from setOnClickListener.
     */
    fun setResendOtpListener(callback: () -> Unit) {
        binding.resendOTPButton.setOnClickListener { callback() }
    }

    fun setTimerLength(sec: Int) {
        // Converts seconds to milliseconds, e.g. 60 becomes 60000, and replaces any earlier timer,
        // so this call must precede startOtpTimer.
        timerLength = (sec * 1000).toLong()
        timer?.cancel()
        createTimer(timerLength)
    }

    fun startOtpTimer() {
        timer?.let {
            enableResendButton(false)
            it.start()
        }
    }

    fun stopOtpTimer() {
        // Leaves the button and the timer text as they are, because a cancelled CountDownTimer
        // does not call onFinish.
        timer?.cancel()
    }
}
