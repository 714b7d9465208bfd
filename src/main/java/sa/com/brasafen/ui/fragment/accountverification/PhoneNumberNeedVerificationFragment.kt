/*
 * Shows a screen asking the user to verify their phone number, and reacts to results that arrive
 * as EventBus events instead of direct callbacks. onViewCreated shows progress and requests
 * customer info. The status handler either reveals the content, with an optional countdown, or
 * sets isComplete and calls updateSetting(false). A later CustomerEvent opens the success screen
 * only if isComplete was set. Handlers receive events only between onStart and onStop, and the
 * countdown text comes from the view model's LiveData.
 */
package sa.com.brasafen.ui.fragment.accountverification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import io.swagger.client.model.CustomerMobileVerificationOption
import io.swagger.client.model.CustomerMobileVerificationStatusResponse
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentPhoneNumberNeedVerificationBinding
import sa.com.brasafen.ui.view.BottomSheetDialog
import app.support.ActionIds
import app.support.ClickListenerWrapper
import app.support.CustomerEvent
import app.support.CustomerService
import app.support.DateHelper
import app.support.LayoutIds
import app.support.MobileVerificationException
import app.support.VerifyStatusResult
import app.support.PhoneNumberNeedVerificationFragmentDirections
import app.support.SessionManager
import app.support.StringRes
import app.support.StringTable

@AndroidEntryPoint
class PhoneNumberNeedVerificationFragment : StcBaseFragment() {

    /**
     * The view model is scoped to this fragment, so the countdown it holds outlives a view
     * recreation; onDestroyView stops the timer explicitly.
     */
    internal val viewModel: PhoneNumberNeedVerificationViewModel by viewModels()
    private var _binding: FragmentPhoneNumberNeedVerificationBinding? =  null
    /**
     * This throws if used outside the onCreateView to onDestroyView window; event handlers can
     * touch it because they are registered only from onStart to onStop, which falls inside that
     * window.
     */
    private val binding  get() = _binding!!
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Set when an event reports the number as verified and read by onCustomerEvent to choose
     * success navigation; nothing in this class resets it to false.
     */
    private var isComplete = false

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_phone_number_need_verification
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wraps the view the base class inflated from getLayoutResId instead of inflating the
        // binding itself.
        _binding = FragmentPhoneNumberNeedVerificationBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        viewModel.cancelCountDown()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Progress stays visible until one of the event handlers hides it.
        showProgress(true)
        CustomerService.getInstance().fetchCustomerInfo()
        with(binding) {
            verifyLater.setOnClickListener {
                // Clears the session busy flag before leaving; popBackStack with inclusive false
                // stops at return_destination and keeps it on the stack.
                SessionManager.getInstance().isBusy=false
                navController.popBackStack(ActionIds.return_destination,false)
            }
            // The toolbar navigation button runs the same path as "verify later".
            setNavigationButtonClickListener {
                verifyLater.performClick()
            }
        }
    }

    private fun setCountDownTimeText(){
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding access below never runs without a view.
        viewModel.countDownText.observe(viewLifecycleOwner) { countDownText ->
            if (countDownText != null) {
                binding.countDownTime.text= countDownText
                // Verification can continue only once the countdown shows its finished text
                binding.completeVerificationButton.isEnabled = countDownText == getString(StringRes.count_down_finished)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMobileNumberVerificationExecuteEvent(event: MobileVerificationException) {
        showProgress(false)
        // With no error, a verified response marks completion and updates settings, while an
        // unverified one navigates to this same screen again through its action.
        if (event.error == null) {
            if (event.response.isMobileVerificationStatus){
                isComplete=true
                CustomerService.getInstance().updateSetting(false)
            }else{
                navigateToPhoneNumberNeedVerificationFragment()
            }
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMobileNumberVerificationStatusEvent(event: VerifyStatusResult) {
        showProgress(false)
        if (event.error == null) {
            if (!event.response.isMobileVerificationStatus) {
                contentVisibility()
                // A non-blank time keeps the button disabled and starts a countdown to that UTC
                // instant; the observer enables the button only when the text equals the finished
                // string. A blank time hides the countdown and leaves the button's enabled state
                // unchanged.
                if (!event.response.verificationAvailableTime.isNullOrBlank()) {
                    binding.completeVerificationButton.isEnabled = false

                    val nextAvailableTime = DateHelper.parseUsDateUtc(event.response.verificationAvailableTime)
                    viewModel.setCountDownTimer(nextAvailableTime)
                    setCountDownTimeText()
                }else{
                    binding.timeCountDownLayout.visibility=View.GONE
                }
                // The options list is captured from this event, so each click shows the options
                // from the latest status response.
                binding.completeVerificationButton.setOnClickListener(ClickListenerWrapper {
                    showPhoneNumberVerificationOptionsDialog(event.response.mobileVerificationOptions)
                })
                setComponentText(event.response)
            }else{
                // The number is already verified, so the content stays hidden and the flow waits
                // for the CustomerEvent that follows.
                isComplete=true
                CustomerService.getInstance().updateSetting(false)
            }
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    private fun showPhoneNumberVerificationOptionsDialog(mobileVerificationOptions: List<CustomerMobileVerificationOption>){
        // A new dialog is created on each click and replaces the stored reference that the option
        // handlers dismiss.
        bottomSheetDialog = BottomSheetDialog.create(requireActivity())
        bottomSheetDialog?.showPhoneNumberVerificationOptionsDialog(
            mobileVerificationOptions,
            BottomSheetDialog.ActionBuilder().onClickListener(ClickListenerWrapper { view ->
                when (view?.tag) {
                    // The tapped view's tag is matched against two decoded strings: the first
                    // fetches promotions, the second opens the change-number screen, and any other
                    // tag does nothing.
                    StringTable.decode(2054) -> {
                        this.bottomSheetDialog?.dismiss()
                        CustomerService.getInstance().fetchPromotions()
                    }
                    StringTable.decode(2055) -> {
                        this.bottomSheetDialog?.dismiss()
                        navigateToChangePhoneNumberFragment()
                    }
                }
            })
                .build())
        bottomSheetDialog?.showTransparent(activity)
        bottomSheetDialog?.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerEvent(event: CustomerEvent) {
        showProgress(false)
        // Navigation needs both no error and an earlier verified status; in every other case,
        // including a CustomerEvent that arrives before completion, event.error goes to
        // postErrorTypeAlerterEvent.
        if (event.error == null && isComplete) {
            navigateToPhoneNumberOwnershipVerificationSuccessFragment()
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onStart() {
        super.onStart()
        // Register and unregister are paired with onStart and onStop, so events posted while the
        // fragment is stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private fun navigateToPhoneNumberNeedVerificationFragment(){
        navController.navigate(PhoneNumberNeedVerificationFragmentDirections.actionToPhoneNumberNeedVerificationFragment())
    }

    private fun navigateToPhoneNumberOwnershipVerificationSuccessFragment(){
        navController.navigate(PhoneNumberNeedVerificationFragmentDirections.actionToPhoneNumberOwnershipVerificationSuccessFragment())
    }

    private fun navigateToChangePhoneNumberFragment(){
        navController.navigate(PhoneNumberNeedVerificationFragmentDirections.actionToChangePhoneNumberFragment())
    }

    private fun setComponentText( response: CustomerMobileVerificationStatusResponse){
        // Copies the response's texts into the note and description views and hides the section's
        // action text.
        binding.mobileNumberVerifiedSection.noteTextView.text = response.description
        binding.mobileNumberVerifiedSection.actionText.visibility=View.GONE
        binding.descriptionTitle.text=response.title
        binding.description.text=response.descriptionHighlight
    }

    private fun contentVisibility(){
        // Called only on the not-verified path, so these views appear only once a status confirms
        // that verification is still needed.
        binding.scroll.visibility=View.VISIBLE
        binding.completeVerificationButton.visibility=View.VISIBLE
        binding.verifyLater.visibility=View.VISIBLE
    }
}
