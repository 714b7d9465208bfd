/*
 * Handles the passcode step of a customer flow: the flow value and identity fields from the
 * navigation arguments decide whether the screen asks for one passcode or for a new one plus a
 * confirmation. In the register flow, the first entry must pass every rule from SessionManager's
 * quickActions before the confirmation view slides in, and a mismatch slides back and clears both
 * fields. sendRequest waits for a location, then calls AuthRepository.registerWithFlowStatus, and
 * the outcome comes back as a LoginEvent on EventBus, which is received only between onStart and
 * onStop. onLoggedIn then navigates by trust status and flow, while the forgot-passcode button
 * starts a separate Rx security-token request.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import app.support.AnalyticsTracker
import app.support.AnimRes
import app.support.AppConfig
import app.support.ContextProvider
import app.support.AuthRepository
import app.support.ClickListenerWrapper
import app.support.ColorRes
import app.support.ColorResolver
import app.support.CoroutineDispatchers
import app.support.DrawableRes
import app.support.EnterPasswordFragmentDirections
import app.support.RegistrationSuccessDirectionsFactory
import app.support.TrustDeviceNavigation
import app.support.FragmentFactory
import app.support.GeoPoint
import app.support.MainActivity2
import app.support.InfoRowBuilder
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.LoginEvent
import app.support.PinVerifier
import app.support.OtpSuccessConsumer2
import app.support.PasswordErrorHandler
import app.support.SessionManager
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import app.support.CurrencyFormatter
import app.support.hostActivity

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.swagger.client.model.CreateForgetPasscodeSmsOtpSecurityTokenRequest
import io.swagger.client.model.CustomerStatus
import io.swagger.client.model.DeviceVerificationStatus
import io.swagger.client.model.OTP
import io.swagger.client.model.TrustedDeviceInfo

import java.util.regex.Pattern

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentEnterPasswordBinding
import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceRoute

class EnterPasswordFragment : StcBaseFragment() {
    private val args: EnterPasswordFragmentArgs by navArgs()
    private var binding: FragmentEnterPasswordBinding by FragmentFactory.newFragmentHelper(this)

    private val disposables = CompositeDisposable()

    /**
     * Set once in onCreateView from the navigation arguments; reading any of these lateinit fields
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var phone: String
    private lateinit var day: String
    private lateinit var month: String
    private lateinit var year: String
    private lateinit var idNumber: String
    private lateinit var flow: CustomerStatus.FlowStatusEnum
    /**
     * Holds the first entry so the confirmation listener can compare against it; sendRequest sends
     * this value, whereas onLoggedIn reads the pin view text instead.
     */
    private var password: String? = null

    // A rule is broken when its non-empty pattern is found in the input
    private fun allPasswordRulesPass(input: String): Boolean {
        for (passwordRule in SessionManager.getInstance().quickActions ?: emptyList()) {
            val regex = CurrencyFormatter.charCodesToString(passwordRule.r)
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(input)

            // The emptiness check matters because an empty pattern finds a zero-length match at
            // position 0 of every input, so without it an empty rule would reject every passcode.
            if (!regex.isNullOrEmpty() && matcher.find()) {
                return false
            }
        }
        return true
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_enter_password
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentEnterPasswordBinding.bind(view)
        phone = args.phone
        day = args.day
        month = args.month
        year = args.year
        idNumber = args.idNumber
        flow = CustomerStatus.FlowStatusEnum.fromValue(args.flow)

        // The progress indicator starts hidden; it is shown only by startForgotPassword and hidden
        // again by each result handler.
        showProgress(false)

        val zoomInAnim = AnimationUtils.loadAnimation(activity, AnimRes.zoom_in)
        val zoomOutAnim = AnimationUtils.loadAnimation(activity, AnimRes.zoom_out)

        val enterPasswordTextView =
            binding.enterPasswordView.root.findViewById<TextView>(ViewIds.password_title)
        val reEnterPasswordTextView =
            binding.reEnterPasswordView.root.findViewById<TextView>(ViewIds.password_title)
        val secondPasswordDesc =
            binding.enterPasswordView.root.findViewById<TextView>(ViewIds.password_description)
        val reEnterPasswordDesc =
            binding.reEnterPasswordView.root.findViewById<TextView>(ViewIds.password_description)

        // Fires when a full passcode is entered; only the register flow checks rules and asks for
        // a confirmation, while every other flow sends the first entry straight away.
        binding.enterPasswordView.passwordPinCodeView.setPasscodeEntryListener { rawPassword ->
            password = rawPassword

            if (flow == CustomerStatus.FlowStatusEnum.REGISTER) {
                // On success the first view zooms out and the second zooms in, and the keyboard is
                // requested for the second view so typing can continue without a tap.
                if (allPasswordRulesPass(rawPassword)) {
                    binding.passcodeRulesHintsLayout.visibility = View.GONE
                    binding.enterPasswordView.root.startAnimation(zoomOutAnim)
                    binding.enterPasswordView.root.visibility = View.GONE
                    binding.reEnterPasswordView.root.startAnimation(zoomInAnim)
                    binding.reEnterPasswordView.root.visibility = View.VISIBLE
                    binding.reEnterPasswordView.passwordPinCodeView.requestToShowKeyboard()
                    AnalyticsTracker.instance.onRegistrationPin2()
                } else {
                    postErrorTypeAlerterEvent(getString(StringRes.password_rules_error))
                }
            } else {
                sendRequest()
            }
        }
        binding.reEnterPasswordView.passwordPinCodeView.setPasscodeEntryListener { rawPassword ->
            if (rawPassword == password) {
                sendRequest()
            } else {
                postErrorTypeAlerterEvent(getString(StringRes.passwords_not_matching_error))
                clearFieldsAndGoBack()
            }
        }


        when (flow) {
            CustomerStatus.FlowStatusEnum.REGISTER -> {
                AnalyticsTracker.instance.onRegistrationPin1()
                enterPasswordTextView.setText(StringRes.create_password_title)
                reEnterPasswordTextView.setText(StringRes.confirm_password_title)
                secondPasswordDesc.setText(StringRes.create_password_description)
                secondPasswordDesc.visibility = View.VISIBLE
                reEnterPasswordDesc.setText(StringRes.confirm_password_description)
                binding.forgotPasswordButton.visibility = View.GONE
                // Rebuilds the hint list on every text change using the same match test as
                // allPasswordRulesPass, so the icons agree with the check made on submit; the list
                // is hidden while the input is blank.
                binding.enterPasswordView.passwordPinCodeView.setPasscodeOnTextChangeListener {
                    binding.passcodeRulesHintsLayout.visibility =
                        if (it.isNotBlank()) View.VISIBLE else View.GONE
                    binding.passcodeRulesHints.removeAllViewsInLayout()
                    val context = binding.passcodeRulesHints.context

                    // One hint row per rule, marked broken or satisfied for the current input
                    for (passwordRule in SessionManager.getInstance().quickActions ?: emptyList()) {
                        val regex = CurrencyFormatter.charCodesToString(passwordRule.r)
                        val pattern = Pattern.compile(regex)
                        val matcher = pattern.matcher(it)
                        // A rule whose non-empty pattern finds a match in the current text gets
                        // the failed icon, and every other rule, including one with an empty
                        // pattern, gets the passed icon.
                        val imageResId = if (!regex.isNullOrEmpty() && matcher.find())
                            DrawableRes.ic_rule_failed
                        else
                            DrawableRes.ic_rule_passed
                        InfoRowBuilder.addIconInfoRow(context, binding.passcodeRulesHints, passwordRule.name, imageResId)
                    }
                }
            }
            else -> {
                // Every non-register flow shows a single entry view with the forgot-passcode
                // button and never reveals the confirmation view.
                AnalyticsTracker.instance.onRegistrationPin()
                enterPasswordTextView.setText(StringRes.enter_password_title)
                secondPasswordDesc.setText(StringRes.enter_password_description)
                secondPasswordDesc.visibility = View.GONE
                binding.forgotPasswordButton.visibility = View.VISIBLE
            }
        }
        // Both pin views get the same styling: white controls, with the highlight colour used for
        // both the highlighted and the inner colour.
        binding.reEnterPasswordView.passwordPinCodeView.setControlColor(
            ColorResolver.getColor(
                context,
                android.R.color.white
            )
        )
        binding.reEnterPasswordView.passwordPinCodeView.setHighlightedColor(
            ColorResolver.getColor(
                context,
                ColorRes.pin_code_highlight
            )
        )
        binding.reEnterPasswordView.passwordPinCodeView.setInnerColor(
            ColorResolver.getColor(
                context,
                ColorRes.pin_code_highlight
            )
        )
        binding.enterPasswordView.passwordPinCodeView.setControlColor(
            ColorResolver.getColor(
                context,
                android.R.color.white
            )
        )
        binding.enterPasswordView.passwordPinCodeView.setHighlightedColor(
            ColorResolver.getColor(
                context,
                ColorRes.pin_code_highlight
            )
        )
        binding.enterPasswordView.passwordPinCodeView.setInnerColor(
            ColorResolver.getColor(
                context,
                ColorRes.pin_code_highlight
            )
        )

        binding.forgotPasswordButton.setOnClickListener(ClickListenerWrapper {
            startForgotPassword()
        })
        return view
    }

    override fun onResume() {
        super.onResume()
        // The keyboard request is posted 250 ms later instead of running inside onResume; if
        // mainWeakHandler is null, no request is made.
        mainWeakHandler?.postDelayed(
            {
                binding.enterPasswordView.passwordPinCodeView.requestToShowKeyboard()
            },
            250L
        )
    }

    override fun onStart() {
        super.onStart()
        // Registered after super.onStart and unregistered before super.onStop, so LoginEvent
        // results posted while the fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // clear disposes a pending forgot-passcode request so its callbacks cannot touch a
        // destroyed view, and unlike dispose it leaves the container usable if the view is created
        // again.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Shared by the mismatch path and the failed-request path; the first field is always cleared,
     * and the reverse "_back" animations undo the forward swap only in the register flow.
     */
    private fun clearFieldsAndGoBack() {
        binding.enterPasswordView.passwordPinCodeView.clearText()
        if (flow == CustomerStatus.FlowStatusEnum.REGISTER) {
            val zoomInAnim = AnimationUtils.loadAnimation(activity, AnimRes.zoom_in_back)
            val zoomOutAnim = AnimationUtils.loadAnimation(activity, AnimRes.zoom_out_back)

            binding.reEnterPasswordView.passwordPinCodeView.clearText()
            binding.enterPasswordView.root.startAnimation(zoomInAnim)
            binding.enterPasswordView.root.visibility = View.VISIBLE
            binding.reEnterPasswordView.root.startAnimation(zoomOutAnim)
            binding.reEnterPasswordView.root.visibility = View.GONE
        }
        binding.enterPasswordView.passwordPinCodeView.requestToShowKeyboard()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRegisterEvent(event: LoginEvent) {
        showProgress(false)
        if (event.response != null) {
            // The device counts as trusted when the status is missing or equals TRUSTED; any other
            // status goes to the trust-device route.
            onLoggedIn(
                event.response.deviceVerificationStatus == null ||
                        event.response.deviceVerificationStatus == DeviceVerificationStatus.TRUSTED,
                event.response.trustedDeviceInfo
            )
        } else {
            postErrorTypeAlerterEvent(event.name)
            mainWeakHandler?.postDelayed(
                {
                    clearFieldsAndGoBack()
                },
                250L
            )
        }
    }

    private fun onLoggedIn(isTrusted: Boolean, trustedDevice: TrustedDeviceInfo?) {
        // The passcode is taken from the first pin view's text, which still holds the entry
        // because that view is cleared only after a mismatch or failure.
        val password = binding.enterPasswordView.passwordPinCodeView.text

        if (isTrusted) {
            // This when is a statement with no else branch, so for a trusted device in any flow
            // other than the three listed no navigation happens.
            when (flow) {
                CustomerStatus.FlowStatusEnum.REGISTER -> {
                    AnalyticsTracker.instance.onRegister()
                    navController.navigate(RegistrationSuccessDirectionsFactory.create(
                        password))
                }
                CustomerStatus.FlowStatusEnum.CHANGE_NUMBER,
                CustomerStatus.FlowStatusEnum.REGISTER_NEW_DEVICE -> {
                    AnalyticsTracker.instance.onUnregisteredDeviceLogin()
                    // These flows restart the activity with MainActivity2 and the passcode instead
                    // of navigating within the graph.
                    ContextProvider.restartActivity(
                        requireActivity(),
                        password,
                        MainActivity2::class.java
                    )
                }
            }
        } else {
            // Existing trusted-device information selects the replace-device route; without it,
            // the register-device route is opened.
            if (trustedDevice != null) {
                navController.navigate(TrustDeviceNavigation.openFlow(
                        flow,
                        password,
                        TrustDeviceRoute.ReplaceDeviceRoute(trustedDevice)))
            } else {
                navController.navigate(TrustDeviceNavigation.openFlow(
                        flow,
                        password,
                        TrustDeviceRoute.RegisterDeviceRoute()))
            }
        }
    }

    fun otpSuccess(response: OTP) {
        showProgress(false)
        // The OTP response is serialised to JSON and passed as a navigation argument together with
        // the identity and date fields.
        val data = JsonUtils.toJson2(response)
        // The result arrives asynchronously, so navigation is skipped if the fragment is no longer
        // added or is being removed.
        if (isAdded && !isRemoving) {
            navController.navigate(
                EnterPasswordFragmentDirections.actionOpenConfirmOtpRegistrationFragment(
                    data,
                    idNumber,
                    day,
                    month,
                    year)
            )
        }
    }

    fun otpFailure(error: Throwable) {
        showProgress(false)
        // Uses the throwable's message when present, otherwise falls back to a text from
        // StringTable.
        postErrorTypeAlerterEvent(error.message ?: StringTable.get(80369))
    }

    private fun startForgotPassword() {
        showProgress(true)
        // The subscription is kept in disposables so onDestroyView can cancel it; success and
        // failure are handled by OtpSuccessConsumer2 and PasswordErrorHandler, each built with
        // this fragment.
        disposables.add(
            PinVerifier.getInstance().createSecurityToken(
                args.phone,
                args.idNumber,
                args.day,
                args.month,
                args.year,
                AppConfig.getInstance().buildDevice(),
                CreateForgetPasscodeSmsOtpSecurityTokenRequest.ReasonEnum.FORGETPASSCODE).subscribe(
                OtpSuccessConsumer2(this),
                PasswordErrorHandler(this))
        )
    }

    // Registration is only sent once a location fix is available
    private fun sendRequest() {
        hostActivity.requestLocation(true, GeoPoint.Accuracy.ACCURACY_LOWEST) { geoPoint ->
            if (geoPoint != null) {
                // Started from lifecycleScope; the request is enqueued and its callback posts the
                // result.
                CoroutineDispatchers.launch(lifecycleScope) {
                    AuthRepository.getInstance().registerWithFlowStatus(
                        AppConfig.getInstance().buildDevice()?.deviceGuid,
                        day,
                        month,
                        year,
                        idNumber,
                        phone,
                        password,
                        flow)
                }
            }
        }
    }
}
