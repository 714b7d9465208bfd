/*
 * Shows a card's details only after the user is verified, either by a biometric prompt or by a PIN
 * typed into pinCodeView, unless a detail already arrives as JSON in the navigation args. A typed
 * PIN goes to PinVerifier, and the outcome comes back on the EventBus as a
 * VerificationPinSubmitResultEvent. On success that handler calls
 * BrasafenCardService.setCardEnabled, and a CardDetailEvent then fills infoContainer through
 * setCardInfo. The subscription is registered in onStart and removed in onStop, so events posted
 * while the screen is stopped do not reach it.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import app.support.BiometricAuthManager
import app.support.BiometricPinCallback
import app.support.CardDetailEvent
import app.support.ClipboardHelper
import app.support.ColorRes
import app.support.DrawableRes
import app.support.JsonUtils
import app.support.LocalizedStrings
import app.support.InitMessages
import app.support.PinVerifier
import app.support.BrasafenCardService
import app.support.StringTable
import app.support.VerificationPinSubmitResultEvent
import app.support.ViewIds
import app.support.newFragmentHelper

import io.swagger.client.model.CustomerBrasafenCardDetail
import io.swagger.client.model.Pin

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseDialogFragment
import sa.com.brasafen.databinding.FragmentCardInfoPinBinding

/**
 * Shows brasafen card details behind PIN or biometric verification, unless the card detail arrives
 * already in the navigation args.
 */
class BrasaFenCardPinFragment : StcBaseDialogFragment() {

    /**
     * Set from the navigation args or from an accepted CardDetailEvent; while it is null, onResume
     * treats the screen as still waiting for verification.
     */
    private var cardDetail: CustomerBrasafenCardDetail? = null

    /**
     * Holds whatever showBiometric got back; while it is non-null, onResume does not raise the PIN
     * keyboard.
     */
    var biometricPrompt: BiometricPrompt? = null

    private val args by navArgs<BrasaFenCardPinFragmentArgs>()

    private var binding by newFragmentHelper<FragmentCardInfoPinBinding>()

    var biometricAuthErrorCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCardInfoPinBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Any partly typed PIN is wiped each time the screen comes back to the foreground.
        binding.pinCodeView.clearText()
        // The keyboard is raised only when no detail is shown and no biometric prompt is in use,
        // and it is posted 300 ms later rather than called directly.
        if (cardDetail == null && biometricPrompt == null) {
            mainWeakHandler?.postDelayed(
                { binding.pinCodeView.requestToShowKeyboard() },
                300
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // Paired with the unregister in onStop, so both subscriber methods below receive events
        // only between these two calls.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The detail arrives as a JSON string; once it is parsed, both biometric and PIN
        // verification are skipped.
        args.cardDetail?.let {
            cardDetail = JsonUtils.fromJson(it, CustomerBrasafenCardDetail::class.java)
        }

        // Each completed PIN turns on progress and goes to PinVerifier; progress stays on until
        // one of the two event handlers below answers.
        binding.pinCodeView.setPinCodeViewListener { password: String ->
            showProgress(true)
            PinVerifier.getInstance().verifyPin(Pin().password(password), true)
        }

        if (cardDetail != null) {
            binding.infoContainer.visibility = View.VISIBLE
            setCardInfo()
        } else {
            // Biometric availability picks the first screen: the prompt after a short delay, or
            // the PIN container at once.
            if (BiometricAuthManager.Default.ensureAvailable(activity)) {
                lifecycleScope.launch {
                    //  let view finish layout
                    delay(300)
                    showBiometric()
                }
            } else {
                //  no biometric, just show default pin screen
                binding.pinCodeContainer.visibility = View.VISIBLE
            }
        }

        binding.copyCardNumber.setOnClickListener {
            // Swaps the card number title and tick icon to a copied state as visible feedback for
            // the copy below.
            binding.cardNumberTitle.text =
                InitMessages.getInstance().getString(StringTable.decode(65243))
            activity?.let {
                binding.cardNumberTitle.setTextColor(
                    ContextCompat.getColor(
                        it,
                        ColorRes.card_copied_text
                    )
                )
            }

            (view.findViewById<View>(ViewIds.icon_tick) as ImageView).setImageResource(DrawableRes.ic_success_copy)

            activity?.let { activity ->
                val cardNumber = cardDetail?.cardNumber?.replace(StringTable.decode(65245),StringTable.decode(65246)) ?: StringTable.decode(65247)
                ClipboardHelper.copyToClipboard(
                    activity,
                    cardNumber
                )
            }
        }
    }

    /**
     * Only a result that is both flagged and enabled counts as success; progress stays on while
     * the card is enabled for args.accountId. Any other result hides progress, shows the message
     * and clears the PIN for another try.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerificationPinSubmitResultEvent(addCardsResultEvent: VerificationPinSubmitResultEvent) {
        if (addCardsResultEvent.isFlagged() && addCardsResultEvent.isEnabled) {
            hideKeyboard()
            showProgress(true)
            BrasafenCardService.getInstance().setCardEnabled(args.accountId, true)
        } else {
            showProgress(false)
            postErrorTypeAlerterEvent(addCardsResultEvent.message)
            binding.pinCodeView.clearText()
            mainWeakHandler?.postDelayed({ binding.pinCodeView.requestToShowKeyboard() }, 250)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCardDetailResponse(event: CardDetailEvent) {
        // Answers to the card list's requests (isSuccessful false, no error) are ignored by this
        // screen; errors carry no isSuccessful and are shown below.
        if (!event.isSuccessful && event.errorMessage == null) {
            return
        }
        showProgress(false)
        // A detail is applied only when there is no error and the event is not marked handled; it
        // replaces cardDetail and swaps the PIN container for the info container.
        if (event.errorMessage == null && !event.isHandled) {
            hideKeyboard()
            cardDetail = event.detail
            binding.infoContainer.visibility = View.VISIBLE
            binding.pinCodeContainer.visibility = View.GONE

            setCardInfo()
        } else {
            // An event already marked handled still resets the PIN field, but skips the alert.
            if (!event.isHandled) {
                postErrorTypeAlerterEvent(event.errorMessage)
            }
            binding.pinCodeView.clearText()
            mainWeakHandler?.postDelayed({ binding.pinCodeView.requestToShowKeyboard() }, 250)
        }
    }

    /**
     * Fills the four titles from InitMessages and the four values from cardDetail. Any missing
     * value falls back to the same placeholder.
     */
    private fun setCardInfo() {
        binding.cardHolderTitle.text = InitMessages.getInstance()
            .getString(StringTable.decode(65248))
        binding.cardNumberTitle.text = InitMessages.getInstance()
            .getString(StringTable.decode(65249))
        binding.cardExpirationTitle.text = InitMessages.getInstance()
            .getString(StringTable.decode(65250))
        binding.cardCvvTitle.text = InitMessages.getInstance()
            .getString(StringTable.decode(65251))

        binding.cardHolderText.text = cardDetail?.nameOnCard ?: StringTable.decode(65252)
        binding.cardNumberText.text = cardDetail?.cardNumber ?: StringTable.decode(65252)
        binding.cardExpirationText.text = cardDetail?.cardExpiry ?: StringTable.decode(65252)
        binding.cardCvvText.text = cardDetail?.cvv2 ?: StringTable.decode(65252)
    }

    /**
     * Shows the PIN container, hides the info container and raises the keyboard after 300 ms.
     */
    fun showPin() {
        binding.pinCodeContainer.visibility = View.VISIBLE
        binding.infoContainer.visibility = View.GONE
        mainWeakHandler?.postDelayed({ binding.pinCodeView.requestToShowKeyboard() }, 300)
    }

    /**
     * The prompt is bound to this fragment with a BiometricPinCallback; a null result means no
     * prompt could be shown, so the PIN screen is used instead.
     */
    private fun showBiometric() {
        biometricPrompt = BiometricAuthManager.Default.authenticateFragment(
            this,
            2,
            BiometricPinCallback(this)
        )
        if (biometricPrompt == null) {
            showPin()
        }
    }

}
