/*
 * Collects credit card details and an optional amount in a form, checks them, and passes a built
 * CreditCard model to the subclass through onContinueClicked. The card number, CVV and expiry can
 * be typed, or filled in by the card.io scanner, whose result also sends the scanned number to
 * TopUpCardService.requestPayment. A ParseCreditCardResponseEvent received over EventBus while the
 * fragment is started sets the card logo. The host activity's init LiveData decides whether the
 * name field is shown. Field values are copied into private properties on pause and written back
 * on resume, so a scan result must update both the views and those properties.
 */
package sa.com.brasafen.ui.fragment.creditcard

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import io.card.payment.CardIOActivity
import io.swagger.client.model.CreditCard
import io.swagger.client.model.Init
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentNewCreditCardBinding
import sa.com.brasafen.ui.view.BottomSheetDialog
import app.support.CallbackObserverAlt
import app.support.CardNumberWatcher
import app.support.TopUpCardService
import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.DrawableRes
import app.support.ExpiryDateWatcher
import app.support.FragmentFactory
import app.support.getHostActivity
import app.support.LayoutIds
import app.support.LocaleManager
import app.support.ParseCreditCardResponseEvent
import app.support.StringDecoder
import app.support.StringRes
import app.support.ThemeUtils
import app.support.loadImage

/**
 * Subclasses implement onContinueClicked, which is called only after every check in validateData
 * passes.
 */
abstract class EnterCreditCardFragment : StcBaseFragment() {

    // The cleanup block detaches the amount view listeners from the binding.
    var binding: FragmentNewCreditCardBinding by FragmentFactory.newFragmentHelper<FragmentNewCreditCardBinding>(this) {
        binding.cardAmountView.getAmountEditText().onFocusChangeListener = null
        binding.cardAmountView.onAmountChangeListener = null
    }

    abstract fun onContinueClicked(creditCard: CreditCard?, amount: String?)
    private var name: String? = StringDecoder.decode(77130)
    private var cardNumber: String? = StringDecoder.decode(77130)
    private var date: String? = StringDecoder.decode(77130)
    private var cvv: String? = StringDecoder.decode(77130)
    private var amount: String = StringDecoder.decode(77130)

    override fun getLayoutResId(): Int = LayoutIds.fragment_new_credit_card

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base class inflates the view from getLayoutResId; the binding must be set here
        // because onViewCreated and every later callback read it.
        binding = FragmentNewCreditCardBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.credit_card_title)
        binding.cardLogo.bringToFront()
        // The observer is tied to viewLifecycleOwner, so checkNameFieldVisibility runs only while
        // this view exists, and runs again for each new init value.
        getHostActivity().initLiveData.observe(
            viewLifecycleOwner,
            CallbackObserverAlt(::checkNameFieldVisibility))

        binding.cvvInfoImage.setOnClickListener { showCVVInfo() }

        binding.continueButton.setOnClickListener(ClickListenerWrapper { validateData() })

        binding.cameraButton.setOnClickListener { launchCamera() }
        // A tap on the logo opens the scanner only while the card number is empty or shorter than
        // 7 characters. For example, with "4111" entered it scans, but with "4111 1111" it does
        // nothing.
        binding.cardLogo.setOnClickListener { if (TextUtils.isEmpty(binding.cardNoFormItem.value) || binding.cardNoFormItem.value.length < 7) binding.cameraButton.performClick() }

        binding.dateFormItem.editText.inputType = InputType.TYPE_CLASS_PHONE
        ExpiryDateWatcher(binding.dateFormItem.editText)

        binding.cvvFormItem.editText.inputType = InputType.TYPE_CLASS_PHONE

        val cardNumberEditText = binding.cardNoFormItem.editText
        if (LocaleManager.isDefaultRtl()) {
            cardNumberEditText.gravity = Gravity.RIGHT
            binding.cvvFormItem.editText.gravity = Gravity.RIGHT
            binding.dateFormItem.editText.gravity = Gravity.RIGHT
        }
        cardNumberEditText.inputType = InputType.TYPE_CLASS_PHONE
        CardNumberWatcher(cardNumberEditText, this)

        // The listener is attached after the switch is set to unchecked, so it does not fire at
        // start and the label's first visibility comes from the layout. INVISIBLE keeps the
        // label's space, so the form does not shift when it is toggled.
        binding.saveSwitch.isChecked = false
        binding.saveSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                binding.cardLabelFormItem.visibility = View.VISIBLE
            else
                binding.cardLabelFormItem.visibility = View.INVISIBLE
        }
        // If there is no handler, nothing is focused automatically. The 500 ms delay lets the view
        // settle before the amount keyboard, the name field or the card number field (in that
        // order of preference) takes focus.
        mainWeakHandler?.let {
            it.postDelayed({
                if (binding.cardAmountView.visibility == View.VISIBLE) binding.cardAmountView.showKeyboard()
                else if (binding.nameFormItem.visibility == View.VISIBLE) binding.nameFormItem.focusInput()
                else binding.cardNoFormItem.focusInput()
            }, 500)
        }
    }

    /**
     * Opens the card.io scanner to read a credit card.
     */
    private fun launchCamera() {
        val intent = Intent(activity, CardIOActivity::class.java)
        intent.putExtra(StringDecoder.decode(77133), true)
        intent.putExtra(StringDecoder.decode(77134), true)
        intent.putExtra(StringDecoder.decode(77135), true)
        intent.putExtra(
            StringDecoder.decode(77136), LocaleManager.getInstance()
                .getSavedLanguage(activity).locale.language
        )

        // Request code 150 must match the check in onActivityResult, or the scan result is
        // ignored.
        startActivityForResult(intent, 150)
    }

    /**
     * Fills in the card details returned by the card.io scanner.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with any other request code, or without the scan extra, go only to the
        // superclass.
        if (requestCode == 150 && data != null && data.hasExtra(StringDecoder.decode(77153))) {
            val scanResult = data.getParcelableExtra<io.card.payment.CreditCard?>(StringDecoder.decode(77153))

            if (scanResult != null) {
                // A four-digit year is cut to its last two digits, for example 2027 becomes "27".
                // Month 7 gets a one-character prefix so that the month part is always two
                // characters long.
                var year = scanResult.expiryYear.toString()
                if (year.length > 2)
                    year = year.substring(2, 4)

                var month = scanResult.expiryMonth.toString()
                if (month.length == 1)
                    month = StringDecoder.decode(77155) + month
                val cardNumber = scanResult.formattedCardNumber
                val cvv = scanResult.cvv
                val expireDate = month + StringDecoder.decode(77156) + year

                val repo = TopUpCardService.getInstance()
                // The !! here and on cvv throw if the scanner returned no number or no CVV.
                repo.requestPayment(cardNumber!!.replace(StringDecoder.decode(77157), StringDecoder.decode(77158)))
                // onActivityResult arrives before onResume, which writes the saved properties back
                // to the views. For that reason setCardDetails also stores the scanned values in
                // those properties; otherwise the older values would overwrite the scan.
                setCardDetails(cardNumber, cvv!!, expireDate)
            }
        }
    }

    /**
     * Shows the logo of the parsed card, or the default logo when the card has no icon.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onParseCreditCardResponseEvent(event: ParseCreditCardResponseEvent) {
        (if (event.item != null) event.item?.icon else StringDecoder.decode(77162)).let {
            // When the event has an item but that item has no icon, the logo falls back to the
            // bundled drawable.
            if (it != null)
                binding.cardLogo.loadImage(
                    it,
                    width = ThemeUtils.dpToPx(requireContext(), 32f),
                    height = ThemeUtils.dpToPx(
                        requireContext(),
                        32f
                    )
                )
            else
                binding.cardLogo.setImageResource(DrawableRes.ic_card_test)
        }
    }

    /**
     * Shows the given card number, cvv and expiry date and keeps them.
     */
    private fun setCardDetails(cardNumber: String, cvv: String, expireDate: String) {
        // The name and amount properties are left untouched, so onResume restores them as they
        // were before the scan.
        binding.cardNoFormItem.value = cardNumber
        binding.cvvFormItem.value = cvv
        binding.dateFormItem.value = expireDate

        this.cardNumber = cardNumber
        this.cvv = cvv
        this.date = expireDate
    }

    /**
     * show what is CVV and where to find it.
     */
    private fun showCVVInfo() {
        BottomSheetDialog.create(requireActivity(), StringDecoder.decode(77143)).apply {
            addInformationAction(
                StringDecoder.decode(77145), StringDecoder.decode(77146), StringDecoder.decode(77144), DrawableRes.ic_cvv_info
            )
            showTransparent(requireActivity())
        }
    }

    /**
     * validate all input data. if all data are correct, passes them to onContinueClicked.
     */
    private fun validateData() {
        // The amount is checked only when its view is visible. When it is hidden, the amount
        // passed on is whatever the property last held, either from onPause or from its initial
        // value.
        if (binding.cardAmountView.visibility == View.VISIBLE) {
            amount = CurrencyFormatter.cleanAmountString(binding.cardAmountView.getAmountText())
            if (TextUtils.isEmpty(amount) || amount.toDouble() == 0.0) {
                postErrorTypeAlerterEvent(getString(StringRes.invalid_amount))
                return
            }
        }

        val cardNumber = binding.cardNoFormItem.value
        // The length is measured on the text as shown in the field, including any separators, so
        // at least 18 characters are required.
        if (TextUtils.isEmpty(cardNumber) || cardNumber.length < 18) {
            postErrorTypeAlerterEvent(getString(StringRes.invalid_card_number))
            return
        }

        val dateValue = binding.dateFormItem.value
        if (TextUtils.isEmpty(dateValue) || dateValue.length < 5) {
            postErrorTypeAlerterEvent(getString(StringRes.invalid_expiry_date))
            return
        }

        // The expiry must split into exactly two non-empty parts, a month part followed by a year
        // part.
        val dateArr = TextUtils.split(dateValue, StringDecoder.decode(77148))

        if (dateArr.size != 2 || TextUtils.isEmpty(dateArr[0]) || TextUtils.isEmpty(dateArr[1])) {
            postErrorTypeAlerterEvent(getString(StringRes.invalid_expiry_date))
            return
        }

        val month = dateArr[0].trim { it <= ' ' }.toIntOrNull()
        val year = dateArr[1].trim { it <= ' ' }.toIntOrNull()

        // Only the month range is checked; the year must be a number and is passed on as entered, e.g. 27.
        if (month == null || year == null || month < 1 || month > 12) {
            postErrorTypeAlerterEvent(getString(StringRes.invalid_expiry_date))
            return
        }

        val cvvValue = binding.cvvFormItem.value
        if (TextUtils.isEmpty(cvvValue) || cvvValue.length < 3) {
            postErrorTypeAlerterEvent(getString(StringRes.invalid_cvv))
            return
        }

        val cardAlias = binding.cardLabelFormItem.value
        // A card alias is required only when the label field is visible, that is, when saving the
        // card is switched on.
        if (binding.cardLabelFormItem.visibility == View.VISIBLE && TextUtils.isEmpty(cardAlias)) {
            postErrorTypeAlerterEvent(getString(StringRes.missing_card_alias))
            return
        }

        val nameOnCard = binding.nameFormItem.value
        // The card number has one substring replaced before it is set. The name is taken from its
        // field even when that field is hidden.
        val creditCard = CreditCard().nameOnCard(nameOnCard).cardNumber(cardNumber.replace(StringDecoder.decode(77151), StringDecoder.decode(77152)))
            .expiryMonth(month)
            .expiryYear(year).cvv(cvvValue)
            .saveCard(binding.saveSwitch.isChecked)

        // The alias is cleared when the label field is hidden, so a stale label is never sent with
        // the card.
        if (binding.cardLabelFormItem.visibility == View.VISIBLE)
            creditCard.alias = binding.cardLabelFormItem.value
        else
            creditCard.alias = null

        // The keyboard is hidden before the handoff, because the subclass may move to another
        // screen.
        hideKeyboard()
        onContinueClicked(creditCard, amount)
    }

    fun checkNameFieldVisibility(controlData: Init) {
        // A null flag is treated the same as false, so the name field is hidden.
        if (controlData.isEnableCreditCardName != null && controlData.isEnableCreditCardName) {
            binding.nameFormItem.visibility = View.VISIBLE
        } else {
            binding.nameFormItem.visibility = View.GONE
            val params = binding.cardNoFormItem.layoutParams as ConstraintLayout.LayoutParams
            // The value 20 is in pixels, since layout params hold pixel values. It is applied only
            // when the name field is gone and the card number field is the top item.
            params.topMargin = 20
        }
    }

    override fun onPause() {
        super.onPause()
        // The amount is saved as the raw text from the amount view, not the cleaned value that
        // validateData produces.
        name = binding.nameFormItem.value
        cardNumber = binding.cardNoFormItem.value
        date = binding.dateFormItem.value
        cvv = binding.cvvFormItem.value
        amount = binding.cardAmountView.getAmountText()
    }

    override fun onResume() {
        super.onResume()
        // On the first resume these are the initial property values. After that they are whatever
        // onPause or setCardDetails stored last.
        binding.cardNoFormItem.value = cardNumber
        binding.dateFormItem.value = date
        binding.cvvFormItem.value = cvv
        binding.nameFormItem.value = name
        binding.cardAmountView.setAmount(amount)
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means the @Subscribe method receives events
        // only while the fragment is started. ThreadMode.MAIN delivers them on the main thread,
        // where the binding can be touched.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

}
