/*
 * Confirms a SAWA recharge by showing the phone, card title, price and VAT, then submits the
 * transaction through BillingRepository. The BillTransaction decoded from the arguments is one
 * mutable object shared by the pay button and both event handlers. Pressing pay clears the account
 * id, sets the SAWA recharge service type and submits. An AccountSummary event instead sets the
 * first account's id, checks its balance, and either shows an alert or submits. The submit result
 * comes back as a TransactionInfoHolder event, which navigates to the success screen with
 * transaction type 6 or shows the error. Events are handled only while the fragment is started.
 */
package sa.com.brasafen.ui.fragment.bills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.AccountSummary
import app.support.AnalyticsTracker
import app.support.BillingRepository
import app.support.ClickListenerWrapper
import app.support.CurrencyFormatter
import app.support.DescriptorFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.PhoneNumberNormalizer
import app.support.StringRes
import app.support.TransactionInfoHolder
import app.support.loadImage
import app.support.newFragmentHelper

import io.swagger.client.model.BillTransaction
import io.swagger.client.model.CustomerAccount

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentSawaConfirmationBinding

class SawaConfirmationFragment : StcBaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView, which runs before any click or EventBus delivery can reach the
     * methods that read it.
     */
    private lateinit var billTransaction: BillTransaction

    private val args: SawaConfirmationFragmentArgs by navArgs()
    private var binding: FragmentSawaConfirmationBinding by newFragmentHelper()

    private var toolbarTitle: String? = null
    private var sawaCardImageUrl: String? = null

    override fun getLayoutResId() = LayoutIds.fragmentSawaConfirmation

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentSawaConfirmationBinding.bind(view)

        sawaCardImageUrl = args.sawaCardImageUrl
        toolbarTitle = args.toolbarTitle

        billTransaction = JsonUtils.fromJson(args.billTransaction, BillTransaction::class.java)

        binding.phoneText.setValue(billTransaction.phone)

        binding.cardTypeText.setValue(toolbarTitle)

        binding.priceText.setValue(CurrencyFormatter.formatAmount(billTransaction.amount, true, requireActivity()))

        binding.vatText.setValue(CurrencyFormatter.formatAmount(args.vat, true, requireActivity()))

        // Keeps the phone number laid out left to right even when the rest of the screen uses a
        // right-to-left direction.
        binding.phoneText.valueView.layoutDirection = View.LAYOUT_DIRECTION_LTR

        binding.payButton.setOnClickListener(ClickListenerWrapper(this))

        // When no image URL was passed, the elvis operator returns the same view early and skips
        // image loading.
        binding.imageSawaCard.loadImage(sawaCardImageUrl ?: return view)

        return view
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
    fun onAccountSelectedEvent(event: AccountSummary) {
        showProgress(true)
        // The first account's id is set before the balance check and cleared again when the
        // balance is too low, so after the alert the transaction carries no account.
        billTransaction.accountId(event.getFirstAccount().id)
        if (checkInsufficientBalance(event.getFirstAccount())) {
            billTransaction.accountId(null)
            showProgress(false)
            postErrorTypeAlerterEvent(getString(StringRes.insufficientBalance))
        } else {
            BillingRepository.getInstance().submitBillTransaction(billTransaction)
        }
    }

    /**
     * The click listener is wrapped in ClickListenerWrapper, and the view identity check lets this
     * single onClick serve only the pay button.
     */
    override fun onClick(v: android.view.View) {
        if (v == binding.payButton) {
            showProgress(true)
            billTransaction.accountId(null)
            billTransaction.serviceType = BillTransaction.ServiceTypeEnum.SAWA_RECHARGE
            BillingRepository.getInstance().submitBillTransaction(billTransaction)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionBillFinishEvent(event: TransactionInfoHolder) {
        showProgress(false)
        // The sliding panel is closed whether the result is a success or an error.
        closeSlidingPanel()
        val transactionInfo = event.transactionInfo
        if (transactionInfo != null) {
            AnalyticsTracker.onRegistrationPhone().trackBillTransactionDetails(
                billTransaction, args.sawaType, PhoneNumberNormalizer.getInstance(requireContext()).isSameNumber(billTransaction.phone))
            // The success screen builds its SAWA message from transactionInfo.amount, so putting
            // the card title here makes that message show the title in place of a numeric amount.
            transactionInfo.amount = toolbarTitle
            // The 6 passed here is the transactionType value that the success fragment's when
            // block handles with the SAWA recharge messages.
            navController.navigate(DescriptorFactory.create(JsonUtils.toJson2(transactionInfo), 6))
        } else if (event.errorType != null) {
            postErrorTypeAlerterEvent(event.errorType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.BACK)
        toolbarTitle?.let {setTitle(it) }
    }

    /**
     * Returns false when the account, its detail or its balance is missing or not numeric, so
     * submission goes ahead; an amount that cannot be parsed counts as 0.0. For example, a balance
     * of "50.00" and an amount of "60" give 60.0 > 50.0, which is true, while equal values pass.
     */
    private fun checkInsufficientBalance(customerAccount: CustomerAccount?): Boolean {
        val currentBalance = customerAccount?.accountDetail?.balance?.toDoubleOrNull()
            ?: return false
        val amount = billTransaction.amount?.toDoubleOrNull() ?: 0.0
        return amount > currentBalance
    }
}
