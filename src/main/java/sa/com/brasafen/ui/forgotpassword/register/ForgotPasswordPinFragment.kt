/*
 * Collects a new PIN in two steps and submits it through ForgotPasswordPinViewModel. While the
 * first PIN view is typed into, each rule from the session's quickActions list is checked again
 * and shown as a row with a passed or violated icon. A finished first entry is kept in password
 * only if every rule passes, and then the confirm view slides in. A matching confirmation requests
 * a location and then calls onPinSelected, while a mismatch slides back and clears both views.
 * When the view model's customer emits, the fragment navigates on with the navigation args and the
 * stored PIN.
 */
package sa.com.brasafen.ui.forgotpassword.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.support.AnimRes
import app.support.ColorRes
import app.support.ColorResolver
import app.support.CurrencyFormatter
import app.support.DrawableRes
import app.support.FunctionObserver
import app.support.GeoPoint
import app.support.InfoRowBuilder
import app.support.LayoutIds
import app.support.ResultFactory
import app.support.SessionManager
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import app.support.newFragmentHelper
import app.support.hostActivity
import io.swagger.client.model.PasswordRule
import java.util.regex.Pattern
import sa.com.brasafen.core.presentation.BaseViewModel
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentForgotPasswordPinBinding

class ForgotPasswordPinFragment : StcBaseFragment() {

  override fun getViewModel(): BaseViewModel = pinViewModel

  override fun getLayoutResId(): Int = LayoutIds.fragmentForgotPasswordPin

  /**
   * Identification and the day, month and year values are passed unchanged to onPageStarted and to
   * the next destination.
   */
  private val args: ForgotPasswordPinFragmentArgs by navArgs()

  private var binding: FragmentForgotPasswordPinBinding by newFragmentHelper()

  private val pinViewModel: ForgotPasswordPinViewModel by viewModels()

  /**
   * Holds the first PIN between the two steps; it is assigned only after allPasswordRulesPass
   * accepts it, and both the confirm listener and the customer observer read it.
   */
  private var password: String = StringTable.decode(72679)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Binds to the view the base class inflates from getLayoutResId instead of inflating the
    // binding directly.
    binding = FragmentForgotPasswordPinBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
    return binding.root
  }

  override fun onResume() {
    super.onResume()

    // The keyboard request waits 250 ms and is skipped if the fragment has dropped below STARTED
    // during that delay.
    binding.root.postDelayed({
      if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        binding.enterPasswordView.passwordPinCodeView.requestToShowKeyboard()
      }
    }, 250)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setNavigationButtonClickListener {
      // An inclusive pop also removes the forgotPasswordFlow destination, so the whole flow is
      // left in one step.
      findNavController().popBackStack(ViewIds.forgotPasswordFlow, true)
    }

    // Registered before onPageStarted, so the observer is already in place for any customer value
    // the view model emits.
    pinViewModel.customer.observe(viewLifecycleOwner, FunctionObserver {
      getNavController().navigate(
        ResultFactory.create(args.identification, args.day, args.month, args.year, password)
      )
    })

    val enterPinTitle = binding.enterPasswordView.root.findViewById<TextView>(ViewIds.pinTitle)
    val confirmPinTitle = binding.reEnterPasswordView.root.findViewById<TextView>(ViewIds.pinTitle)
    val hintText = binding.enterPasswordView.root.findViewById<TextView>(ViewIds.pinHint)
    val confirmPinHintText = binding.reEnterPasswordView.root.findViewById<TextView>(ViewIds.pinHint)

    enterPinTitle.setText(StringRes.enterPinTitle)
    confirmPinTitle.setText(StringRes.confirmPinTitle)
    hintText.setText(StringRes.enterPinHint)
    hintText.visibility = View.VISIBLE
    confirmPinHintText.setText(StringRes.confirmPinHint)

    val white = ColorResolver.getColor(context, android.R.color.white)
    val green = ColorResolver.getColor(context, ColorRes.pinAccent)
    binding.reEnterPasswordView.passwordPinCodeView.setControlColor(white)
    binding.reEnterPasswordView.passwordPinCodeView.setHighlightedColor(green)
    binding.reEnterPasswordView.passwordPinCodeView.setInnerColor(green)
    binding.enterPasswordView.passwordPinCodeView.setControlColor(white)
    binding.enterPasswordView.passwordPinCodeView.setHighlightedColor(green)
    binding.enterPasswordView.passwordPinCodeView.setInnerColor(green)

    // Runs on every text change, so the rule hints always reflect the current partial PIN.
    binding.enterPasswordView.passwordPinCodeView.setPasscodeOnTextChangeListener { s ->
      val rules: List<PasswordRule>? = SessionManager.getInstance().quickActions
      if (rules != null) {
        // The panel shows only for non-blank input with at least one rule; with a null list the
        // panel and rows are left as they were.
        binding.passcodeRulesHintsLayout.visibility = if (s.isNotBlank() && rules.isNotEmpty()) View.VISIBLE else View.GONE

        // Old rows are removed first, otherwise each keystroke would add a further set of rows.
        binding.passcodeRulesHints.removeAllViewsInLayout()
        binding.passcodeRulesHints.run {
          for (rule: PasswordRule in rules) {

            val regexPattern = CurrencyFormatter.charCodesToString(rule.r)
            val pattern = Pattern.compile(regexPattern)
            val matcher = pattern.matcher(s)
            // A pattern match marks the rule as violated, so patterns describe forbidden content;
            // for example, a repeated-digit pattern finds a match in "112233" and gets the
            // violated icon. An empty pattern always shows as passed.
            val res: Int = if (regexPattern != null && regexPattern.isNotEmpty() && matcher.find()) DrawableRes.ruleViolatedIcon else DrawableRes.rulePassedIcon

            InfoRowBuilder.addIconInfoRow(
              this@run.context,
              binding.passcodeRulesHints,
              rule.name,
              res
            )
          }
        }
      }
    }

    binding.enterPasswordView.passwordPinCodeView.setPasscodeEntryListener { s ->
      if (allPasswordRulesPass(s)) {
        binding.passcodeRulesHintsLayout.visibility = View.GONE
        password = s
        val animSlideIn: Animation = AnimationUtils.loadAnimation(activity, AnimRes.forwardSlideIn)
        val animSlideOut: Animation = AnimationUtils.loadAnimation(activity, AnimRes.forwardSlideOut)

        binding.enterPasswordView.root.startAnimation(animSlideOut)
        binding.enterPasswordView.root.visibility = View.GONE
        binding.reEnterPasswordView.root.startAnimation(animSlideIn)
        binding.reEnterPasswordView.root.visibility = View.VISIBLE
        binding.reEnterPasswordView.passwordPinCodeView.requestToShowKeyboard()
      } else {
        // The first view keeps the rejected PIN, so the user edits it and does not go on to the
        // confirm step.
        postErrorTypeAlerterEvent(getString(StringRes.passwordRulesError))
      }
    }

    binding.reEnterPasswordView.passwordPinCodeView.setPasscodeEntryListener { s ->
      if (s == password) {
        // The PIN is submitted only once a location result arrives; a null result submits nothing
        // and leaves the user on the confirm view.
        hostActivity.requestLocation(true, GeoPoint.Accuracy.ACCURACY_LOWEST) {
          if (it != null) {
            // Both arguments hold the same value here, because this branch runs only when s equals
            // password.
            pinViewModel.onPinSelected(s, password)
          }
        }
      } else {
        postErrorTypeAlerterEvent(getString(StringRes.pinMismatchError))
        // A mismatch discards both entries, so the user must choose the PIN again from the first
        // view.
        clearFieldsAndGoBack()
      }
    }

    pinViewModel.onPageStarted(args.identification, args.day, args.month, args.year)
  }

  /**
   * Check if current PIN is compatible with the password rules and return true if it is, otherwise false
   */
  private fun allPasswordRulesPass(s: String): Boolean {
    // A null rule list counts as having no rules, so the method returns true. Otherwise it stops
    // at the first rule whose pattern is found anywhere in s. Because it uses find rather than
    // matches, a pattern for a single digit rejects "1234" on its first character.
    val rules: List<PasswordRule>? = SessionManager.getInstance().quickActions
    rules?.forEach { rule ->

      val regexPattern = CurrencyFormatter.charCodesToString(rule.r)
      val pattern = Pattern.compile(regexPattern)
      val matcher = pattern.matcher(s)

      if (regexPattern != null && regexPattern.isNotEmpty() && matcher.find()) {
        return false
      }
    }
    return true
  }

  /**
   * Starts the slide out animation for the reEnterPasswordView
   * Starts the slide in animation for the enterPasswordView
   * */
  private fun clearFieldsAndGoBack() {
    binding.enterPasswordView.passwordPinCodeView.clearText()

    // These back animations swap roles with the forward pair, so the first view returns from the
    // side the confirm view left through.
    val animSlideIn: Animation = AnimationUtils.loadAnimation(activity, AnimRes.backSlideIn)
    val animSlideOut: Animation = AnimationUtils.loadAnimation(activity, AnimRes.backSlideOut)

    binding.reEnterPasswordView.passwordPinCodeView.clearText()

    binding.enterPasswordView.root.startAnimation(animSlideIn)
    binding.enterPasswordView.root.visibility = View.VISIBLE
    binding.reEnterPasswordView.root.startAnimation(animSlideOut)
    binding.reEnterPasswordView.root.visibility = View.GONE
    binding.enterPasswordView.passwordPinCodeView.requestToShowKeyboard()
  }
}
