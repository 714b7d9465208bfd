/*
 * Presents a PIN login screen where the on-screen keypad feeds the pin view, and the pin view's
 * entry listener starts a location-accuracy request whose callback object carries the login
 * forward. Results arrive as EventBus events only while the fragment is started, because it
 * registers in onStart and unregisters in onStop. A CustomerResponse then clears the PIN, restarts
 * into MainActivity2 for trusted or unspecified devices, or opens the trust-device flow for
 * inactive customers. Forgot-password requests a security token whose outcome comes back through
 * otpSuccess or otpFailure. An optional server-supplied theme, picked in onCreateView, restyles
 * images and colors before the view is returned.
 */
package sa.com.brasafen.ui.login

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.biometric.BiometricPrompt
import androidx.core.content.res.ResourcesCompat
import androidx.navigation.fragment.findNavController

import app.support.AppConfig
import app.support.ContextProvider
import app.support.AuthRepository
import app.support.LoginBiometricAuthCallback
import app.support.BiometricAuthManager
import app.support.CustomerResponse
import app.support.CustomerStore
import app.support.DrawableRes
import app.support.ForgotPasswordClickEvent
import app.support.FlagException
import app.support.GeoPoint
import app.support.LayoutIds
import app.support.LoginPinCallback
import app.support.MainActivity
import app.support.MainActivity2
import app.support.OtpConsumer2
import app.support.OtpFailureConsumer2
import app.support.PinVerifier
import app.support.OtpVerificationResultEvent
import app.support.PlainHolder
import app.support.SessionStateEvent
import app.support.StringTable
import app.support.TrustDeviceNavigation
import app.support.VerificationCompleteEvent
import app.support.ViewIds
import app.support.KeypadListener
import app.support.debugOutputJson
import app.support.autoCleared
import app.support.hostActivity

import com.bumptech.glide.Glide
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.swagger.client.model.CreateForgetPasscodeSmsOtpSecurityTokenRequest
import io.swagger.client.model.CustomerStatus
import io.swagger.client.model.DeviceVerificationStatus
import io.swagger.client.model.OTP
import io.swagger.client.model.TrustedDeviceInfo
import io.swagger.client.models.ThemeOption

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentLightLoginBinding
import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceRoute

/**
 * Acts as its own keypad listener and click listener, so the keypad and all three buttons route
 * into this class.
 */
class LoginFragment : StcBaseFragment(), KeypadListener, View.OnClickListener {

    // region Properties
    var binding: FragmentLightLoginBinding by autoCleared()
        private set
    /**
     * Exposed as a plain field so Java code can read and assign it directly; it holds the prompt
     * from the latest biometric request and is reset to null when a trusted login restarts the
     * activity.
     */
    @JvmField
    var biometricPrompt: BiometricPrompt? = null
    @JvmField
    var biometricAuthErrorCount = 0
    /**
     * Holds the forgot-password token request so it can be dropped in onDestroyView; clear()
     * disposes the contents but keeps the container usable if the view is created again.
     */
    private val disposables = CompositeDisposable()
    /**
     * Stays null when no service category matches, which leaves the layout's default look.
     */
    private var loginTheme: ThemeOption? = null
    // endregion

    // region Lifecycle Methods
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The non-null assertion makes this throw if the base class returns no view.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = FragmentLightLoginBinding.bind(view)
        hideToolbar()

        binding.apply {
            signOutButton.setOnClickListener(this@LoginFragment)
            giftBoxButton.setOnClickListener(this@LoginFragment)
            forgotPasswordButton.setOnClickListener(this@LoginFragment)
            // Touch is off, so the PIN can change only through the keypad callbacks below.
            pinCodeView.setTouchEnabled(false)
            pinCodeView.setPasscodeEntryListener {
                attemptLogin()
            }
            loginKeyboardView.keypadListener = this@LoginFragment
            // The biometrics key appears only when the device supports it; otherwise the keypad
            // keeps its default layout.
            if (BiometricAuthManager.Default.isAvailable(requireContext())) {
                loginKeyboardView.showBiometricsHideDecimal()
            }

            // Tied to viewLifecycleOwner, so the observer stops with the view. Only true selects
            // the active icon; false or null show the plain one.
            CustomerStore.getInstance().enabledLive.observe(viewLifecycleOwner) {
                giftBoxButton.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        if (it == true) DrawableRes.ic_gift_box_active else DrawableRes.ic_gift_box,
                        requireContext().theme
                    )
                )
            }
        }

        // The last matching theme option wins
        (CustomerStore.getInstance().serviceCategories as List<ThemeOption>?)?.forEach {
            // A null category list skips the loop entirely and loginTheme stays null.
            if (it.type == StringTable.decode(9412)) {
                loginTheme = it
            }
        }

        // Must run after loginTheme is chosen above, or no theme would be applied.
        applyThemeSettings()
        return view
    }

    private fun applyThemeSettings() {
        val theme = loginTheme ?: return

        binding.apply {
            // Background Image
            theme.backgroundImage?.let { bgImage ->
                Glide.with(requireContext())
                    .load(bgImage)
                    .into(loginBackgroundImage)
            }

            // Header Image
            theme.headerImage?.let { headerImg ->
                Glide.with(requireContext())
                    .load(headerImg)
                    .into(stcLogo)
            }

            // Colors
            theme.primaryColor?.let { colorStr ->
                try {
                    // Color.parseColor accepts forms such as "#1E88E5" or "#801E88E5" and throws
                    // IllegalArgumentException otherwise. The catch below then skips every tint in
                    // this block, because parsing comes first.
                    val color = Color.parseColor(colorStr)
                    // Apply Primary Color to components
                    pinCodeView.setInnerColor(color)
                    pinCodeView.setHighlightedColor(color)
                    forgotPasswordButton.setTextColor(color)
                    loginKeyboardView.setKeyColor(color)
                    // Tints apply only to drawables already set, and the gift box drawable can
                    // later be replaced by the observer in onCreateView.
                    giftBoxButton.drawable?.setTint(color)
                    signOutButton.drawable?.apply {
                        setTint(color)
                    }
                } catch (e: Exception) {
                }
            }

            theme.secondaryColor?.let { colorStr ->
                try {
                    val color = Color.parseColor(colorStr)
                    // The secondary color affects only the pin view's control color, and a bad
                    // value leaves it unchanged.
                    pinCodeView.setControlColor(color)
                } catch (e: Exception) {
                }
            }
        }
    }
    // endregion

    // region OnClick Methods
    override fun onDigitClicked(digit: Int) {
        binding.apply {
            val pinCurrentText = pinCodeView.text
            // Digits are appended as text, so "12" followed by 3 becomes "123"; no length limit is
            // enforced here.
            pinCodeView.text = pinCurrentText + digit
        }
    }

    override fun onDeleteClicked() {
        binding.apply {
            val pinCurrentText = pinCodeView.text
            // dropLast on an empty string returns an empty string, so delete with no PIN does
            // nothing.
            pinCodeView.text = pinCurrentText.dropLast(1)
        }
    }

    override fun onDecimalClicked() {
        // Not needed
    }

    override fun onBiometricsClicked() {
        // The returned prompt is kept in the field so other code can reach it; the callback is
        // given this fragment.
        biometricPrompt = BiometricAuthManager.Default.authenticateFragment(
            this,
            2,
            LoginBiometricAuthCallback(this)
        )
    }

    override fun onClick(view: View) {
        // Views are compared against the binding's buttons, and a view matching none of them is
        // ignored.
        when (view) {
            binding.giftBoxButton -> EventBus.getDefault().post(PlainHolder())
            binding.signOutButton -> showForgetMeBottomSheet()
            binding.forgotPasswordButton -> {
                // The click event is posted before the request starts. Progress stays visible
                // until otpSuccess or otpFailure hides it.
                EventBus.getDefault().post(ForgotPasswordClickEvent())
                showProgress(true)
                // Adding the subscription lets onDestroyView drop it if it is still pending when
                // the view goes away.
                disposables.add(
                    PinVerifier.getInstance().createSecurityToken(
                        CustomerStore.getInstance().phone,
                        StringTable.decode(9407),
                        StringTable.decode(9408),
                        StringTable.decode(9409),
                        StringTable.decode(9410),
                        AppConfig.getInstance().buildDevice(),
                        CreateForgetPasscodeSmsOtpSecurityTokenRequest.ReasonEnum.FORGETPASSCODELOGIN
                    ).subscribe(
                        OtpConsumer2(this@LoginFragment),
                        OtpFailureConsumer2(this@LoginFragment)
                    )
                )
            }
        }
    }
    // endregion

    // region Authentication Success Callbacks

    private fun attemptLogin() {
        hideKeyboard()
        // This fragment does no network work itself; login continues in LoginPinCallback, which
        // receives this fragment.
        hostActivity.requestAccuracy(
            true, GeoPoint.Accuracy.ACCURACY_LOWEST, LoginPinCallback(this@LoginFragment)
        )
    }

    // endregion

    // region OTP Success Callbacks

    fun otpSuccess(otpObj: OTP) {
        showProgress(false)
        debugOutputJson(otpObj)
        // The result is forwarded only while the fragment is attached and not being removed; the
        // cast throws if the host is not MainActivity.
        if (isAdded && !isRemoving) (activity as MainActivity).onOtpResult(otpObj, true)
    }

    private fun showForgetMeBottomSheet() {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(LayoutIds.bottom_sheet_forget_me)
        
        dialog.findViewById<View>(ViewIds.cancel_button)?.setOnClickListener { 
            dialog.dismiss() 
        }
        
        // Progress is shown and the dialog is left open; this method does not wait for the OTP
        // request to finish.
        dialog.findViewById<View>(ViewIds.forget_me_button)?.setOnClickListener {
            showProgress(true)
            AuthRepository.getInstance().requestOtp()
        }
        
        // Clearing the sheet container's tint and background lets only the inflated layout's own
        // background show.
        dialog.window?.findViewById<View>(R.id.design_bottom_sheet)?.apply {
            backgroundTintMode = android.graphics.PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
        
        dialog.show()
    }

    fun otpFailure(throwable: Throwable) {
        showProgress(false)
        // Uses a table message when the throwable carries none.
        postErrorTypeAlerterEvent(throwable.message ?: StringTable.decode(9402))
    }
    // endregion

    //region Subscribers

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUnregisterEvent(sessionStateEvent: FlagException) =
        EventBus.getDefault().postSticky(SessionStateEvent(true))

    //endregion

    // region Override Methods

    override fun getLayoutResId(): Int = LayoutIds.fragment_light_login

    override fun onStart() {
        super.onStart()
        // Events posted while the fragment is stopped are not delivered to these subscribers.
        EventBus.getDefault().register(this)
        hideKeyboard()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroyView() {
        // Done before the superclass call so a pending token request cannot call back into a view
        // that is being torn down.
        disposables.clear()
        super.onDestroyView()
    }

    // endregion

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerificationOTPSubmitResultEvent(otpResult: OtpVerificationResultEvent) {
        showProgress(false)
        // A non-null name is shown as an error; null counts as success and posts
        // VerificationCompleteEvent.
        otpResult.name?.let {
            hostActivity.showError(it)
        } ?: run {
            hideKeyboard()
            EventBus.getDefault().post(VerificationCompleteEvent())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginEvent(customerResponse: CustomerResponse) {
        // A response without a customer clears the PIN for another try; progress is not hidden in
        // this branch.
        if (customerResponse.customer == null) {
            binding.pinCodeView.clearText()
            return
        }
        val verificationStatus = customerResponse.customer!!.deviceVerificationStatus
        // A missing verification status is handled the same as TRUSTED.
        if (verificationStatus == null || verificationStatus == DeviceVerificationStatus.TRUSTED) {
            showProgress(false)
            biometricPrompt = null
            val activity = requireActivity()
            
            // The entered PIN is passed along to the restarted MainActivity2.
            ContextProvider.restartActivity(activity, binding.pinCodeView.text, MainActivity2::class.java)

        } else if (!customerResponse.isActive) {
            val trustedDeviceInfo: TrustedDeviceInfo? = customerResponse.customer!!.trustedDeviceInfo
            // Trusted-device info on the customer selects the replace-device route; without it the
            // register route is used, and the flow status is REGISTER_NEW_DEVICE in both cases.
            val isReplaceDeviceFlow: Boolean = trustedDeviceInfo != null
            val status: CustomerStatus.FlowStatusEnum = CustomerStatus.FlowStatusEnum.REGISTER_NEW_DEVICE
            val pin: String = binding.pinCodeView.text

            val trustedDeviceRoute =
                if (isReplaceDeviceFlow) {
                    TrustDeviceRoute.ReplaceDeviceRoute(trustedDeviceInfo!!)
                } else {
                    TrustDeviceRoute.RegisterDeviceRoute()
                }

            // The current PIN travels with the flow, so it is read before navigating away.
            findNavController().navigate(
                TrustDeviceNavigation.openFlow(
                    status,
                    pin,
                    trustedDeviceRoute
                )
            )
        }
    }
}
