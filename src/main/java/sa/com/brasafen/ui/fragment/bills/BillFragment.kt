/*
 * Shows one bill passed in as JSON navigation arguments, lets the user adjust the amount to pay,
 * and submits the payment through BillingRepository. The starting amount comes from BillStatusText
 * in onCreateView and is replaced whenever an AmountEnteredEvent arrives over EventBus. Paying
 * with a non-zero amount clears the account id and submits, while an AccountSummary event sets the
 * chosen account, checks its balance and submits again. The outcome arrives as a
 * TransactionInfoHolder event that either navigates onward or shows an error. A deletable service
 * line adds a remove-account flow behind a confirmation sheet.
 */
package sa.com.brasafen.ui.fragment.bills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.AccountSummary
import app.support.AmountEnteredEvent
import app.support.AnalyticsTracker
import app.support.BillDirections
import app.support.BillPaymentListener
import app.support.BillStatusText
import app.support.BillingRepository
import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.Payload
import app.support.Presenter
import app.support.RangeValue
import app.support.ServiceLineResponseHandler
import app.support.SessionManager
import app.support.StringRes
import app.support.TransactionInfoHolder
import app.support.newFragmentHelper

import app.support.aHf

import io.swagger.client.model.BillTransaction
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.ServiceLine

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBillBinding
import sa.com.brasafen.ui.view.BottomSheetDialog

class BillFragment : StcBaseFragment(), View.OnClickListener {
    private val args: BillFragmentArgs by navArgs()
    private var binding by newFragmentHelper<FragmentBillBinding>()
    /**
     * Amount to pay. It is set by showAmountStatus (never below zero there) and by
     * onSelectAmountEvent, and sendRequest copies it into billTransaction.amount just before each
     * submission.
     */
    private var transactionAmount: Double = 0.0
    private var serviceLine: ServiceLine? = null
    private var isOtherNumbersBill: Boolean = false
    /**
     * Becomes true once an AmountEnteredEvent carries a value different from the current amount;
     * nothing in this fragment resets it.
     */
    var amountChanged: Boolean = false
    /**
     * Parsed from the navigation argument in onCreateView; any handler that reads it before then
     * throws because it is lateinit.
     */
    lateinit var billTransaction: BillTransaction

    /**
     * Both values are strings parsed to doubles. A null account or an unparsable balance gives
     * false, and an unparsable amount counts as 0.0. For example, balance "100.00" and amount
     * "120" give 120 > 100, so the result is true. The amount read is the one sendRequest last
     * wrote into the transaction.
     */
    private fun checkInsufficientBalance(customerAccount: CustomerAccount?): Boolean {
        var consumerAvailableBalance = customerAccount?.accountDetail?.balance?.toDoubleOrNull()
        if (consumerAvailableBalance != null) {
            val billPaymentAmount = billTransaction.amount?.toDoubleOrNull() ?: 0.0
            return billPaymentAmount > consumerAvailableBalance
        }
        return false
    }

    /**
     * On a set result while the fragment is still attached and not being removed, the progress is
     * hidden and the screen pops back. Any other case, including a good result that arrives after
     * detaching, hides progress and shows result.name as an error if it is present.
     */
    fun onServiceLineListResponse(result: Payload) {
        // validate status
        if (isAdded && !isRemoving && result.isValueSet) {
            showProgress(false)
            getNavController().popBackStack()
        } else {
            showProgress(false)
            result.name?.let {
                postErrorTypeAlerterEvent(it)
            }
        }
    }

    /**
     * The single click handler tells the two sheet actions apart by view tag. One tag only
     * dismisses the sheet, and the other starts the removal and then dismisses. A null view or any
     * other tag does nothing.
     */
    private fun removeAccountConfirm(serviceLine: ServiceLine?) {
        val bottomSheetDialog = BottomSheetDialog.create(requireActivity())
        bottomSheetDialog.addFullAction(
            BottomSheetDialog.ActionBuilder()
                .onClickListener(ClickListenerWrapper(View.OnClickListener { v ->
                    if (v != null) {
                        when {
                            v.tag == aHf.a(69368) -> {
                                bottomSheetDialog.dismiss()
                            }
                            v.tag == aHf.a(69369) -> {
                                removeServiceLine(serviceLine, bottomSheetDialog)
                                bottomSheetDialog.dismiss()
                            }
                        }
                    }
                }))
                .build(),
            getString(StringRes.remove_account_title), getString(StringRes.remove_account_message),
            getString(StringRes.remove_account_confirm), getString(StringRes.remove_account_cancel)
        )

        bottomSheetDialog.showTransparent(requireActivity())
        bottomSheetDialog.show()
    }

    /**
     * Shows progress and hands the sheet and this fragment to the response handler, so the removal
     * result can be routed back without a return value.
     */
    private fun removeServiceLine(
        serviceLine: ServiceLine?,
        bottomSheetDialog: BottomSheetDialog
    ) {
        showProgress(true)
        Presenter.getInstance().removeLine(
            serviceLine,
            ServiceLineResponseHandler(bottomSheetDialog, this@BillFragment)
        )
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_bill
    }

    /**
     * The first account's id is set on the transaction before the balance check. When the check
     * fails, an insufficient-balance alert is posted, nothing is sent, and the id stays set on the
     * transaction.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        val customerAccount = event.getFirstAccount()

        billTransaction.accountId(customerAccount.id)
        if (checkInsufficientBalance(customerAccount)) {
            postErrorTypeAlerterEvent(getString(StringRes.insufficient_balance))
        } else {
            sendRequest()
        }
    }

    /**
     * A zero amount posts an invalid-amount alert instead of paying. Otherwise the account id is
     * cleared so the submission goes out without a chosen account. Change-amount posts a
     * RangeValue carrying the current amount for the amount picker.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.payButton -> {
                if (transactionAmount == 0.0)
                    postErrorTypeAlerterEvent(getString(StringRes.invalid_amount))
                else {
                    billTransaction.accountId(null)
                    sendRequest()
                }
            }
            binding.changeAmountButton -> EventBus.getDefault().post(RangeValue(transactionAmount, 6, 2))
            binding.removeAccount -> {
                removeAccountConfirm(serviceLine)
            }
        }
    }

    /**
     * The double is written as its string form, so 150.5 becomes "150.5". The result comes back
     * later as a TransactionInfoHolder event.
     */
    private fun sendRequest() {
        showProgress(true)
        billTransaction.amount = transactionAmount.toString()
        BillingRepository.getInstance().submitBillTransaction(billTransaction)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentBillBinding.bind(view)

        // Must run before showAmountStatus and the label setup below, since both read
        // billTransaction.
        billTransaction = JsonUtils.fromJson(args.billTransaction, BillTransaction::class.java)
        isOtherNumbersBill = args.isOtherNumber == 1

        // An empty serviceLine argument means there is no line. The remove button becomes visible
        // only when the parsed line is deletable.
        if (args.serviceLine.isNotEmpty()) {
            serviceLine = JsonUtils.fromJson(args.serviceLine, ServiceLine::class.java)
            if (serviceLine?.isDeletable == true)
                binding.removeAccount.visibility = View.VISIBLE
        }

        showAmountStatus()
        binding.amountText.setValue(CurrencyFormatter.formatAmount(
            billTransaction.billAmount,
            true,
            requireActivity()
        ))
        binding.accountNumberText.setValue(billTransaction.billAccountNumber)
        binding.billDateText.setValue(billTransaction.billDate)
        binding.taxAmountText.setValue(CurrencyFormatter.formatAmount(billTransaction.taxAmount, true, requireActivity()))
        billTransaction.dueAmount?.let {
            val value = it.toDouble()
            if (value < 0) {
                binding.currentBalanceText.setValue(CurrencyFormatter.formatAmount(-1 * value, true, requireActivity()))
            } else {
                binding.currentBalanceText.setValue(CurrencyFormatter.formatAmount(billTransaction.dueAmount, true, requireActivity()))
            }
        }

        binding.changeAmountButton.setOnClickListener(this)
        // Only the pay button goes through ClickListenerWrapper; the other two buttons call
        // onClick directly.
        binding.payButton.setOnClickListener(ClickListenerWrapper(this))
        binding.removeAccount.setOnClickListener(this)

        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectAmountEvent(enterAmountEvent: AmountEnteredEvent) {
        // The formatted view is updated whether or not the amount changed.
        if (transactionAmount != enterAmountEvent.amount)
            amountChanged = true
        transactionAmount = enterAmountEvent.amount
        binding.formattedAmountView.setAmount(enterAmountEvent.amount.toString())
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means the subscriber methods only receive
        // events while the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * On success, it navigates with the transaction info serialized to JSON and tracks the
     * transaction when isSaveToBeneficary is set. It then reloads the account list through a
     * listener bound to this fragment. On failure, the error is shown only if one is present.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionBillFinishEvent(billFinishEvent: TransactionInfoHolder) {
        showProgress(false)

        if (billFinishEvent.transactionInfo != null) {
            getNavController().navigate(
                BillDirections.create(JsonUtils.toJson(billFinishEvent.transactionInfo), 4)
            )
            if (billTransaction.isSaveToBeneficary)
                AnalyticsTracker.getInstance().trackBillTransaction(billTransaction)
            SessionManager.getInstance().loadAccountList(BillPaymentListener(this), false)
        } else {
            billFinishEvent.error?.let {
                postErrorTypeAlerterEvent(it)
            }
        }
    }

    /**
     * applyBillText fills the status text view and returns the amount, and negative results are
     * clamped. For example, -10 becomes 0.0, so pressing pay then posts the invalid-amount alert
     * until a new amount is entered.
     */
    private fun showAmountStatus() {
        transactionAmount =
            BillStatusText.applyBillText(billTransaction, binding.statusText.valueView)
        if (transactionAmount < 0)
            transactionAmount = 0.0
        binding.formattedAmountView.setAmount(transactionAmount.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showNavigationIcon(true, NavIcon.BACK)
        // The title depends on the isOther argument being exactly 1.
        if (isOtherNumbersBill)
            setTitle(StringRes.other_numbers_bill_title)
        else
            setTitle(StringRes.bill_title)
    }
}
