/*
 * Shows a read-only summary of a salary payment to a labor record and submits it once an account
 * is known. onCreateView reads the navigation arguments, parses the labor JSON, fills the summary
 * rows and maps the payment type to a justification code. Both the continue button and an
 * AccountSummary event lead to sendRequest. It checks the chosen account's balance, builds a
 * MusanedPaymentRequest from the stored fields and hands it to MoneyRequestService. The outcome
 * returns as a MusanedPaymentEvent. Both event handlers receive events only between onStart and
 * onStop, while the fragment is registered on the default EventBus.
 */
package sa.com.brasafen.ui.fragment.musaned

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.AccountSummary
import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MoneyRequestService
import app.support.MusanedPaymentConfirmationFragmentDirections
import app.support.MusanedPaymentEvent
import app.support.StringRes
import app.support.StringTable
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.LaborInfo
import io.swagger.client.model.MusanedPaymentRequest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMusanedPaymentConfirmationBinding

class MusanedPaymentConfirmationFragment : StcBaseFragment(), View.OnClickListener {

    private var binding: FragmentMusanedPaymentConfirmationBinding by FragmentFactory.newFragmentHelper(this)

    override fun getLayoutResId() = LayoutIds.fragmentMusanedPaymentConfirmation

    private var transaction: MusanedPaymentRequest? = null
    private var receiver: LaborInfo? = null
    private var customerAccount: CustomerAccount? = null
    /**
     * -1 means no account has been chosen, and sendRequest then leaves accountIndex unset on the
     * request.
     */
    private var accountId = -1
    /**
     * This comes from the arguments and is used in four places: the summary, the balance check,
     * the request amount and the argument to the next screen.
     */
    private var finalAmount = 0f
    private var paymentType: String = StringTable.decode(55335)
    private var description: String = paymentType
    /**
     * This stays 0 when paymentType matches none of the four strings in the when block of
     * onCreateView.
     */
    private var justificationType: Int = 0
    private var justificationDescription: String? = null
    private var month: Int = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMusanedPaymentConfirmationBinding.bind(v)

        val args = MusanedPaymentConfirmationFragmentArgs.fromBundle(requireArguments())
        receiver = JsonUtils.fromJson(args.laborInfo, LaborInfo::class.java)
        transaction = MusanedPaymentRequest()
        paymentType = args.paymentType
        finalAmount = args.finalAmount
        description = args.description
        justificationDescription = args.justificationDescription
        month = args.monthsToCover


        receiver?.let {
            // The deducted row shows payroll minus the amount to pay; for example, a payroll of
            // 2000 and a finalAmount of 1500 show 500.
            val deductedValue = it.payrollAmt - finalAmount

            binding.apply {

                receiverLaborID.setValue(it.laborID)
                receiverContractNumber.setValue(it.contractNo)
                amountToPay.balanceText.text = String.format(CurrencyFormatter.formatCurrencySymbol(finalAmount.toString()))
                salaryAmount.setValue(String.format(CurrencyFormatter.formatAmount(it.payrollAmt.toString(), true, context)))
                receiverMobileNumber.setValue(it.laborMobileNo)
                deductedAmount.setValue(CurrencyFormatter.formatAmount(deductedValue.toString(), true, context))

                // checkJustificationDescription dereferences justificationDescription with !!, so
                // the argument must be non-null here.
                checkDescription()
                checkJustificationDescription()

                // The branches choose the salary type label and the justification code (2, 1, 3 or
                // 4). Only the deducted and multiple-month branches reveal an extra row.
                when (paymentType) {
                    StringTable.decode(55346) -> {
                        salaryType.setValue(getString(StringRes.deductedSalaryType))
                        deductedAmount.visibility = View.VISIBLE
                        justificationType = 2
                    }
                    StringTable.decode(55345) -> {
                        salaryType.setValue(getString(StringRes.monthlySalaryType))
                        justificationType = 1
                    }
                    StringTable.decode(55344) -> {
                        salaryType.setValue(getString(StringRes.multipleMonthsSalaryType))
                        monthsToCover.setValue(month.toString())
                        monthsToCover.visibility = View.VISIBLE
                        justificationType = 3
                    }
                    StringTable.decode(55343) -> {
                        salaryType.setValue(getString(StringRes.otherSalaryType))
                        justificationType = 4
                    }

                }
            }
        }
        binding.continueButton.setOnClickListener(ClickListenerWrapper(this))

        return v
    }

    /**
     * This returns true only when the account has a balance and finalAmount is above it. A balance
     * that does not parse counts as 0.0, so any positive amount is then reported as insufficient.
     * For example, a balance of "100.50" with a finalAmount of 150 gives true. A null account or a
     * null balance gives false.
     */
    private fun checkInsufficientBalance(customerAccount: CustomerAccount?): Boolean {
        return if (customerAccount?.accountDetail?.balance != null) {
            (finalAmount > (customerAccount.accountDetail.balance.toDoubleOrNull()
                    ?: 0.0))
        } else false
    }

    private fun sendRequest() {
        val accountExceedsAmountLimit = checkInsufficientBalance(customerAccount)
        // The selection is cleared here, so a later attempt goes ahead with no accountIndex unless
        // a new AccountSummary event arrives.
        if (accountExceedsAmountLimit) {
            customerAccount = null
            accountId = -1
            postErrorTypeAlerterEvent(getString(StringRes.insufficientBalance))
            return
        }
        // The progress shown here is hidden again in onMusanedPaymentResponseEvent.
        showProgress(true)
        // A fresh request is built on each call, so no value set in an earlier attempt carries
        // over.
        transaction = MusanedPaymentRequest()
        if (accountId != -1) transaction!!.accountIndex(accountId)
        transaction!!.laborId(receiver!!.laborID)
        transaction!!.laborBorder(receiver!!.laborBorder)
        transaction!!.laborName(receiver!!.laborName)
        transaction!!.laborContractNumber(receiver!!.contractNo)
        transaction!!.amount(finalAmount.toDouble())
        // The month count is sent only when more than one month is covered.
        if (month > 1) {
            transaction!!.months(month)
        }
        transaction!!.payrollAmount(receiver!!.payrollAmt)
        transaction!!.description(this.description)
        transaction!!.justificationType(justificationType)
        transaction!!.justificationDesc(justificationDescription)
        // The request date is the current local time, in the ISO text form that Joda's
        // DateTime.toString produces.
        transaction!!.date(
            DateTime.now().toString()
        )

        MoneyRequestService.getInstance().submitRequest(transaction)


    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        // With no first account, accountId falls back to -1. sendRequest then finds no balance to
        // check and sends the request without an accountIndex.
        customerAccount = event.getFirstAccount()
        accountId = customerAccount?.id ?: -1
        sendRequest()

    }

    /**
     * The purpose row is shown only when the description is non-empty, and it is hidden otherwise.
     */
    private fun checkDescription() {
        if (description.isNotEmpty()) {
            binding.purposeOfTransfer.setValue(description)
            binding.purposeOfTransfer.visibility = View.VISIBLE
        } else binding.purposeOfTransfer.visibility = View.GONE
    }

    private fun checkJustificationDescription() {
        if (justificationDescription!!.isNotEmpty()) {
            binding.justificationDescriptionInfoLabelView.setValue(justificationDescription)
            binding.justificationDescriptionInfoLabelView.visibility = View.VISIBLE
        } else binding.justificationDescriptionInfoLabelView.visibility = View.GONE
    }

    /**
     * The button reaches this method through the ClickListenerWrapper set in onCreateView. Only
     * continueButton is handled.
     */
    override fun onClick(v: View) {
        when (v) {
            binding.continueButton -> sendRequest()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusanedPaymentResponseEvent(event: MusanedPaymentEvent) {
        showProgress(false)
        // A non-null response navigates to the money details screen with finalAmount. Otherwise
        // the error message is shown if there is one, and nothing happens when both are null.
        if (event.response != null) {
            val directions = MusanedPaymentConfirmationFragmentDirections.moneyDetails(
                finalAmount
            )
            navController.navigate(directions)
        } else {
            event.errorMessage?.let {
                postErrorTypeAlerterEvent(it)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop means no event reaches the handlers once the fragment
        // has stopped.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.musanedPaymentConfirmationTitle)
        showNavigationIcon(true, NavIcon.BACK)
    }

    companion object
}
