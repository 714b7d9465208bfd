/*
 * Runs a verification flow made of server requests and bus events. The continue button calls
 * demand, which shows progress and asks Analytics to start validation. The
 * RayahStartValidationEvent reply stores the Rayah and posts an OtpResult tagged 2; an
 * OtpSubmitEvent with target 2 then writes the code into that Rayah and submits it. A
 * BoolFlagException event swaps the form for a success or failure result view, after which the
 * continue button navigates back. A CustomerEvent rewrites the result text with the customer's
 * formatted maximum limit.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import app.support.Analytics
import app.support.AnalyticsTracker
import app.support.AnimRes
import app.support.BoolFlagException
import app.support.CurrencyFormatter
import app.support.CustomerEvent
import app.support.DrawableRes
import app.support.LayoutIds
import app.support.InitMessages
import app.support.OtpResult
import app.support.OtpSubmitEvent
import app.support.RayahStartValidationEvent
import app.support.StringRes
import app.support.StringTable
import app.support.ViewIds
import app.support.newFragmentHelper

import io.swagger.client.model.Rayah

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRayahOtpVerificationBinding

class RayahOTPVerificationFragment : StcBaseFragment() {

    private var binding by newFragmentHelper<FragmentRayahOtpVerificationBinding>()
    /**
     * Set only by the start-validation response; onOtpSubmitEvent expects it to be set before a
     * target 2 code arrives.
     */
    private var rayah: Rayah? = null

    override fun getLayoutResId(): Int = LayoutIds.fragment_rayah_otp_verification

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRayahOtpVerificationBinding.bind(super.onCreateView(inflater, container, savedInstanceState))

        // The same button has two roles, chosen by whether the result container is visible: before
        // a result it starts validation, after a result it leaves the screen.
        binding.continueButton.setOnClickListener {
            if (binding.resultContainer.visibility == View.VISIBLE) {
                goBack()
            } else {
                demand()
            }
        }

        binding.descText.text = InitMessages.getInstance().getString(StringTable.decode(40999))
        AnalyticsTracker.getInstance().onAbsherStarted()

        return binding.root
    }

    /**
     * The progress shown here is hidden again by onRayahValidationDemandResponseEvent.
     */
    private fun demand() {
        showProgress(true)
        Analytics.getInstance().removeCarPlate(StringTable.decode(40995))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerEvent(event: CustomerEvent) {
        showProgress(false)
        // Formats the customer's maximum limit into the result text. The navigation button then
        // leaves the screen the same way the continue button does after a result.
        binding.resultText.text = getString(
            StringRes.rayah_limit_updated, CurrencyFormatter.formatAmount(
                event.customer.maximumLimit,
                true,
                requireActivity()
            )
        )
        setNavigationButtonClickListener { goBack() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOtpSubmitEvent(event: OtpSubmitEvent) {
        // Only codes tagged 2 belong to this flow; events from other OTP targets are ignored.
        if (event.target == 2) {
            showProgress(true)
            rayah!!.otp = event.otp
            Analytics.getInstance().submitRayah(StringTable.decode(41003), rayah)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRayahValidationDemandResponseEvent(event: RayahStartValidationEvent) {
        showProgress(false)
        // A null Rayah raises the error alert. A Rayah without an OTP is stored, but no OtpResult
        // is posted.
        if (event.rayah != null) {
            rayah = event.rayah
            val otp = event.rayah.otp
            if (otp != null) {
                EventBus.getDefault().post(
                    OtpResult(
                        otp,
                        2
                    )
                )
            }
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    /**
     * As a sticky subscriber, this handler also receives the most recently posted
     * BoolFlagException when the fragment registers in onStart.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRayahValidationResultResponseEvent(event: BoolFlagException) {
        closeSlidingPanel()
        // The form slides out and the result slides in, and the continue label changes. Through
        // the visibility check in the continue listener, the next tap navigates back instead of
        // re-running demand.
        binding.scrollView.animation = AnimationUtils.loadAnimation(
            requireActivity(),
            AnimRes.content_exit
        )
        binding.resultContainer.animation = AnimationUtils.loadAnimation(
            requireActivity(),
            AnimRes.content_enter
        )
        binding.scrollView.visibility = View.GONE
        binding.resultContainer.visibility = View.VISIBLE
        binding.continueButton.setText(StringRes.rayah_result_button)
        // Only the success branch calls updateSetting(false) and the success tracker. Only the
        // failure branch hides progress here.
        if (event.isFlag) {
            binding.resultTitle.setText(StringRes.rayah_success_title)
            binding.resultText.setText(StringRes.rayah_success_message)
            binding.resultImageView.setImageResource(DrawableRes.result_success)
            Analytics.getInstance().updateSetting(false)
            AnalyticsTracker.getInstance().onAbsherSuccess()
        } else {
            showProgress(false)
            binding.resultTitle.setText(StringRes.rayah_failure_title)
            binding.resultText.setText(StringRes.rayah_failure_message)
            binding.resultImageView.setImageResource(DrawableRes.result_failure)
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        setTitle(StringRes.rayah_otp_verification_title)
    }

    /**
     * popBackStack returns false when return_destination is not on the back stack, and only then
     * is fallback_destination tried.
     */
    private fun goBack() {
        if (!navController.popBackStack(ViewIds.return_destination, false)) {
            navController.popBackStack(ViewIds.fallback_destination, false)
        }
    }
}
