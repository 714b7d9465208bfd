/*
 * Lets the user enter and check the details of an international transfer, then submits it.
 * onCreateView decodes a RemittanceTransaction from the navigation arguments and seeds the
 * amounts, purpose, test question and include-fee switch from it. It then gets the init data
 * (purposes) from the session cache or through RemittanceService. onPause saves the edited fields
 * and handleOnResume writes them back, so values survive the view being recreated. onClick
 * validates the form, fills the same transaction object and sends it after a location fix.
 * EventBus subscribers, registered only between onStart and onStop, handle init, validation,
 * customer and purpose-selection events and navigate to the next screen.
 */
package sa.com.brasafen.ui.international

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.AccountHelper
import app.support.AnalyticsTracker
import app.support.AmountFormatter
import app.support.CodeErrorEvent
import app.support.CustomerEvent
import app.support.GeoPoint
import app.support.JsonUtils
import app.support.ListPage
import app.support.RemittanceInitResponseEvent
import app.support.RemittanceLinkSpan
import app.support.RemittanceService
import app.support.RemittanceSession
import app.support.RemittanceSendMoneyDirections
import app.support.ItemSelectedEvent
import app.support.StreamFlags
import app.support.autoCleared
import app.support.getHostActivity
import app.support.navigate

import app.support.aHf

import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetDialog

import io.swagger.client.model.RemittanceInit
import io.swagger.client.model.RemittanceReceiver
import io.swagger.client.model.RemittanceTransaction
import io.swagger.client.model.SelectItem

import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRemittanceSendMoneyBinding

class RemittanceSendMoneyFragment : StcBaseFragment(), View.OnClickListener {

    /**
     * From-side amount as text. It is seeded from the transaction or saved by onPause, and
     * handleOnResume copies it into the amount card.
     */
    private var amountInSar: String? = null
    private lateinit var receiver: RemittanceReceiver
    /**
     * Init data whose purposesOfRemittance list feeds the purpose picker. While it is null,
     * onCreateView loads it again.
     */
    private var init: RemittanceInit? = null
    private val args: RemittanceSendMoneyFragmentArgs by navArgs()
    private lateinit var transaction: RemittanceTransaction
    private var binding: FragmentRemittanceSendMoneyBinding by autoCleared()
    /**
     * Preferred account balance, set by setAccountBalance. It stays 0.0 until the accounts
     * observer fires, so until then any positive from-amount fails the balance check in onClick.
     */
    private var balance: Double = 0.0
    /**
     * Records which amount field the user edited last: SEND for the to-amount listener, RECEIVE
     * for the from-amount listener. It is written into the transaction on submit.
     */
    private var typeEnum: RemittanceTransaction.TypeEnum = RemittanceTransaction.TypeEnum.SEND
    private var selectedPurpose: SelectItem? = null
    private var question: String? = null
    private var answer: String? = null
    /**
     * To-side amount as text, kept across pause and resume in the same way as amountInSar.
     */
    private var amountToReceive: String? = null
    private var promoCode: String? = null
    /**
     * Analytics flags. They are created once per fragment instance, marked in the validation
     * handler and serialized into the next screen's arguments.
     */
    private var remittanceAnalytics: StreamFlags? = null

    override fun getLayoutResId(): Int {
        return R.layout.fragment_remittance_send_money
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRemittanceSendMoneyBinding.bind(view)
        showProgress(false)

        transaction = JsonUtils.fromJson(args.transaction, RemittanceTransaction::class.java)
        receiver = transaction.receiver
        setTitle(R.string.send_money_title)
        if (transaction.type != null) {
            typeEnum = transaction.type
        }
        // The target currency label joins the currency id, a fixed separator string and the
        // currency name.
        binding!!.amountCard.toCurrencyCode = receiver.currency.id + aHf.a(56789) + receiver.currency.name
        // The amounts are derived from the transaction only while either saved amount is empty,
        // for example on first creation. After onPause has stored the user's values, a recreated
        // view keeps those values instead.
        if (TextUtils.isEmpty(amountToReceive) || TextUtils.isEmpty(amountInSar)) {
            when (transaction.type) {
                // Derives the to-amount from amountFrom. For example, amountFrom 100 at rate 0.5
                // gives amountInSar 100 and amountToReceive 50, formatted in Locale.US. A zero or
                // unparsable amount leaves both fields unset.
                RemittanceTransaction.TypeEnum.SEND -> {
                    if (!TextUtils.isEmpty(transaction.amountFrom)) {
                        val amountFrom = AmountFormatter.format(transaction.amountFrom)
                        val amountFromDouble = (amountFrom.toDoubleOrNull() ?: 0.0)
                        if (amountFromDouble != 0.0) {
                            amountInSar = AmountFormatter.format(amountFrom)
                            val amountToDouble =
                                amountFromDouble * (transaction.exchangeRate.toDoubleOrNull() ?: 0.0)
                            amountToReceive =
                                AmountFormatter.format(amountToDouble, Locale.US)
                        }
                    }
                }
                // Derives the from-amount from amountTo by dividing by the rate. For example,
                // amountTo 50 at rate 0.5 gives amountInSar 100.
                RemittanceTransaction.TypeEnum.RECEIVE -> {
                    if (!TextUtils.isEmpty(transaction.amountTo)) {
                        val amountTo = AmountFormatter.format(transaction.amountTo)
                        val amountToDouble = (amountTo.toDoubleOrNull() ?: 0.0)
                        if (amountToDouble != 0.0) {
                            amountToReceive = AmountFormatter.format(amountTo)
                            val amountFromDouble =
                                amountToDouble / (transaction.exchangeRate.toDoubleOrNull()
                                    ?: 0.0)
                            amountInSar = AmountFormatter.format(amountFromDouble, Locale.US)
                        }
                    }
                }
            }

        }
        if (transaction.purposeOfRemittance != null) {
            selectedPurpose = transaction.purposeOfRemittance
        }
        // The question and answer are copied only when both are non-empty, so a question without
        // an answer is not restored.
        if (!TextUtils.isEmpty(transaction.question)) {
            if (!TextUtils.isEmpty(transaction.answer)) {
                question = transaction.question
                answer = transaction.answer
            }
        }
        // Comparing with true maps a null isIncludeFee to an unchecked switch.
        binding!!.includeFeeSwitch.isChecked = (transaction.isIncludeFee == true)

        binding!!.includeFreeMoreInfo.setOnClickListener {
            showIncludeFeeMoreInfoSheet()
        }
        addLinkClickListeners()
        binding!!.continueButton.setOnClickListener(this)
        setFormItemClickListener(binding!!.purposeFormItem, this)
        // When the to-amount field reports input, its value times the exchange rate is written to
        // toAmount. A missing rate counts as 0. The type becomes SEND and any balance error is
        // hidden.
        binding!!.amountCard.toAmountListener = {
            val amountToDouble = (it.toDoubleOrNull() ?: 0.0)
            val amountFromDouble =
                amountToDouble * (transaction.exchangeRate?.toDoubleOrNull()
                    ?: 0.0)
            binding!!.amountCard.toAmount = AmountFormatter.format(amountFromDouble, Locale.US)
            typeEnum = RemittanceTransaction.TypeEnum.SEND
            binding!!.amountErrorMessage.visibility = View.GONE
        }

        // When the from-amount field reports input, its value divided by the exchange rate is
        // written to fromAmount and the type becomes RECEIVE.
        binding!!.amountCard.fromAmountListener = {
            val amountFromDouble = (it.toDoubleOrNull() ?: 0.0)
            val amountToDouble =
                amountFromDouble / (transaction.exchangeRate?.toDoubleOrNull()
                    ?: 0.0)
            binding!!.amountCard.fromAmount = AmountFormatter.format(amountToDouble, Locale.US)
            typeEnum = RemittanceTransaction.TypeEnum.RECEIVE
            binding!!.amountErrorMessage.visibility = View.GONE
        }
        // Init is loaded only once per fragment instance, so recreating the view does not request
        // it again.
        if (init == null) {
            val cachedInit = RemittanceSession.getInstance().initData
            // In send-now mode with cached session data, the cache is used and the first purpose
            // is preselected directly, without waiting for an event.
            if (args.sendNow && cachedInit != null) {
                init = cachedInit
                onItemSelectedEvent(
                    ItemSelectedEvent(
                        (init!!.purposesOfRemittance[0]),
                        0,
                        null
                    )
                )
            } else {
                val countryId = if (::receiver.isInitialized && receiver.country.id != null) {
                    receiver.country.id
                } else {
                    null
                }
                // The progress indicator stays visible until onRemittanceInitResponseEvent hides
                // it.
                showProgress(true)
                RemittanceService.getInstance()
                    .cancelRequest(countryId)
            }
        }

        // Only the send-now flow offers to save the receiver, and the switch defaults to on.
        // onClick reads it only in that mode.
        if (args.sendNow) {
            binding!!.saveReceiverSwitch.visibility = View.VISIBLE
            binding!!.saveReceiverText.visibility = View.VISIBLE
            binding!!.saveReceiverSwitch.isChecked = true

        } else {
            binding!!.saveReceiverSwitch.visibility = View.GONE
            binding!!.saveReceiverText.visibility = View.GONE
        }
        if (receiver.country != null) {
            // Countries flagged as trigger show the test question block, prefilled from the
            // transaction. onClick requires both fields only while this block is visible.
            if (receiver.country.isTrigger) {
                binding!!.testQuestionLayout.visibility = View.VISIBLE
                binding!!.testQuestion.setTextAndNotify(transaction.question)
                binding!!.testAnswer.setTextAndNotify(transaction.answer)
            } else {
                binding!!.testQuestionLayout.visibility = View.GONE
            }
        } else {
            binding!!.testQuestionLayout.visibility = View.GONE
        }

        binding!!.amountCard.conversionRate =
            getString(
                R.string.exchange_rate_format, transaction.exchangeRate,
                receiver.currency.id)

        AnalyticsTracker.getInstance().onRemittanceSendMoneyOpened()

        if (remittanceAnalytics == null) {
            remittanceAnalytics = StreamFlags()
        }
        return view
    }

    /**
     * The whole terms text becomes one clickable span. LinkMovementMethod is needed for the span
     * to receive taps, and the transparent highlight removes the coloured flash on press.
     */
    private fun addLinkClickListeners() {
        val text = getString(R.string.terms_and_conditions)
        val ss = SpannableString(text)
        ss.setSpan(
            RemittanceLinkSpan(this),
            0,
            text.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding!!.termsAndConditionsText.movementMethod = LinkMovementMethod.getInstance()
        binding!!.termsAndConditionsText.highlightColor = Color.TRANSPARENT
        binding!!.termsAndConditionsText.setText(ss)
    }

    override fun onResume() {
        super.onResume()
        handleOnResume()
    }

    /**
     * Subscribers receive events only while the fragment is started. The registration is paired
     * with the unregister call in onStop.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Writes the values saved in the fields back into the views. Empty values are replaced with a
     * fixed string instead of keeping stale text, and the balance is refreshed afterwards.
     */
    private fun handleOnResume() {
        if (selectedPurpose != null) {
            binding!!.purposeFormItem.setTextAndNotify(selectedPurpose?.name)
        } else {
            binding!!.purposeFormItem.clearText()
        }
        if (!TextUtils.isEmpty(question)) {
            binding!!.testQuestion.setTextAndNotify(question)
        } else {
            binding!!.testQuestion.clearText()
        }
        if (!TextUtils.isEmpty(answer)) {
            binding!!.testAnswer.setTextAndNotify(answer)
        } else {
            binding!!.testAnswer.clearText()
        }
        if (!TextUtils.isEmpty(promoCode)) {
            binding!!.promoCodeFormItem.setText(promoCode)
        } else {
            binding!!.promoCodeFormItem.setText(aHf.a(56769))
        }
        if (!TextUtils.isEmpty(amountInSar)) {
            binding!!.amountCard.fromAmount = amountInSar
        } else {
            binding!!.amountCard.fromAmount = aHf.a(56769)
        }
        if (!TextUtils.isEmpty(amountToReceive)) {
            binding!!.amountCard.toAmount = amountToReceive
        } else {
            binding!!.amountCard.toAmount = aHf.a(56769)
        }

        setAccountBalance()
    }

    /**
     * Observes the host activity's accounts, if it has any, with this fragment as lifecycle owner.
     * The preferred account's balance is shown and parsed into balance, and an unparsable balance
     * becomes 0.0. If no preferred account exists, the previous balance is kept.
     */
    private fun setAccountBalance() {
        getHostActivity().getAccountsLiveData()?.observe(this) {
            val preferredAccount = AccountHelper.findPreferredAccount(it!!)
            if (preferredAccount != null) {
                val accountBal = AccountHelper.getBalance2(preferredAccount)
                binding!!.accountBalanceFormItem.setBalance(accountBal)
                balance = (accountBal.toDoubleOrNull() ?: 0.0)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceInitResponseEvent(event: RemittanceInitResponseEvent) {
        showProgress(false)
        showProgress(false)

        // On success, the init data is stored and the first purpose is preselected through the
        // same path as a user selection. On failure, the error is shown and the user is taken
        // back.
        if (event.remittanceInit != null) {
            init = event.remittanceInit
            onItemSelectedEvent(
                ItemSelectedEvent(
                    (init!!.purposesOfRemittance[0]),
                    0,
                    null
                )
            )
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)

            navController.popBackStack()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceValidateResponseEvent(event: CodeErrorEvent) {
        showProgress(false)
        showProgress(false)
        // On success, the flow continues with the serialized transaction and the purpose id, or a
        // fixed fallback id if no purpose is selected.
        if (event.isSuccess) {
            if (::transaction.isInitialized) {
                navController.navigate(
                    RemittanceSendMoneyDirections.createNamedRequest(
                        JsonUtils.toJson(transaction),
                        selectedPurpose?.id ?: aHf.a(56796)
                    )
                )
            }
        } else {
            val remittanceTransaction = event.transaction
            if (remittanceTransaction != null) {
                // A returned transaction whose validationResult equals a fixed marker marks the
                // analytics flags and opens the next step with both objects serialized. Any other
                // result shows a generic receiver validation error.
                if (remittanceTransaction.validationResult == aHf.a(56799)) {
                    remittanceAnalytics?.setFlushed(args.sendNow)
                    remittanceAnalytics?.setFinished(args.sendNow)
                    navController.navigate(
                        RemittanceSendMoneyDirections.createPairRequest(
                            JsonUtils.toJson(remittanceTransaction),
                            JsonUtils.toJson(remittanceAnalytics)
                        )
                    )
                } else {
                    postErrorTypeAlerterEvent(
                        getString(R.string.receiver_validation_error)
                    )
                }
            } else {
                val reasonCode = event.code
                // With no transaction and code 4000, the flow goes to a step that also needs the
                // receiver id and purpose id. Any other code shows the server's error message.
                if (reasonCode == 4000) {
                    remittanceAnalytics?.setFlushed(args.sendNow)
                    remittanceAnalytics?.setFinished(args.sendNow)
                    navigate(
                        RemittanceSendMoneyDirections.createFourFieldRequest(
                            JsonUtils.toJson(transaction),
                            JsonUtils.toJson(remittanceAnalytics),
                            receiver.id,
                            selectedPurpose?.id ?: aHf.a(56796)
                        )
                    )
                } else {
                    postErrorTypeAlerterEvent(event.errorMessage)
                }
            }

        }
    }

    override fun onClick(view: View) {
        // Checks run in a fixed order and stop at the first failure: balance, from-amount,
        // to-amount, purpose, terms, then the test question. For example, a from-amount of 150
        // with a balance of 100 only shows the inline amount error.
        if (view == binding!!.continueButton) {
            val fromAmount = binding!!.amountCard.fromAmount?.let { AmountFormatter.format(it) }
            val toAmount = binding!!.amountCard.toAmount?.let { AmountFormatter.format(it) }
            val amountFromDouble = fromAmount!!.toDoubleOrNull() ?: 0.0
            if (amountFromDouble > balance) {
                binding!!.amountErrorMessage.visibility = View.VISIBLE
                return
            }
            if (TextUtils.isEmpty(fromAmount) || ((fromAmount.toDoubleOrNull() ?: 0.0) == 0.0)) {
                postErrorTypeAlerterEvent(getString(R.string.invalid_amount_error))
                return
            }

            if (TextUtils.isEmpty(toAmount) || ((toAmount!!.toDoubleOrNull() ?: 0.0) == 0.0)) {
                postErrorTypeAlerterEvent(getString(R.string.invalid_amount_error))
                return
            }

            if (selectedPurpose == null) {
                postErrorTypeAlerterEvent(
                    getString(R.string.select_purpose_error)
                )
                return
            }

            if (!binding!!.termsAndConditionsSwitch.isChecked) {
                postErrorTypeAlerterEvent(
                    getString(R.string.accept_terms_error)
                )
                return
            }

            var testQuestion: String? = binding!!.testQuestion.getText()
            var testAnswer: String? = binding!!.testAnswer.getText()

            // The test question and answer are sent only for trigger countries and are cleared to
            // null otherwise.
            if (binding!!.testQuestionLayout.visibility == View.VISIBLE) {
                if (TextUtils.isEmpty(testQuestion)) {
                    postErrorTypeAlerterEvent(
                        getString(R.string.enter_test_question_error)
                    )
                    return
                }
                if (TextUtils.isEmpty(testAnswer)) {
                    postErrorTypeAlerterEvent(
                        getString(R.string.enter_test_answer_error)
                    )
                    return
                }
            } else {
                testQuestion = null
                testAnswer = null
            }

            // Fills the transaction held in the field in place, so the validation handler later
            // serializes these same values.
            transaction.amountFrom(fromAmount)
                .amountTo(toAmount)
                .purposeOfRemittance(selectedPurpose)
                .type(typeEnum)
                .question(testQuestion)
                .answer(testAnswer)
                .promoCode(binding!!.promoCodeFormItem.getText().toString())
                .includeFee(binding!!.includeFeeSwitch.isChecked)

            if (args.sendNow) {
                transaction.receiver.saveToReceiver(binding!!.saveReceiverSwitch.isChecked)
            }


            // The transaction is created only when a low-accuracy location is returned. A null
            // location leaves the form as it is and sends nothing.
            getHostActivity().requestLocation(
                true,
                GeoPoint.Accuracy.ACCURACY_LOW
            ) {
                if (it != null) {
                    RemittanceService.getInstance().createTransaction(
                        transaction
                    )
                }
            }
        } else if (view == binding!!.purposeFormItem.editText) {
            hideKeyboard()
            // Opens the purpose list by posting the init purposes, which are null if init has not
            // loaded yet.
            EventBus.getDefault().post(ListPage(init?.purposesOfRemittance, false))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerEvent(event: CustomerEvent) {
        // The balance is refreshed only when the event carries a customer.
        if (event.customer != null) {
            setAccountBalance()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onItemSelectedEvent(event: ItemSelectedEvent) {

        selectedPurpose = event.item
        binding!!.purposeFormItem.setTextAndNotify(selectedPurpose?.name)
    }

    override fun onPause() {
        // Saves the edited fields before the fragment pauses, so handleOnResume and the empty
        // check in onCreateView can restore them later.
        question = binding!!.testQuestion.getText()
        answer = binding!!.testAnswer.getText()
        promoCode = binding!!.promoCodeFormItem.getText().toString()
        amountInSar = binding!!.amountCard.fromAmount
        amountToReceive = binding!!.amountCard.toAmount
        super.onPause()
    }

    private fun showIncludeFeeMoreInfoSheet() {
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(R.layout.include_fee_more_info_sheet_layout)
        val viewById = dialog.findViewById<View>(R.id.doneButton)
        viewById?.setOnClickListener {
            dialog.dismiss()
        }

        // Clears the background and tint of the sheet's container view so that only the inflated
        // layout's own background is drawn.
        val bottomSheet: View? = dialog.window?.findViewById(MaterialR.id.design_bottom_sheet)
        if (bottomSheet != null) {
            bottomSheet.backgroundTintMode = PorterDuff.Mode.CLEAR
            bottomSheet.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            bottomSheet.setBackgroundColor(Color.TRANSPARENT)
        }
        dialog.show()
    }
}
