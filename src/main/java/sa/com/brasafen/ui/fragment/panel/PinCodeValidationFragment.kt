/*
 * When a full PIN is entered, the progress indicator is shown and the text is posted on EventBus.
 * The result event is only received between onStart and onStop, so the outcome must arrive while
 * the panel is started. A flagged result closes the panel. Any other result clears the field and
 * lets the user try again.
 */
package sa.com.brasafen.ui.fragment.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.CallbackHolderUtils
import app.support.ColorRes
import app.support.ColorResolver
import app.support.LayoutIds
import app.support.StringHolder
import app.support.StringRes
import app.support.VerificationPinSubmitResultEvent
import app.support.newFragmentHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentPinCodeValidationBinding

/**
 * Panel that collects a PIN, posts it on the default EventBus as a StringHolder, and reacts to the
 * VerificationPinSubmitResultEvent result delivered back on the main thread.
 */
class PinCodeValidationFragment : StcBaseFragment() {

    private var binding: FragmentPinCodeValidationBinding by newFragmentHelper()

    override fun getLayoutResId() = LayoutIds.fragmentPinCodeValidation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentPinCodeValidationBinding.bind(rootView)

        // Progress shown here is only turned off by an unflagged result; on a flagged one the
        // panel closes with it still showing.
        binding.passwordPinCodeView.setPasscodeEntryListener({
            showProgress(true)
            EventBus.getDefault().post(StringHolder(binding.passwordPinCodeView.text))
        })
        binding.passwordPinCodeView.setControlColor(ColorResolver.instance.getColor(requireContext(), ColorRes.controlColor))
        binding.passwordPinCodeView.setHighlightedColor(
            ColorResolver.instance.getColor(
                requireContext(),
                ColorRes.highlightColor
            )
        )
        binding.passwordPinCodeView.setInnerColor(ColorResolver.instance.getColor(requireContext(), ColorRes.highlightColor))
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts from an empty PIN field with the keyboard requested.
        binding.passwordPinCodeView.clearText()
        binding.passwordPinCodeView.requestToShowKeyboard()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerificationPinSubmitResultEvent(validationError: VerificationPinSubmitResultEvent) {
        // Flagged closes the panel. Otherwise progress stops, the entered digits are cleared and
        // the keyboard is requested again after 250 ms.
        if (validationError.isFlagged) {
            hideKeyboard()
            closeSlidingPanel()
        } else {
            showProgress(false)
            binding.passwordPinCodeView.clearText()
            mainWeakHandler?.postDelayed({
                binding.passwordPinCodeView.requestToShowKeyboard()
            }, 250L)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.pinCodeValidationTitle)
        showNavigationIcon(true, NavIcon.DOWN)
        // Closing by the navigation button also clears the global callback, which the
        // flagged-result path does not.
        setNavigationButtonClickListener({
            closeSlidingPanel()
            CallbackHolderUtils.clearGlobalCallback()
        })
    }

}
