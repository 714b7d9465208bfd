/*
 * Leads the user through three passcode steps in order: current, new and confirm. Each step has
 * its own layout, and the next step takes over 250 ms after a pin view reports its value. The
 * entered values are kept in three fields and given to the listener together once the confirm step
 * is done. The new passcode is checked against rules from SessionManager's quickActions, and a
 * rejection is reported through onPasscodeError. show() resets the steps and clears the inputs,
 * and it also installs the live rule-hint list. showSuccessScene then replaces the confirm step
 * with the success layout.
 */
package sa.com.brasafen.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import app.support.AnimRes
import app.support.ColorRes
import app.support.ColorResolver
import app.support.CurrencyFormatter
import app.support.DrawableRes
import app.support.InfoRowBuilder
import app.support.SessionManager
import app.support.StringRes
import com.badoo.mobile.util.WeakHandler
import java.util.regex.Pattern
import sa.com.brasafen.databinding.ViewChangePasswordBinding

class ChangePasswordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewChangePasswordBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Runs the 250 ms deferred step changes and keyboard requests.
     */
    private val handler = WeakHandler()

    private var listener: ChangePasswordViewListener? = null

    /**
     * These are filled in step order, and show() does not reset them, so earlier values stay until
     * they are overwritten.
     */
    private var currentPassword: String? = null
    private var newPassword: String? = null
    private var newPasswordConfirm: String? = null

    interface ChangePasswordViewListener {
        fun onChangePasswordFieldsReady(currentPassword: String?, newPassword: String?, newPasswordConfirm: String?)
        fun onChangePasswordViewOkClicked()
        fun onPasscodeError(message: String?)
    }

    init {

        // Hidden at first; the text listener that show() installs decides when the hints appear.
        binding.passcodeRulesHintsLayout.visibility = View.GONE

        binding.okButton.setOnClickListener {
            listener?.onChangePasswordViewOkClicked()
        }

        binding.passwordPinCodeView.setPinCodeViewListener { v ->
            currentPassword = v

            // The value is stored before the delay, so a second completion within 250 ms
            // overwrites currentPassword and posts another transition.
            handler.postDelayed({
                binding.layoutNewPassword.animation = AnimationUtils.loadAnimation(context, AnimRes.enter)

                binding.layoutNewPassword.visibility = View.VISIBLE
                binding.layoutCurrentPassword.visibility = View.GONE

                binding.newPasswordPinCodeView.requestToShowKeyboard()
            }, 250)
        }

        binding.newPasswordPinCodeView.setPinCodeViewListener { v ->

            if (allPasswordRulesPass(v)) {
                // Only a passcode that passes every rule is stored and moves the flow on; on
                // failure newPassword keeps its earlier value and the step stays.
                binding.passcodeRulesHintsLayout.visibility = View.GONE

                newPassword = v

                handler.postDelayed({
                    binding.layoutReEnterNewPassword.animation = AnimationUtils.loadAnimation(context, AnimRes.enter)

                    binding.layoutReEnterNewPassword.visibility = View.VISIBLE
                    binding.layoutNewPassword.visibility = View.GONE

                    binding.reEnterNewPasswordPinCodeView.requestToShowKeyboard()
                }, 250)
            } else {
                // The view only reports the error and does not clear the new-passcode field
                // itself.
                listener?.onPasscodeError(context.getString(StringRes.passcodeRulesError))
            }
        }

        binding.reEnterNewPasswordPinCodeView.setPinCodeViewListener { v ->
            newPasswordConfirm = v

            // A mismatch clears the confirm field, but the listener is still called. For example,
            // new "1234" and confirm "1243" clears the field and passes both values, so the
            // receiver has to compare them.
            if (newPasswordConfirm != newPassword) {
                binding.reEnterNewPasswordPinCodeView.clearText()
            }

            listener?.onChangePasswordFieldsReady(currentPassword, newPassword, newPasswordConfirm)
        }

        // Theme --------------------------------------------------------------------------
        binding.passwordPinCodeView.setControlColor(ColorResolver.getColor(context, ColorRes.divider))
        // All three pin views get the same colors: divider for the control, and highlight for both
        // the highlighted and inner parts.
        binding.passwordPinCodeView.setHighlightedColor(ColorResolver.getColor(context, ColorRes.highlight))
        binding.passwordPinCodeView.setInnerColor(ColorResolver.getColor(context, ColorRes.highlight))

        binding.newPasswordPinCodeView.setControlColor(ColorResolver.getColor(context, ColorRes.divider))
        binding.newPasswordPinCodeView.setHighlightedColor(ColorResolver.getColor(context, ColorRes.highlight))
        binding.newPasswordPinCodeView.setInnerColor(ColorResolver.getColor(context, ColorRes.highlight))

        binding.reEnterNewPasswordPinCodeView.setControlColor(ColorResolver.getColor(context, ColorRes.divider))
        binding.reEnterNewPasswordPinCodeView.setHighlightedColor(ColorResolver.getColor(context, ColorRes.highlight))
        binding.reEnterNewPasswordPinCodeView.setInnerColor(ColorResolver.getColor(context, ColorRes.highlight))
    }

    // A rule's pattern describes what the password must not contain.
    private fun allPasswordRulesPass(password: String): Boolean {
        // When quickActions is null or empty, no rule is checked and every passcode passes.
        SessionManager.getInstance().quickActions?.let { passwordRules ->
            for (passwordRule in passwordRules) {
                // Each rule's r goes through charCodesToString before it is compiled as a
                // regex.
                val rule = CurrencyFormatter.charCodesToString(passwordRule.r)
                val pattern = Pattern.compile(rule)
                val matcher = pattern.matcher(password)

                // Null or empty rules are skipped. find() matches anywhere in the text, so a rule
                // "000" rejects "10001".
                if (rule != null && rule.isNotEmpty() && matcher.find()) {
                    return false
                }
            }
        }

        return true
    }

    fun setListener(listener: ChangePasswordViewListener?) {
        this.listener = listener
    }

    fun show() {
        binding.layoutCurrentPassword.visibility = View.VISIBLE
        binding.layoutNewPassword.visibility = View.GONE
        binding.layoutReEnterNewPassword.visibility = View.GONE
        binding.changePasswordSuccessLayout.visibility = View.GONE

        binding.passwordPinCodeView.clearText()
        binding.newPasswordPinCodeView.clearText()
        binding.reEnterNewPasswordPinCodeView.clearText()

        // The keyboard for the current-passcode view is requested 250 ms after show().
        handler.postDelayed({
            binding.passwordPinCodeView.requestToShowKeyboard()
        }, 250)

        // Each call to show() installs this listener again, replacing the previous one.
        binding.newPasswordPinCodeView.setPasscodeOnTextChangeListener { text ->
            val context = binding.passcodeRulesHints.context

            SessionManager.getInstance().quickActions?.let {
                // The hint list shows only while the typed text is not blank and at least one rule
                // exists.
                binding.passcodeRulesHintsLayout.visibility = if (text.isNotBlank() && it.isNotEmpty()) View.VISIBLE else View.GONE

                // The rows are rebuilt from scratch on every text change.
                binding.passcodeRulesHints.removeAllViewsInLayout()

                for (passwordRule in it) {
                    val rule = CurrencyFormatter.charCodesToString(passwordRule.r)
                    val pattern = Pattern.compile(rule)
                    val matcher = pattern.matcher(text)

                    // The icon uses the same test as allPasswordRulesPass, so a failed icon marks
                    // a rule that would reject the passcode.
                    val icon =
                        if (rule != null && rule.isNotEmpty() && matcher.find()) {
                            DrawableRes.ruleFailed
                        } else {
                            DrawableRes.rulePassed
                        }

                    // Each row is labelled with the rule's name.
                    InfoRowBuilder.addIconInfoRow(context, binding.passcodeRulesHints, passwordRule.name, icon)
                }
            }
        }
    }

    /**
     * Only the confirm layout is hidden, so this expects the flow to be on the final step.
     */
    fun showSuccessScene() {
        binding.changePasswordSuccessLayout.animation = AnimationUtils.loadAnimation(context, AnimRes.successEnter)
        binding.changePasswordSuccessLayout.visibility = View.VISIBLE
        binding.layoutReEnterNewPassword.visibility = View.GONE
    }
}
