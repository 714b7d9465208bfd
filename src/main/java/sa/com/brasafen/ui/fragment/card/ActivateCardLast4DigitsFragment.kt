/*
 * Asks for the last four card digits to start card activation. The pin-code view reports each
 * change into last4DigitsText, and the continue button rejects an empty or short value with an
 * alert. Otherwise the button shows progress and sends an initiate request through
 * BrasafenCardService. The reply arrives as an EventBus event while the fragment is started: a
 * non-null request navigates onward with the accountId and the request as JSON, and otherwise an
 * error alert is posted. On each resume the pin view is reset and the keyboard is requested after
 * a short delay.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.CardActivationRequest
import app.support.ClickListenerWrapper
import app.support.FragmentFactory
import app.support.IdTextNavDirectionsFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.BrasafenCardService
import app.support.StringRes
import app.support.StringTable

import io.swagger.client.model.BrasafenCardActivateInitiateRequest

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentActivateCardLast4DigitsFragmentBinding

class ActivateCardLast4DigitsFragment : StcBaseFragment() {

    /**
     * The delegate keeps the binding that onCreateView assigns.
     */
    private var binding by FragmentFactory.newFragmentHelper<FragmentActivateCardLast4DigitsFragmentBinding>(this)
    /**
     * Null until the pin view first reports text; it is updated on every change through the
     * listener set below.
     */
    private var last4DigitsText: String? = null
    private var accountId: Int = 0

    override fun getLayoutResId() = LayoutIds.fragment_activate_card_last4_digits_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding = FragmentActivateCardLast4DigitsFragmentBinding.bind(this)
            val args = ActivateCardLast4DigitsFragmentArgs.fromBundle(requireArguments())
            accountId = args.accountId
            binding.continueButton.setOnClickListener(ClickListenerWrapper {
                // isEmpty is true for null, so the !! runs only on non-null text. For example "12"
                // (length 2) is rejected, while any length of 4 or more passes.
                if (TextUtils.isEmpty(last4DigitsText) || last4DigitsText?.length!! < 4) {
                    postErrorTypeAlerterEvent(getString(StringRes.invalid_last_four_digits))
                    return@ClickListenerWrapper
                }
                // Progress stays visible until onBrasaFenCardActivateInitResponseEvent hides it.
                showProgress(true)
                BrasafenCardService.getInstance().initiateActivation(BrasafenCardActivateInitiateRequest().last4Digit(last4DigitsText))
            })

            with(binding) {
                pinCodeView.addScrollViewContainerHolder(scrollingView)
                pinCodeView.setPinCodeViewListener { pinCode ->
                    last4DigitsText = pinCode
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.BACK)
        setTitle(InitMessages.getInstance().getString(StringTable.lookup(39018)))
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The pin view is reset each time the fragment resumes, but last4DigitsText is only
        // changed through the listener.
        binding.pinCodeView.setText(StringTable.lookup(39014))
        // Showing the keyboard waits 250 ms. If mainWeakHandler is null, no request is made.
        mainWeakHandler?.postDelayed({ binding.pinCodeView.requestToShowKeyboard() }, 250L)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the response handler runs only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Suppress("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBrasaFenCardActivateInitResponseEvent(event: CardActivationRequest) {
        showProgress(false)
        // A non-null request means initiation succeeded; it is serialized to JSON for the next
        // destination together with accountId.
        if (event.request != null) {
            navController.navigate(IdTextNavDirectionsFactory.create(accountId, JsonUtils.toJson(event.request)))
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }
}
