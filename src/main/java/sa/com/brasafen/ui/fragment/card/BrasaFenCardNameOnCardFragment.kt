/*
 * Shows a card-ordering screen where the user confirms the name printed on the card, accepts
 * terms, and continues. Subclasses supply every text, the terms URL, the default name, whether the
 * name is editable, the card image and what Continue does. Continue stays disabled until the terms
 * switch is on, either from the user or from a TermsApprovedEvent. That event is only delivered
 * between onStart and onStop, while the fragment is registered on the default EventBus. On
 * Continue, a blank name falls back to the upper-cased default, and the trimmed name is passed to
 * onContinueButtonClicked.
 */
package sa.com.brasafen.ui.fragment.card

import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import androidx.transition.TransitionInflater
import app.support.CardNameInputFilter
import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.InitMessages
import app.support.OpenTermsAndConditionsEvent
import app.support.StringRes
import app.support.TermsApprovedEvent
import app.support.loadImage
import app.support.setClickHandler
import app.support.autoCleared
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBrasafenCardNameOnCardBinding

abstract class BrasaFenCardNameOnCardFragment : StcBaseFragment() {

    /**
     * Assigned in onCreateView; the click handlers and onTermsApproved all read it, so they rely
     * on the view being alive.
     */
    private var binding: FragmentBrasafenCardNameOnCardBinding by autoCleared()

    abstract fun getFormItemLabelKey(): String

    abstract fun getCheckBoxText(): String

    abstract fun getTitleLabelKey(): String

    abstract fun getTermsUrl(): String

    abstract fun getNameOnCardText(): String

    abstract fun onContinueButtonClicked(nameOnCard: String)

    abstract fun isNameEditable(): Boolean

    abstract fun getCardImageUrl(): String?

    override fun getLayoutResId(): Int = LayoutIds.fragment_brasafen_card_name_on_card

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shared element animation used when returning from this screen
        context?.let { context ->
            val slide = TransitionInflater.from(context).inflateTransition(
                android.R.transition.move
            )
            // Uses the platform move transition, decelerating over 300 ms; it is skipped when the
            // fragment has no context yet.
            sharedElementReturnTransition = slide
                ?.setInterpolator(DecelerateInterpolator())
                ?.setDuration(300)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBrasafenCardNameOnCardBinding.bind(view)
        // Starts disabled; only the switch listener below or onTermsApproved turn it on.
        binding.continueButton.isEnabled = false
        //listener for terms and conditions switch
        binding.termsAndConditionsSwitch.setOnCheckedChangeListener { _, isChecked ->
            //if terms and conditions switch is on, enable continue button, otherwise disable it
            binding.continueButton.isEnabled = isChecked
        }
        binding.nameOnCard.setTextAndNotify(InitMessages.getInstance().getString(getFormItemLabelKey()))
        binding.termsAndConditionsText.text = getCheckBoxText()
        binding.continueButton.setClickHandler {
            // Restore the default name if the field was left blank
            if (TextUtils.isEmpty(binding.nameOnCard.getText().trim().toString())) {
                // A name of only spaces counts as blank after trim, so a default of "abc" is shown
                // as "ABC" before continuing.
                binding.nameOnCard.setTextAndNotify(getNameOnCardText().uppercase(Locale.getDefault()))
            }
            hideKeyboard()
            // Checked again at click time, so the subclass callback never runs without the switch
            // being on.
            if (!binding.termsAndConditionsSwitch.isChecked) {
                postErrorTypeAlerterEvent(getString(StringRes.accept_terms_error))
                return@setClickHandler
            }
            // Leading and trailing spaces are dropped, so " ABC " is passed on as "ABC".
            onContinueButtonClicked(binding.nameOnCard.getText().trim().toString())
        }

        //click to see terms & conditions
        binding.termsAndConditionsText.setOnClickListener(ClickListenerWrapper {
            // The URL is only posted; opening it is left to whichever EventBus subscriber handles
            // OpenTermsAndConditionsEvent.
            EventBus.getDefault().post(OpenTermsAndConditionsEvent(getTermsUrl()))
        })

        //if name not editable, disable edit text
        if (!isNameEditable()) {
            binding.nameOnCard.isEnabled = false
        }

        // Upper-cases with the device locale, so the shown name follows that locale's case rules.
        binding.nameOnCard.setTextAndNotify(getNameOnCardText().uppercase(Locale.getDefault()))

        val editText = binding.nameOnCard.getEditText()
        with(editText) {
            // Plain assignment, so this flag replaces any IME options the field already had.
            imeOptions = EditorInfo.IME_FLAG_FORCE_ASCII
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // Appended rather than assigned, so filters already on the field keep running before
            // this one.
            filters = filters.plus(CardNameInputFilter(this@BrasaFenCardNameOnCardFragment))
        }

        // Bring to Front
        binding.continueButton.bringToFront()
        binding.termsAndConditionsSwitch.bringToFront()
        binding.termsAndConditionsText.bringToFront()
        setCardImage(getCardImageUrl())
        return view
    }

    /**
     * Sets the image displayed in the card
     * @param imageUrl String?
     */
    private fun setCardImage(imageUrl: String?) {
        imageUrl?.let {
            if (it.isNotEmpty()) binding.cardImage.loadImage(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
        setTitle(InitMessages.getInstance().getString(getTitleLabelKey()))
    }

    override fun onPause() {
        // Hidden before super.onPause so the keyboard does not stay open over the next screen.
        hideKeyboard()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop; registering twice without it would make EventBus
        // throw.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTermsApproved(endEvent: TermsApprovedEvent) {
        // Setting isChecked also fires the switch listener, which enables the button too.
        binding.termsAndConditionsSwitch.isChecked = true
        binding.continueButton.isEnabled = true
    }


}
