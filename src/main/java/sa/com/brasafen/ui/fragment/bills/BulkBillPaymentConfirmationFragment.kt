/*
 * Confirms a payment of several bills at once, parsed from a JSON argument, by showing the total
 * amount, the total VAT and a per-bill list. Continue clears the account id and submits through
 * BillingRepository. An AccountSummary event instead sets the chosen account and submits only if
 * its balance covers amount plus tax. The result arrives as a FlaggedException event: enabled
 * means navigate onward and reload the account list, otherwise the error is shown. Events are
 * received only between onStart and onStop.
 */
package sa.com.brasafen.ui.fragment.bills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.AccountSummary
import app.support.BillingRepository
import app.support.BulkBillConfirmationAdapter
import app.support.BillDirections
import app.support.BulkBillPaymentCallback
import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.FlaggedException
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.SessionManager
import app.support.StringRes
import app.support.newFragmentHelper

import io.swagger.client.model.BulkBillTransaction
import io.swagger.client.model.CustomerAccount

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBulkBillPaymentConfirmationBinding

class BulkBillPaymentConfirmationFragment : StcBaseFragment() {
    private var binding by newFragmentHelper<FragmentBulkBillPaymentConfirmationBinding>()
    /**
     * Null until onCreateView parses the argument, and it stays null if parsing yields nothing.
     */
    var bulkBillTransaction: BulkBillTransaction? = null

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_bulk_bill_payment_confirmation
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentBulkBillPaymentConfirmationBinding.bind(view)

        val args = BulkBillPaymentConfirmationFragmentArgs.fromBundle(requireArguments())
        bulkBillTransaction = JsonUtils.fromJson(args.bulkBillTransaction, BulkBillTransaction::class.java)

        // With a null transaction, none of this runs: the amounts stay unset, continue has no
        // listener and the list has no adapter.
        bulkBillTransaction?.let {
            binding.formattedAmountView.setAmount(it.totalAmount)
            binding.continueButton.setOnClickListener(ClickListenerWrapper(View.OnClickListener { _ ->
                it.accountId(null)
                sendRequest()
            }))
            binding.vatInfoView.setValue(
                CurrencyFormatter.formatAmount(it.totalTaxAmount, true, requireActivity()))

            val list = it.billTransactionInfos

            val adapter = BulkBillConfirmationAdapter(list)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.itemAnimator = DefaultItemAnimator()
            binding.recyclerView.layoutManager =
                LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.isNestedScrollingEnabled = false
        }
        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        val customerAccount = event.getFirstAccount()
        // The !! throws if no transaction was parsed. The id is set before the check and cleared
        // again when the balance falls short.
        bulkBillTransaction!!.accountId(customerAccount.id)
        if (checkInsufficientBalance(customerAccount)) {
            bulkBillTransaction?.accountId(null)
            postErrorTypeAlerterEvent(getString(StringRes.insufficient_balance))
        } else {
            sendRequest()
        }
    }

    /**
     * Compares total amount plus total tax with the balance. For example, amount "90", tax "13.5"
     * and balance "100" give 103.5 > 100, so the result is true. A null account or an unparsable
     * balance gives false, and unparsable totals count as 0.0.
     */
    private fun checkInsufficientBalance(customerAccount: CustomerAccount?): Boolean {
        val consumerAvailableBalance = customerAccount?.accountDetail?.balance?.toDoubleOrNull()
        if (consumerAvailableBalance != null) {
            val billPaymentAmount = bulkBillTransaction?.totalAmount?.toDoubleOrNull() ?: 0.0
            val taxAmount = bulkBillTransaction?.totalTaxAmount?.toDoubleOrNull() ?: 0.0
            return (billPaymentAmount + taxAmount) > consumerAvailableBalance
        }
        return false
    }

    /**
     * Submits the transaction as it stands, with whatever account id was last set, and the reply
     * comes back as a FlaggedException event.
     */
    private fun sendRequest() {
        showProgress(true)
        BillingRepository.getInstance().submitBulkBillTransaction(bulkBillTransaction)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBulkBillFinishResponseEvent(result: FlaggedException) {
        showProgress(false)
        // On success, the next screen gets no transaction payload. The account list is then
        // reloaded through a callback bound to this fragment.
        if (result.isEnabled) {
            getNavController().navigate(BillDirections.create(null, 13))
            SessionManager.getInstance().loadAccountList(BulkBillPaymentCallback(this), false)
        } else {
            postErrorTypeAlerterEvent(
                result.error
            )
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showNavigationIcon(true, NavIcon.BACK)
        setTitle(StringRes.bulk_bill_payment_confirmation_title)
    }
}
