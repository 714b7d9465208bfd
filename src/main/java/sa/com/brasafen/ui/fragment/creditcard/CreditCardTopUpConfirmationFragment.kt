/*
 * Shows a credit-card top-up for confirmation and submits it. The transaction arrives as JSON in
 * the navigation arguments, is parsed into a mutable transaction in onViewCreated, and is then
 * changed by the fee toggle and by account-selection events before the continue button or a
 * selection event sends it to the top-up service. Results and selections come back as EventBus
 * events, which are delivered on the main thread only between onStart and onStop. A result with
 * transaction info navigates on and reloads the account list; a result without it posts an error
 * alert.
 */
package sa.com.brasafen.ui.fragment.creditcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import app.support.AccountHelper
import app.support.AccountSummary
import app.support.ClickListenerWrapper
import app.support.ColorRes
import app.support.CreditCardTopUpDirections
import app.support.CreditCardTopUpListener
import app.support.CardTopUpResultHandler
import app.support.CurrencyFormatter
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.SessionManager
import app.support.StringRes
import app.support.StringTable
import app.support.TopUpFeeObserver
import app.support.TopUpCardService
import app.support.TransactionInfoState
import app.support.newFragmentHelper

import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.TopUpCreditCardTransaction
import io.swagger.client.model.TransactionInfo

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentCreditCardTopupConfirmationBinding
import sa.com.brasafen.ui.view.StcStyle

class CreditCardTopUpConfirmationFragment : StcBaseFragment() {
    private val args: CreditCardTopUpConfirmationFragmentArgs by navArgs()
    /**
     * Set only when the chosen fee account passes both loyalty checks, and passed on with the fee
     * total after a successful top-up.
     */
    private var feeAccountName: String? = null
    var binding: FragmentCreditCardTopupConfirmationBinding by newFragmentHelper()
        private set
    /**
     * Assigned in onViewCreated, before onStart registers for events, so handlers and click
     * listeners find it initialised.
     */
    lateinit var transaction: TopUpCreditCardTransaction
    /**
     * The card number defaults to the given account's card display. A number on the transaction's
     * source credit card wins over it, and the source account's card display is used only when
     * there is no source credit card. For example, a source credit card whose number is null keeps
     * the default and never consults the source account.
     */
    private fun setCardNumber(account: CustomerAccount) {
        var cardNo = account.creditCardAccountDetail.cardDisplay
        if (transaction.sourceCreditCard != null) {
            if (transaction.sourceCreditCard.cardNumber != null) cardNo =
                transaction.sourceCreditCard.cardNumber
        } else if (transaction.sourceAccount != null) {
            if (transaction.sourceAccount.creditCardAccountDetail != null) {
                if (transaction.sourceAccount.creditCardAccountDetail.cardDisplay != null) cardNo =
                    transaction.sourceAccount.creditCardAccountDetail.cardDisplay
            }
        }
        binding.cardNoText.text = cardNo
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_credit_card_topup_confirmation
    }

    /**
     * An enabled summary marks a fee-payer choice; otherwise the first account becomes the top-up
     * source and the top-up is sent at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        val source = event.getFirstAccount()
        // The selected account pays the fees; otherwise it is the top-up source
        if (event.enabled) {
            transaction.feeAccountId = event.getFirstAccount().id
            binding.feeButton.setText(StringRes.fee_button_selected)
            if (AccountHelper.isLoyaltyType(source.type) && AccountHelper.instance.isQitafType(source.loyaltyAccountDetail.type)) {
                feeAccountName = source.loyaltyAccountDetail.qitafDetail.tierName
            }
            // Fee and VAT get the currency label and the primary style here, while the unselected
            // state in the fee toggle shows plain amounts in the shadow style.
            binding.feeText.text = getString(
                StringRes.amount_with_currency,
                CurrencyFormatter.formatAmount(transaction.fees, true, requireContext()),
                getString(StringRes.currency)
            )
            binding.feeText.applyStcStyle(StcStyle.BodyAColorPrimaryA)
            binding.vatText.text = getString(
                StringRes.amount_with_currency,
                CurrencyFormatter.formatAmount(transaction.tax, true, requireContext()),
                getString(StringRes.currency)
            )
            binding.vatText.applyStcStyle(StcStyle.BodyAColorPrimaryA)
            binding.feeButton.setTextColor(ContextCompat.getColor(requireContext(), ColorRes.fee_button_selected))
        } else {
            // Updating the account, title and card number before the request keeps the screen in
            // step with what is sent.
            transaction.accountId(source.id)
            binding.selectedAccountText.text =
                AccountHelper.instance.getAccountTitle(source, requireContext())
            setCardNumber(source)
            showProgress(true)
            TopUpCardService.getInstance().topUpByCard(transaction)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view returned by the base class instead of inflating the layout again, so
        // the base class controls how the view is built.
        binding = FragmentCreditCardTopupConfirmationBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits event delivery to the started state,
        // which keeps the handlers from touching the binding while the fragment is stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopupCreditCardFinishResponseEvent(info: TransactionInfoState) {
        // The progress shown before each topUpByCard call is cleared whatever the outcome.
        showProgress(false)
        if (info.transactionInfo != null) {
            // Only the transaction amount is carried into the transaction info passed to the next
            // screen.
            val transactionInfo = TransactionInfo().amount(transaction.amount)
            if (transaction.feeAccountId != null) {
                // With a fee account chosen, the next screen gets the sum of fees and tax from
                // addAmounts, along with the fee account name.
                val feesWIthTax =
                    AccountHelper.instance.addAmounts(transaction.fees, transaction.tax)
                navController.navigate(
                    CreditCardTopUpDirections.directions(
                        JsonUtils.toJson(transactionInfo),
                        feesWIthTax,
                        feeAccountName,
                        args.fromFragment
                    )
                )
            } else {
                navController.navigate(
                    CreditCardTopUpDirections.directions(
                        JsonUtils.toJson(transactionInfo),
                        null,
                        null,
                        args.fromFragment
                    )
                )
            }
            // The account list is reloaded after navigating, so balances reflect the completed
            // top-up.
            SessionManager.getInstance()
                .loadAccountList(CardTopUpResultHandler(this), false)
        } else {
            postErrorTypeAlerterEvent(info.errorType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.credit_card_top_up_confirmation_title)
        this.transaction =
            JsonUtils.fromJson(args.transaction, TopUpCreditCardTransaction::class.java)
        // The amount string is cleaned before it is parsed as a double for formatting.
        val amount: String = CurrencyFormatter.cleanAmountString(transaction.amount)
        val formattedAmount =
            CurrencyFormatter.formatCurrencyAmount(amount.toDouble(), true, '.', ',', context, false)
        binding.amountValue.text = formattedAmount
        binding.targetAccountText.text =
            InitMessages.getInstance().getString(StringTable.get(42601))
        binding.feeText.text = CurrencyFormatter.formatAmount(transaction.fees, true, activity)
        binding.vatText.text = CurrencyFormatter.formatAmount(transaction.tax, true, activity)
        // With a source account, its title and card number are shown; otherwise the account rows
        // are hidden and the card display from the arguments is used.
        val sourceAccount = transaction.sourceAccount
        if (sourceAccount != null) {
            binding.selectedAccountLabel.visibility = View.VISIBLE
            binding.selectedAccountText.visibility = View.VISIBLE
            binding.selectedAccountText.text = AccountHelper.instance.getAccountTitle(
                sourceAccount, activity
            )
            setCardNumber(sourceAccount)
        } else {
            binding.selectedAccountLabel.visibility = View.GONE
            binding.selectedAccountText.visibility = View.GONE
            binding.cardNoText.text = args.cardDisplay
        }
        binding.continueButton.setOnClickListener(ClickListenerWrapper {
            showProgress(true)
            TopUpCardService.getInstance().topUpByCard(transaction)
        })
        // Toggles between paying the fees from another account and the default fees
        binding.feeButton.setOnClickListener(ClickListenerWrapper {
            // A null fee account ID means no fee payer is chosen, so the account list is loaded
            // for picking one; any other value is cleared to return to the default fees.
            if (transaction.feeAccountId == null) {
                SessionManager.getInstance().loadAccountList(
                    CreditCardTopUpListener(
                        this@CreditCardTopUpConfirmationFragment
                    ), false
                )
            } else {
                transaction.feeAccountId = null
                binding.feeText.text =
                    CurrencyFormatter.formatAmount(transaction.fees, true, requireContext())
                binding.feeText.applyStcStyle(StcStyle.BodyAColorShadowB)
                binding.vatText.text = CurrencyFormatter.formatAmount(transaction.tax, true, requireContext())
                binding.vatText.applyStcStyle(StcStyle.BodyAColorShadowB)
                binding.feeButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorRes.fee_button_unselected
                    )
                )
                binding.feeButton.setText(StringRes.fee_button_unselected)
            }
        })
        // The account list is loaded once when the view is created, with TopUpFeeObserver as the
        // receiver.
        SessionManager.getInstance().loadAccountList(TopUpFeeObserver(this), false)
    }
}
