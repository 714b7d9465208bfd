/*
 * Decodes a business payment transaction passed as JSON in the navigation arguments, shows its
 * details, and submits it through PaymentApiClient when the user continues. Results come back
 * asynchronously as EventBus events, which the fragment receives only between onStart and onStop.
 * A TransactionFinishEvent hides the progress indicator, then either opens the result screen and
 * reloads accounts or shows the error. An AccountSummary event switches the transaction's account
 * and resubmits it. Before the first submission, amount plus fees plus tax is checked against the
 * source account's balance.
 */
package sa.com.brasafen.ui.fragment.businesspayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.AccountHelper
import app.support.AccountSummary
import app.support.TransactionFinishEvent
import app.support.BusinessPaymentResultCallback
import app.support.BusinessPaymentResultDirections
import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.PaymentApiClient
import app.support.SessionManager
import app.support.StringRes
import app.support.newFragmentHelper

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.BusinessPaymentTransaction
import io.swagger.client.model.CustomerAccount

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBusinessPaymentConfirmationBinding
import sa.com.brasafen.databinding.LayoutInfoItemInitBinding

class BusinessPaymentConfirmationFragment : StcBaseFragment() {
    /**
     * Assigned in onViewCreated, which runs before onStart registers for events, so the handlers
     * and the balance check see it set.
     */
    lateinit var transaction: BusinessPaymentTransaction
    private var binding by newFragmentHelper<FragmentBusinessPaymentConfirmationBinding>()
    private val args: BusinessPaymentConfirmationFragmentArgs by navArgs()

    override fun getLayoutResId(): Int = LayoutIds.fragment_business_payment_confirmation

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.business_payment_confirmation_title)
        showNavigationIcon(true, NavIcon.BACK)

        transaction = JsonUtils.fromJson(args.transaction, BusinessPaymentTransaction::class.java)

        binding.beneficiaryNameInfoView.setValue(transaction.businessPayment.name)

        binding.noteInfoView.setValue(transaction.customerNote)

        binding.feeInfoView.setValue(CurrencyFormatter.formatAmount(transaction.fees, true, activity))
        binding.vatInfoView.setValue(CurrencyFormatter.formatAmount(transaction.tax, true, activity))

        val sourceAccount = transaction.sourceAccount

        if (sourceAccount != null) {

            binding.accountInfoView.setValue(AccountHelper.instance.getAccountTitle(sourceAccount, activity))
            binding.accountInfoView.visibility = View.VISIBLE

            // Credit card sources get a different title on the account row, and their card number
            // row is shown.
            if (AccountHelper.instance.isCreditCardType(sourceAccount.type)) {
                binding.accountInfoView.setTitle(getString(StringRes.IBAN))
                binding.cardNumberInfoView.setValue(sourceAccount.creditCardAccountDetail.cardDisplay)
                binding.cardNumberInfoView.visibility = View.VISIBLE
            }
        } else {
            binding.accountInfoView.visibility = View.GONE
        }

        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            // Blocks submission only when a balance is known and too low. For example, balance
            // "100" against amount 95, fees 5 and tax 0.75 gives 100.75 > 100, so the alert is
            // shown.
            if (checkInsufficientBalance(sourceAccount)) {
                postErrorTypeAlerterEvent(getString(StringRes.insufficient_balance))
            } else {
                showProgress(true)
                // The progress indicator stays up until onBusinessPaymentFinishResponseEvent hides
                // it.
                PaymentApiClient.getInstance().submitTransaction(transaction)
            }
        })

        binding.formattedAmountView.setAmount(transaction.amount)

        val fields = transaction.businessPayment.fields
        // A null or empty field list adds no rows.
        if (!CollectionUtils.isEmpty(fields)) {
            val inflater = LayoutInflater.from(requireContext())
            for (businessPaymentField in fields) {
                // Inflated with attachToRoot false so the container's layout params apply, then
                // attached explicitly by addView.
                val fieldBinding = LayoutInfoItemInitBinding.inflate(inflater, binding.additionalFieldsContainer, false)
                fieldBinding.infoView.setTitle(businessPaymentField.label)
                fieldBinding.infoView.setValue(businessPaymentField.value)
                binding.additionalFieldsContainer.addView(fieldBinding.root)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binds to the view the base class inflated from getLayoutResId rather than inflating a
        // second layout.
        binding = FragmentBusinessPaymentConfirmationBinding.bind(view)
        return binding.root
    }

    /**
     * Sums amount, fees and tax as exact decimals, counting any null or non-numeric part as 0.
     */
    private fun calculateTotalAmount(paymentTransaction: BusinessPaymentTransaction): Double {
        val totalAmount: Double = paymentTransaction.amount?.toDoubleOrNull() ?: 0.00
        val fees: Double = paymentTransaction.fees?.toDoubleOrNull() ?: 0.00
        val tax: Double = paymentTransaction.tax?.toDoubleOrNull() ?: 0.00
        // Each part is parsed as a Double first. For example, "100", "2.5" and "0.38" sum to
        // 102.88.
        return (totalAmount.toBigDecimal() + fees.toBigDecimal() + tax.toBigDecimal()).toDouble()
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so results arriving while the fragment is stopped are
        // not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusinessPaymentFinishResponseEvent(event: TransactionFinishEvent) {
        showProgress(false)

        // A non-null info marks success; otherwise event.error is shown as an alert.
        if (event.info != null) {
            getNavController().navigate(
                    BusinessPaymentResultDirections.toResultScreen(JsonUtils.toJson(event.info)))

            // Reloads the account list after navigating, with a callback that holds this fragment.
            SessionManager.getInstance().loadAccountList(
                    BusinessPaymentResultCallback(this), false)
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {

        showProgress(true)

        val account = event.getFirstAccount()

        // Sets the selected account's id on the transaction, then submits again directly, without
        // passing through the continue button's balance check.
        transaction.challengeAccountId(account.id)

        binding.accountInfoView.setValue(AccountHelper.instance.getAccountTitle(account, activity))
        PaymentApiClient.getInstance().submitTransaction(transaction)
    }

    private fun checkInsufficientBalance(customerAccount: CustomerAccount?): Boolean {
        // A missing account, detail, balance or non-numeric balance yields null, so the check
        // reports enough balance.
        var balance = customerAccount?.accountDetail?.balance?.toDoubleOrNull()
        return balance != null && calculateTotalAmount(transaction) > balance
    }
}
