/*
 * Shows the confirmation screen for a local transfer, using a LocalTransaction and a
 * CustomerAccount passed as JSON navigation arguments. It fills the summary rows and warns when
 * the selected account's balance does not cover the transfer. Taps on the continue and fee buttons
 * go through onClick. Replies arrive as EventBus events handled on the main thread while the
 * fragment is started; these handlers update localTransaction, run the balance check again, show
 * errors or navigate onward. The fee toggle lives in localTransaction.feeAccountId and decides
 * both the displayed totals and what the balance check compares, while onResume resubmits the
 * transaction after a finished add-money flow.
 */
package sa.com.brasafen.ui.fragment.localtransfer

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs

import app.support.AccountHelper
import app.support.AccountSummary
import app.support.Analytics
import app.support.ClickListenerWrapper
import app.support.ColorRes
import app.support.ColorResolver
import app.support.CurrencyFormatter
import app.support.CustomerVerificationHelper
import app.support.DialogManager
import app.support.DrawableRes
import app.support.FallbackStringRes
import app.support.FeatureFlag
import app.support.FragmentFactory
import app.support.getHostActivity
import app.support.FunctionObserver
import app.support.JsonUtils
import app.support.KycCompletedEvent
import app.support.LayoutIds
import app.support.LocalTransactionException
import app.support.LocalTransferClickSpan
import app.support.HomeNavigation
import app.support.LocalTransferDirections
import app.support.NavDirectionsProvider
import app.support.LocalTransferFeeAction
import app.support.RouteState
import app.support.SelectItemLookup
import app.support.AnalyticsTracker
import app.support.SessionManager
import app.support.SimpleException
import app.support.StringDecoder
import app.support.StringRes
import app.support.TopUpCardResult
import app.support.TopUpCardService
import app.support.TransactionInfoException
import app.support.TransactionRequester

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.Customer
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.Init
import io.swagger.client.model.LocalTransaction

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.databinding.FragmentLocalTransferConfirmationBinding
import sa.com.brasafen.ui.view.BottomSheetDialog
import sa.com.brasafen.util.addmoney.Route

class LocalTransferConfirmationFragment : Hilt_LocalTransferConfirmationFragment(), View.OnClickListener {

    /**
     * Holds the transaction and customerAccount JSON strings, which onViewCreated decodes into the
     * two working fields below.
     */
    private val args: LocalTransferConfirmationFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView from the view the superclass inflates, so no code may touch binding
     * before that call.
     */
    var binding: FragmentLocalTransferConfirmationBinding by FragmentFactory.newFragmentHelper(this)
        private set

    /**
     * onResume reads this without a check, so it must be assigned before the fragment first
     * resumes; reading an unassigned lateinit throws.
     */
    lateinit var addMoneySuccessHandler: RouteState
    /**
     * The working transaction: onViewCreated decodes it, the fee toggle and sendValidateRequest
     * change its fields, and the validate event replaces it with the returned copy.
     */
    lateinit var localTransaction: LocalTransaction
    /**
     * Supplies the balance for checkTransactionBalance and is swapped for the returned source
     * account when a validate event carries a transaction.
     */
    private lateinit var selectedCustomerAccount: CustomerAccount
    /**
     * Set only when the picked fee account is a Qitaf loyalty account, and read only when the
     * result screen is opened with a fee account; otherwise it keeps whatever value it held
     * before.
     */
    @JvmField
    var feeAccountName: String? = null

    /**
     * When this is non-empty, onViewCreated looks up its display name in the init data for the
     * purpose row.
     */
    private var purposeOfTransferId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The superclass inflates getLayoutResId's layout; if it returned null, the non-null
        // assertion would throw here.
        binding = FragmentLocalTransferConfirmationBinding.bind(view!!)
        return binding.root
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_local_transfer_confirmation
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.local_transfer_confirmation_title)
        // Both objects must be decoded before any later step, because the balance check,
        // setSelectedAccount and the click handlers all read them.
        localTransaction = JsonUtils.fromJson(args.transaction, LocalTransaction::class.java)
        selectedCustomerAccount = JsonUtils.fromJson(args.customerAccount, CustomerAccount::class.java)
        binding.bankAccountText.valueText = (localTransaction.beneficiaryAccount)
        binding.bankNameText.valueText = (localTransaction.bankName)
        binding.nameText.valueText = (localTransaction.beneficiaryName)
        binding.transferToText.valueText = (localTransaction.beneficiaryName)
        purposeOfTransferId = localTransaction.purposeOfTransferId
        binding.notesText.valueText = (localTransaction.customerNote)
        binding.feeText.valueText = (CurrencyFormatter.formatAmount(localTransaction.fees, true, requireContext()))
        binding.taxText.valueText = (CurrencyFormatter.formatAmount(localTransaction.tax, true, requireContext()))
        // The displayed total comes from calculateTotalAmount, while checkTransactionBalance
        // builds its own sum from the parsed strings.
        binding.totalText.valueText = (CurrencyFormatter.formatAmount(localTransaction.calculateTotalAmount(), true, requireContext()))
        binding.bankAccountText.visibility = View.VISIBLE
        binding.bankNameText.visibility = View.VISIBLE
        binding.bankNameTextDivider.visibility = View.VISIBLE

        binding.bankNameText.applyDirectionalGravity()
        binding.bankAccountText.applyDirectionalGravity()
        binding.notesText.applyDirectionalGravity()

        // A null source account hides the selected-account row; see setSelectedAccount.
        setSelectedAccount(localTransaction.sourceAccount)
        binding.amountTransferredText.valueText = (
            CurrencyFormatter.formatAmount(
                localTransaction.amount,
                true,
                requireContext()
            )
        )
        // Both buttons share this fragment as listener, and onClick tells them apart by comparing
        // view identity.
        binding.continueButton.setOnClickListener(ClickListenerWrapper(this))
        binding.feeButton.setOnClickListener(ClickListenerWrapper(this))

        binding.feeButton.setBackgroundColor(
            ColorResolver.instance.getColor(
                requireContext(),
                ColorRes.fee_button_background
            )
        )
        // Runs only after both working fields above are set, because it reads localTransaction and
        // selectedCustomerAccount.
        checkTransactionBalance()
        // The clickable add-money link is built only when the source account passes isAccountType;
        // otherwise the insufficient-balance text keeps its layout content.
        if (AccountHelper.instance.isAccountType(localTransaction.sourceAccount.type)) {
            createAddMoneyLink()
        }
        if (!TextUtils.isEmpty(purposeOfTransferId)) {
            // The observer is bound to viewLifecycleOwner, so it stops with the view, and each
            // init emission rewrites the purpose row.
            getHostActivity().loadInit().observe(
                viewLifecycleOwner, FunctionObserver(
                    { initData: Init ->
                        binding.purposeText.valueText = (
                            SelectItemLookup.findName(
                                purposeOfTransferId,
                                initData.purposeOfTransfers
                            )
                        )
                    }
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // check for result from add money flow for local transfers.
        if (addMoneySuccessHandler.route == Route.LOCAL_TRANSFER) {
            // sendValidateRequest runs only when the route is LOCAL_TRANSFER and consumePending
            // returns true.
            if (addMoneySuccessHandler.consumePending()) {
                sendValidateRequest()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The @Subscribe handlers below receive events only between this registration and the
        // unregister call in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    fun checkTransactionBalance() {
        // An English-locale DecimalFormat with parseBigDecimal makes parseObject return BigDecimal
        // with commas as grouping, so "1,000.00" parses as 1000.00. For example, amount
        // "1,000.00", fees "5.00" and tax "0.75" give a total of 1005.75, or 1000.00 when a fee
        // account is set. Against a balance of 1000.00, the error is hidden in the second case and
        // shown in the first.
        val format = NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat
        format.isParseBigDecimal = true

        try {
            // parseObject throws ParseException when a string does not start with a number, which
            // skips the visibility update below.
            val amountNumber = format.parseObject(localTransaction.amount) as BigDecimal
            val feesNumber = format.parseObject(localTransaction.fees) as BigDecimal
            val taxNumber = format.parseObject(localTransaction.tax) as BigDecimal
            var totalNumber = amountNumber.add(feesNumber).add(taxNumber)

            // fees and tax are paid from the fee account when one is set
            if (localTransaction.feeAccountId != null) {
                totalNumber = amountNumber
            }
            // Stays zero for an account that is neither type, so the error shows whenever the
            // total is above zero.
            var balanceNumber = BigDecimal(0)
            if (AccountHelper.instance.isAccountType(selectedCustomerAccount.type)) {
                balanceNumber =
                    format.parseObject(selectedCustomerAccount.accountDetail.balance) as BigDecimal
            } else if (AccountHelper.instance.isSharedOrJointType(selectedCustomerAccount.type)) {
                balanceNumber =
                    format.parseObject(selectedCustomerAccount.sharedAccountDetail.balance) as BigDecimal
            }

            // compareTo ignores scale, so a balance of 100.0 covers a total of 100.00, which
            // equals() would treat as different.
            binding.insufficientBalanceError.visibility =
                if (balanceNumber.compareTo(totalNumber) >= 0) View.GONE else View.VISIBLE
        } catch (e: ParseException) {
            // On a parse failure the error view keeps its previous visibility.
            e.printStackTrace()
        }
    }

    override fun onClick(view: View) {
        if (view === binding.continueButton) {
            sendRequest()
        } else if (view === binding.feeButton) {
            // The fee button toggles: with no fee account it loads accounts through
            // LocalTransferFeeAction, and the pick comes back as an AccountSummary event. With a
            // fee account set, it clears the account and restores the plain amounts.
            if (localTransaction.feeAccountId == null) {
                SessionManager.getInstance()
                    .loadAccounts(LocalTransferFeeAction(this), false)
            } else {
                // Clearing this makes checkTransactionBalance count fees and tax against the
                // source balance again.
                localTransaction.feeAccountId = null
                binding.feeText.valueText = (
                    CurrencyFormatter.formatAmount(
                        localTransaction.fees,
                        true,
                        requireContext()
                    )
                )
                binding.taxText.valueText = (
                    CurrencyFormatter.formatAmount(
                        localTransaction.tax,
                        true,
                        requireContext()
                    )
                )
                binding.totalText.valueText = (
                    CurrencyFormatter.formatAmount(
                        localTransaction.calculateTotalAmount(),
                        true,
                        requireContext()
                    )
                )
                binding.feeButton.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        ColorRes.link_color
                    )
                )
                binding.feeButton.setText(StringRes.pay_fees_with_account)
                checkTransactionBalance()
            }
        }
    }

    /**
     * Shows progress before the request; each event handler below calls showProgress(false) when
     * its reply arrives.
     */
    private fun sendRequest() {
        showProgress(true)
        TransactionRequester.getInstance().cancelTransaction(localTransaction)
    }

    /**
     * Clears the fee account and moves the source account into challengeAccountId before
     * submitting.
     */
    private fun sendValidateRequest() {
        showProgress(true)
        localTransaction.feeAccountId = null
        // Must read sourceAccount.id before the next line sets sourceAccount to null.
        localTransaction.challengeAccountId = localTransaction.sourceAccount.id
        localTransaction.sourceAccount = null
        TransactionRequester.getInstance().submitTransaction(localTransaction)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        // Handles both branches of the fee button flow: enabled == true treats the first account
        // as the fee account, while false or null uses it as the challenge account and sends the
        // request at once.
        val account = event.getFirstAccount()
        val  enabled = event.enabled
        if (enabled == true) {
            localTransaction.feeAccountId = event.getFirstAccount().id
            binding.feeButton.setText(StringRes.fee_account_selected)
            // feeAccountName is set only for Qitaf loyalty accounts; other account types leave the
            // previous value.
            if (AccountHelper.isLoyaltyType(account.type)) {
                if (AccountHelper.instance.isQitafType(account.loyaltyAccountDetail.type)) {
                    feeAccountName = account.loyaltyAccountDetail.qitafDetail.tierName
                }
            }
            // With a fee account, fee, tax and total are shown with the fee-account unit instead
            // of as plain amounts.
            binding.feeText.valueText = (getString(StringRes.amount_with_unit,
                CurrencyFormatter.formatAmount(localTransaction.fees, true, requireContext()), getString(StringRes.fee_account_unit)))
            binding.taxText.valueText = (getString(StringRes.amount_with_unit,
                CurrencyFormatter.formatAmount(localTransaction.tax, true, requireContext()), getString(StringRes.fee_account_unit)))
            binding.totalText.valueText = (
                getString(StringRes.amount_with_unit,
                CurrencyFormatter.formatAmount(
                    localTransaction.calculateTotalAmount(),
                    true,
                        requireContext()
                ),getString(StringRes.fee_account_unit))
            )
            binding.feeButton.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    ColorRes.fee_selected_color
                )
            )
            // Checked again because the total no longer includes fees and tax.
            checkTransactionBalance()
        } else {
            // Only the non-fee branch sets the challenge account and shows the chosen account
            // before sending.
            localTransaction.challengeAccountId(account.id)
            setSelectedAccount(event.getFirstAccount())
            sendRequest()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionLocalValidateEvent(event: LocalTransactionException) {
        // Progress is hidden first, so a reply with neither a transaction nor a name still stops
        // the spinner without any other change.
        showProgress(false)

        if (event.transaction != null) {
            val transaction = event.transaction
            // Saved before the next line replaces localTransaction, so the locally chosen fee
            // account survives the swap.
            val feeAccountId = localTransaction!!.feeAccountId
            localTransaction = transaction
            // Replaced so the balance check that follows compares against the returned source
            // account.
            selectedCustomerAccount = transaction.sourceAccount
            localTransaction.feeAccountId = feeAccountId
            checkTransactionBalance()
            setSelectedAccount(event.transaction.sourceAccount)
        } else if (event.name != null) {
            postErrorTypeAlerterEvent(event.name)
        }
    }

    // once transaction completes, go to the transfer result screen.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionLocalFinishEvent(event: TransactionInfoException) {
        // Progress is hidden first, so a reply with neither info nor a name only stops the
        // spinner.
        showProgress(false)
        if (event.info != null) {
            // With a fee account, the result screen gets the summed fees and tax and
            // feeAccountName; without one, both are passed as null.
            val feeAccountId = localTransaction.feeAccountId
            // Show transfer result screen
            if (feeAccountId != null) {
                val totalFees = AccountHelper.instance.addAmounts(
                    localTransaction.fees, localTransaction.tax
                )
                navController.navigate(
                    LocalTransferDirections.toTransferResult(
                        JsonUtils.toJson(event.info), totalFees, feeAccountName, JsonUtils.toJson(localTransaction!!)
                    )
                )
            } else {
                navController.navigate(
                    LocalTransferDirections.toTransferResult(
                        JsonUtils.toJson(event.info), null, null, JsonUtils.toJson(localTransaction)
                    )
                )
            }
            // Analytics reads the purpose row as shown; orEmpty passes an empty string when the
            // row has no value.
            AnalyticsTracker.getInstance()
                .trackLocalTransaction(localTransaction, binding.purposeText.valueText.orEmpty())
            AnalyticsTracker.getInstance().clearState()
        } else if (event.name != null) {
            postErrorTypeAlerterEvent(event.name)
        }
    }

    /**
     * Sets the selected-account row from the given account: null hides it, and a credit card also
     * relabels the row and shows the card number row with its divider.
     */
    private fun setSelectedAccount(account: CustomerAccount?) {
        if (account != null) {
            binding.selectedAccountText.visibility = View.VISIBLE
            binding.selectedAccountText.valueText = (
                AccountHelper.instance.getAccountTitle(
                    account,
                    activity
                )
            )
            if (AccountHelper.instance.isCreditCardType(account.type)) {
                binding.selectedAccountText.labelText = (getString(StringRes.credit_card_label))
                binding.cardNumberText.valueText = (account.creditCardAccountDetail.cardDisplay)
                binding.cardNumberText.visibility = View.VISIBLE
                binding.cardNumberTextDivider.visibility = View.VISIBLE
            }
        } else {
            binding.selectedAccountText.visibility = View.GONE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopupCreditCardInquiryResponseEvent(event: TopUpCardResult?) {
        if (event != null) {
            if (event.transaction != null) {
                showProgress(false)
                val topUpCreditCardTransaction = event.transaction
                // CollectionUtils.isEmpty is true for both null and empty lists, so either case
                // takes the second destination.
                if (!CollectionUtils.isEmpty(topUpCreditCardTransaction!!.availableAccounts)) {
                    navController.navigate(
                        NavDirectionsProvider.openPairDetails(
                            JsonUtils.toJson(topUpCreditCardTransaction), StringDecoder.decode(8766)
                        )
                    )
                } else {
                    navController.navigate(
                        NavDirectionsProvider.openStringTarget(JsonUtils.toJson(topUpCreditCardTransaction))
                    )
                }
            } else {
                showProgress(false)
                postErrorTypeAlerterEvent(event.name)
            }
        } else {
            showProgress(false)
            postErrorTypeAlerterEvent(getString(FallbackStringRes.generic_error))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAcceptAgreementResponseEvent(event: SimpleException) {
        showProgress(false)

        if (event.name != null) {
            postErrorTypeAlerterEvent(event.name)
        } else {
            DialogManager.getInstance().dismissAll(requireContext())
            getHostActivity().customerLive().observe(viewLifecycleOwner,
                FunctionObserver { customer: Customer ->
                    customer.signedStatus = Customer.SignedStatusEnum.SIGNED
                })
            Analytics.getInstance().updateSetting(false)
            onAddMoneyClicked()
        }
    }

    /**
     * Starts the add-money flow from the customer data. Without complete KYC it posts
     * FeatureFlag(true). If KYC is complete but verification is incomplete and the customer is
     * unsigned, it posts KycCompletedEvent and stops. Otherwise it shows a bottom sheet of
     * options.
     */
    fun onAddMoneyClicked() {
        getHostActivity().customerLive()
            .observe(viewLifecycleOwner, FunctionObserver { customer: Customer ->
                if (customer.isCompleteKyc != null && customer.isCompleteKyc) {

                    if (!CustomerVerificationHelper.isVerificationComplete(customer) && customer.signedStatus != Customer.SignedStatusEnum.SIGNED) {
                        if (customer.signedStatus != Customer.SignedStatusEnum.SIGNED) {
                            EventBus.getDefault().post(KycCompletedEvent())
                        }
                        return@FunctionObserver
                    }

                    // proceed with add money flow here.
                    val dialog = BottomSheetDialog.create(requireContext(), getString(StringRes.add_money_title))
                    dialog.addAction(
                        BottomSheetDialog.ActionBuilder()
                            .text(getString(StringRes.add_money_by_card))
                            .onClickListener(ClickListenerWrapper {
                                // Shows progress before fetching cards; the TopUpCardResult
                                // handler above hides it and navigates.
                                showProgress(true)
                                TopUpCardService.getInstance().fetchCards()
                            })
                            .icon(DrawableRes.ic_card)
                            .build()
                    )
                    dialog.addAction(
                        BottomSheetDialog.ActionBuilder()
                            .text(getString(StringRes.add_money_by_virtual_account))
                            .onClickListener(ClickListenerWrapper {
                                navController.navigate(
                                    NavDirectionsProvider.openSingleDetails(
                                        JsonUtils.toJson(customer.virtualAccounts)
                                    )
                                )
                            })
                            .icon(DrawableRes.ic_virtual_account)
                            .build()
                    )
                    dialog.addAction(
                        BottomSheetDialog.ActionBuilder()
                            .text(getString(StringRes.add_money_home_option))
                            .onClickListener(ClickListenerWrapper { navController.navigate(HomeNavigation.createHomeAction()) })
                            .icon(DrawableRes.ic_home_option)
                            .build()
                    )
                    // The cancel action is added with center gravity and its own color and only
                    // closes the sliding panel.
                    dialog.addAction(BottomSheetDialog.ActionBuilder().text(
                        getString(StringRes.cancel)).onClickListener(ClickListenerWrapper { view: View? -> closeSlidingPanel() }).build(),
                        Gravity.CENTER, ColorRes.cancel_action_color)
                    dialog.showTransparent(activity)
                } else {
                    EventBus.getDefault().post(FeatureFlag(true))
                }
            })
    }

    /**
     * Builds the insufficient-balance message with the add-money text as a clickable span that
     * calls back into this fragment. The message string must contain the link string: indexOf
     * returns -1 otherwise, and setSpan rejects that range.
     */
    private fun createAddMoneyLink() {
        val linkText: String = getString(StringRes.add_money_link)
        val spannableString = SpannableString(
            getString(StringRes.insufficient_balance_message)
        )
        val clickableSpan = LocalTransferClickSpan(this)
        val index = spannableString.toString().indexOf(linkText)
        spannableString.setSpan(
            clickableSpan,
            index,
            index + linkText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.insufficientBalanceText.text = spannableString
        // LinkMovementMethod is needed for taps to reach the span, and the transparent highlight
        // removes the pressed background.
        binding.insufficientBalanceText.movementMethod = LinkMovementMethod.getInstance()
        binding.insufficientBalanceText.highlightColor = Color.TRANSPARENT
        binding.insufficientBalanceText.setLinkTextColor(
            ColorResolver.instance.getColor(
                context,
                ColorRes.link_color
            )
        )
    }
}
