/*
 * Runs the forgot-password OTP screen. In onCreate it parses the OTP JSON from the navigation args
 * and passes it, with the ID number and birth-date parts, to the view model. Once the view exists
 * it observes two LiveData streams. Each OTP emission reconfigures the OTP view and routes entered
 * codes back to the view model. Each new token navigates onward, carrying the same ID and
 * birth-date args.
 */
package sa.com.brasafen.ui.forgotpassword.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.support.ForgotPasswordOtpNavigation
import app.support.JsonUtils
import app.support.R
import app.support.SessionManager
import app.support.newFragmentHelper

import io.swagger.client.model.OTP
import io.swagger.client.model.SecurityToken

import sa.com.brasafen.core.presentation.BaseViewModel
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentForgotPasswordOtpBinding

class ForgotPasswordOtpFragment : StcBaseFragment() {
    private val args: ForgotPasswordOtpFragmentArgs by navArgs()
    private val forgotPasswordViewModel: ForgotPasswordOtpViewModel by viewModels()

    private lateinit var otp: OTP
    private var binding by newFragmentHelper<FragmentForgotPasswordOtpBinding>()
    /**
     * The last token already navigated on, compared by identity so the same object never triggers
     * a second navigation.
     */
    private var handledToken: SecurityToken? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The args carry the OTP as a JSON string, and it is parsed once per fragment instance.
        otp = JsonUtils.fromJson(args.otp, OTP::class.java)
        forgotPasswordViewModel.otpReceived(otp)
        forgotPasswordViewModel.receiveIdNumber(args.identification)
        forgotPasswordViewModel.receiveDayDateOfBirth(args.day)
        forgotPasswordViewModel.receiveMonthDateOfBirth(args.month)
        forgotPasswordViewModel.receiveYearDateOfBirth(args.year)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        showProgress(false)
        binding = FragmentForgotPasswordOtpBinding.bind(view)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The keyboard request is posted to the root view with a 350 ms delay instead of running
        // inside onResume itself.
        binding.root.postDelayed({ binding.otpView.requestToShowKeyboard() }, 350)
    }

    override fun getLayoutResId() = R.layout.fragment_forgot_password_otp

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed and
        // reattach on the next onViewCreated.
        forgotPasswordViewModel.otp.observe(viewLifecycleOwner, ::setOtpFields)
        // A re-created view gets the latest token delivered again at once; saveToken's identity
        // check stops that from navigating twice.
        forgotPasswordViewModel.token.observe(viewLifecycleOwner, ::saveToken)
        binding.otpView.setForgetPasscodeWarningVisibility(true)
        binding.otpView.setResendOtpListener {
            forgotPasswordViewModel.resendOtp()
        }
        // Re-posts the OTP parsed from args, so every new view is set up from it even after
        // onCreate has already posted it.
        forgotPasswordViewModel.otpReceived(otp)
    }

    override fun getViewModel(): BaseViewModel = forgotPasswordViewModel

    fun setOtpFields(otp: OTP) {
        // The listener captures this emission's OTP, so submitted codes always pair with the most
        // recently delivered OTP key.
        binding.otpView.setOtpEntryListener { forgotPasswordViewModel.submitOtp(it, otp) }
        // A missing timeout falls back to 300.
        binding.otpView.setTimerLength(otp.timeout?.toInt() ?: 300)
        // Falls back to 4 digits when the length is missing or not positive
        binding.otpView.setOtpLength(otp.length?.toInt()?.takeIf { it > 0 } ?: 4)
        binding.otpView.startOtpTimer()
        // Absher OTPs use the view's Absher mode; otherwise the session's phone number is shown.
        if (otp.isAbsher) binding.otpView.setIsAbsher() else binding.otpView.setPhoneNumber(SessionManager.getInstance().phone)
    }

    fun saveToken(token: SecurityToken) {
        if (token === handledToken) return
        handledToken = token
        // Navigation reuses the screen's own args, so the next destination gets the same ID and
        // birth-date parts together with the new token string.
        val directions = ForgotPasswordOtpNavigation.create(token.token, args.identification, args.day, args.month, args.year)
        findNavController().navigate(directions)
    }
}
