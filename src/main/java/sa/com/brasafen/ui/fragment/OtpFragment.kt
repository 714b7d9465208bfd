/*
 * Shows the one-time code entry panel. onCreateView reads the OTP, the target and the
 * forget-passcode flag from the navigation arguments, wires the otp view's resend and entry
 * listeners, and then either starts the countdown or only clears the field. Each entered code is
 * written into the held OTP and posted as an OtpSubmitEvent on the default EventBus. The fragment
 * receives bus events only between onStart and onStop, which is when the verification result
 * arrives. A successful result sets otpUsed, so a recreated view skips re-reading the arguments
 * and restarting the timer; onCreateView then resets the flag to false.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle

import app.support.AbstractSentinel2
import app.support.AppConfig
import app.support.CallbackHolderUtils
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.PinVerifier
import app.support.OtpSmsEvent
import app.support.OtpSubmitEvent
import app.support.OtpVerificationResultEvent
import app.support.PhoneNumberNormalizer
import app.support.StringRes
import app.support.StringTable

import io.swagger.client.model.CreateForgetPasscodeSmsOtpSecurityTokenRequest
import io.swagger.client.model.OTP

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentOtpBinding

class OtpFragment : StcBaseFragment() {

    companion object {}

    private var _binding: FragmentOtpBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private var isForgetPasscode: Boolean = false
    /**
     * A value of 2 shows the alternative destination text instead of the formatted number. A value
     * of 1 makes a successful verification close the sliding panel.
     */
    private var target = 0
    private var otp: OTP? = null
    /**
     * Set by a successful verification result and cleared again at the end of onCreateView, so it
     * only affects the next view creation.
     */
    private var otpUsed: Boolean = false

    private fun initUI() {
        // Uses _binding with a safe call, so nothing happens if the view is destroyed within the
        // 250 ms delay.
        mainWeakHandler?.postDelayed({
            _binding?.otpView?.requestToShowKeyboard()
        }, 250L)

        mainWeakHandler?.postDelayed({
            binding.otpView.setOtpHintText(StringTable.decode(23134))
        }, 1000L)

        // The timeout string is parsed as an int, and 300 is used when the OTP or its timeout is
        // null; a non-numeric string throws NumberFormatException.
        binding.otpView.setTimerLength(otp?.timeout?.let { Integer.parseInt(it) } ?: 300)
        binding.otpView.setOtpLength(otp?.length ?: 4)
        binding.otpView.startOtpTimer()
    }

    /**
     * Used when there is no fresh OTP or verification failed. It empties the input and reopens the
     * keyboard without restarting the timer.
     */
    private fun makeResendClickable() {
        binding.otpView.clearOtp()
        mainWeakHandler?.postDelayed({
            binding.otpView.requestToShowKeyboard()
        }, 250)
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_otp
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOtpBinding.bind(super.onCreateView(inflater, container, savedInstanceState))

        // Only the forget-passcode flow asks PinVerifier for a new SMS, using the held mobile
        // number, the device built by AppConfig and the FORGETPASSCODE reason. The pending
        // callback is cleared in every case.
        val onResendOtpClickListener: () -> Unit =
            {
                if (isForgetPasscode) {
                    showProgress(true)
                    PinVerifier.getInstance().requestSmsOtp(
                        otp?.mobileNumber,
                        StringTable.decode(23137),
                        StringTable.decode(23138),
                        StringTable.decode(23139),
                        StringTable.decode(23140),
                        AppConfig.getInstance().buildDevice(),
                        CreateForgetPasscodeSmsOtpSecurityTokenRequest.ReasonEnum.FORGETPASSCODE
                    )
                }
                CallbackHolderUtils.clearPendingCallback()
            }

        val onOtpEntryListener: (String) -> Unit =
            { enteredOtp ->
                mainWeakHandler?.postDelayed({
                    // The OTP is read when the 200 ms delay ends, not when the code is typed, so a
                    // null OTP at that moment posts nothing.
                    val currentOtp = otp
                    if (currentOtp != null) {
                        // Mutates the held OTP, so the event carries the same object with the
                        // typed value.
                        currentOtp.value = enteredOtp
                        EventBus.getDefault().post(
                            OtpSubmitEvent(currentOtp, currentOtp.mobileNumber, target, isForgetPasscode)
                        )
                    }
                }, 200)
            }

        val arguments = arguments
        // Arguments are re-read only when the previous view did not end in a successful
        // verification.
        if (arguments != null && !otpUsed) {
            val args = OtpFragmentArgs.fromBundle(arguments)
            otp = JsonUtils.fromJson(args.otp, OTP::class.java)
            target = args.target
            isForgetPasscode = args.isForgetPasscode
        }

        binding.otpView.setForgetPasscodeWarningVisibility(isForgetPasscode)
        val phoneNumber =
            if (target == 2) {
                getString(StringRes.otp_destination_alternative)
            } else {
                PhoneNumberNormalizer.getInstance(requireContext()).formatInternational(otp?.mobileNumber)
            }

        binding.otpView.setPhoneNumber(phoneNumber!!)
        binding.otpView.setResendOtpListener(onResendOtpClickListener)
        binding.otpView.setOtpLength(otp?.length ?: 4)
        binding.otpView.setOtpEntryListener(onOtpEntryListener)

        setNavigationButtonClickListener {
            closeSlidingPanel()
            CallbackHolderUtils.clearGlobalCallback()
        }

        // Example: arguments with an OTP and no prior success lead to initUI and a running timer.
        // After a successful result, otpUsed is true and only makeResendClickable runs.
        if (otp != null && !otpUsed) {
            initUI()
        } else {
            makeResendClickable()
        }

        otpUsed = false
        return binding.root
    }

    override fun onDestroyView() {
        // The timer is stopped while the binding is still set; after the next line binding would
        // throw.
        binding.otpView.stopOtpTimer()
        _binding = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpSmsEvent(event: OtpSmsEvent) {
        // Always fails; no handling is implemented for this event.
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpVerificationCreatedEvent(event: AbstractSentinel2) {
        // Always fails; no handling is implemented for this event.
        throw NullPointerException()
    }

    override fun onResume() {
        super.onResume()
        showProgress(false)
        showProgress(false)

        // The STARTED check skips the keyboard request if the fragment has stopped during the 350
        // ms delay.
        binding.root.postDelayed({
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.otpView.requestToShowKeyboard()
            }
        }, 350)
    }

    override fun onStart() {
        super.onStart()
        // Registration in onStart and removal in onStop limit the @Subscribe handlers to the
        // visible period.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerificationOTPSubmitResultEvent(event: OtpVerificationResultEvent) {
        // On success the input is cleared and the panel closed only for target 1. Otherwise
        // progress is hidden and the field reset so the user can retry or resend.
        if (event.isSessionActive) {
            otpUsed = true
            binding.otpView.clearOtp()
            if (target == 1) {
                closeSlidingPanel()
            }
        } else {
            showProgress(false)
            makeResendClickable()
        }
    }
}
