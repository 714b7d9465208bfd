/*
 * Shows a payment confirmation screen for one of three transaction kinds: push (type 2),
 * marketplace (type 3) or QR (any other type), decoded from JSON in the fragment arguments.
 * onViewCreated decodes the transaction into exactly one of three nullable fields and fills the
 * views, and the stored type then steers every click, dialog and request branch. Paying writes the
 * amount and accounts into that transaction, then either posts SearchCriteria so an account picker
 * can answer with AccountSummary, or calls sendRequest directly. Results come back as EventBus
 * events, received only between onStart and onStop, which hide the progress and navigate to a
 * result screen or show an error.
 */
package sa.com.brasafen.ui.fragment.qr

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import app.support.AccountHelper
import app.support.AccountSummary
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorRes
import app.support.ColorResolver
import app.support.CurrencyFormatter
import app.support.FontRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MarketPlaceRepository
import app.support.MarketplaceService
import app.support.QrMerchantTransferDirections
import app.support.NameHolder
import app.support.PaymentSuccessEvent
import app.support.PushTransactionFinishEvent
import app.support.QrService
import app.support.SearchCriteria
import app.support.StringRes
import app.support.StringTable
import app.support.ThemeUtils
import app.support.TransactionItem
import app.support.TransactionPushCancelEvent
import app.support.TransactionResult
import app.support.loadImage
import app.support.newFragmentHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.MarketplaceTransaction
import io.swagger.client.model.PushTransaction
import io.swagger.client.model.QRTransaction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentQrMerchantTransferBinding

/**
* @see QrMerchantTransferFragmentArgs
*/
class QrMerchantTransferFragment : StcBaseFragment(), View.OnClickListener {

    /**
     * Only the field matching type is assigned in onViewCreated; the other two stay null, and
     * branches on type decide which one is read.
     */
    private var qrTransaction: QRTransaction? = null
    private var pushTransaction: PushTransaction? = null
    private var marketplaceTransaction: MarketplaceTransaction? = null

    // 2: push transaction, 3: marketplace, otherwise QR transaction
    private var type: Int = 0
    /**
     * Set when a loyalty account pays, either the single QR account or an AccountSummary reporting
     * one; when true, the result handlers open the detailed screen with loyaltyPaymentAmount and
     * loyaltyTierName.
     */
    private var loyaltyAccountSelected = false
    private var loyaltyPaymentAmount: String? = null
    private var loyaltyTierName: String? = null
    /**
     * Starts at 0, is seeded from a nonzero transaction amount, and is replaced on every edit in
     * enterAmountView; the pay button refuses a value of exactly 0.
     */
    private var transactionAmount: Double = 0.toDouble()
    /**
     * Assigned in onCreateView, which runs before onViewCreated and every handler that reads it.
     */
    private var binding: FragmentQrMerchantTransferBinding by newFragmentHelper()

    /**
     * Both loyalty labels start from the same string table entry and keep it unless a loyalty
     * account later overwrites them.
     */
    init {
        loyaltyTierName = StringTable.get(63558)
        loyaltyPaymentAmount = loyaltyTierName
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_qr_merchant_transfer

    /**
     * The type must be stored before any branch on it runs, and the attribute setters run before
     * setBalanceText so the balance shows the seeded amount.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()

        // For a marketplace payment the failUrl is posted sticky before leaving, so a subscriber
        // that registers later still receives it.
        setNavigationButtonClickListener {
            if (type == 3) {
                EventBus.getDefault().postSticky(NameHolder(marketplaceTransaction!!.failUrl))
            }

            navController.popBackStack()
        }

        val qrTransferFragmentArgs = QrMerchantTransferFragmentArgs.fromBundle(requireArguments())
        type = qrTransferFragmentArgs.type
        val transactionJson = qrTransferFragmentArgs.transaction

        // For example, type 2 decodes a PushTransaction, type 3 a MarketplaceTransaction, and any
        // other value such as 0 a QRTransaction.
        when (type) {
            2 -> {
                pushTransaction = JsonUtils.fromJson(transactionJson, PushTransaction::class.java)
                setPushTransactionAttributes()
            }
            3 -> {
                marketplaceTransaction = JsonUtils.fromJson(transactionJson, MarketplaceTransaction::class.java)
                setMarketplaceTransactionAttributes()
            }
            else -> {
                qrTransaction = JsonUtils.fromJson(transactionJson, QRTransaction::class.java)
                setQrTransactionAttributes()
            }
        }

        view.setBackgroundColor(ColorResolver.getColor(activity, ColorRes.screen_background))
        binding.enterAmountView.setBalanceText(transactionAmount)
        // Every change parses the text into transactionAmount and mirrors the raw text in
        // amountText, so "12.5" gives 12.5.
        binding.enterAmountView.setAmountChangedListener { amountString ->
            transactionAmount = java.lang.Double.valueOf(amountString)
            binding.amountText.text = amountString
        }

        binding.cancelButton.setOnClickListener(this)
        // Only the pay button goes through ClickListenerWrapper; cancel and skip call onClick
        // directly.
        binding.payButton.setOnClickListener(ClickListenerWrapper(this))
        binding.skipText.setOnClickListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding wraps the view the base class returns, so the layout from getLayoutResId
        // must match FragmentQrMerchantTransferBinding.
        binding = FragmentQrMerchantTransferBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with onStop, so the subscriber methods below only fire while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Pay with an amount of 0 shows an error and sends nothing; otherwise the type's transaction
     * is filled before sendRequest.
     */
    override fun onClick(v: View) {
        when {
            v === binding.cancelButton -> showApprovalDialog()
            v === binding.payButton -> {
                if (transactionAmount == 0.toDouble()) {
                    postErrorTypeAlerterEvent(getString(StringRes.enter_amount_error))
                } else {
                    when (type) {
                        2 -> {
                            // The amount is stored as Double.toString, so 50.0 becomes "50.0", and
                            // that same string feeds the account helpers.
                            pushTransaction!!.amount = transactionAmount.toString()
                            // Several accounts post SearchCriteria and return, so the flow resumes
                            // in onAccountSelectedEvent; exactly one builds paymentAccounts here;
                            // a null or empty list sets nothing and sends directly.
                            if (!CollectionUtils.isEmpty(pushTransaction!!.availableAccounts)) {
                                if (pushTransaction!!.availableAccounts.size > 1) {
                                    EventBus.getDefault().post(SearchCriteria(pushTransaction!!.availableAccounts, pushTransaction!!.amount, false))
                                    return
                                }

                                pushTransaction!!.paymentAccounts = AccountHelper.buildPaymentAccounts(pushTransaction!!.availableAccounts[0], pushTransaction!!.amount)
                            }
                        }
                        // Marketplace never asks for an account here: challengeAccountId is
                        // cleared and the request goes out at once; only onAccountSelectedEvent
                        // sets it.
                        3 -> marketplaceTransaction!!.challengeAccountId = null
                        else -> {
                            qrTransaction!!.amount = transactionAmount.toString()
                            if (!CollectionUtils.isEmpty(qrTransaction!!.availableAccounts)) {
                                if (qrTransaction!!.availableAccounts.size > 1) {
                                    EventBus.getDefault().post(SearchCriteria(qrTransaction!!.availableAccounts, qrTransaction!!.amount, false))
                                    return
                                } else {
                                    val customerAccount = qrTransaction!!.availableAccounts[0]
                                    qrTransaction!!.paymentAccounts = AccountHelper.buildPaymentAccounts(customerAccount, qrTransaction!!.amount)
                                    // Of the two single-account paths, only this QR one marks a
                                    // loyalty payment; the push path leaves the loyalty fields
                                    // untouched.
                                    if (AccountHelper.isLoyaltyType(customerAccount.type)) {
                                        loyaltyAccountSelected = true
                                        loyaltyPaymentAmount = qrTransaction!!.amount
                                        loyaltyTierName = customerAccount.loyaltyAccountDetail.qitafDetail.tierName
                                    }
                                }
                            }
                        }
                    }

                    sendRequest()
                }
            }
            v === binding.skipText -> navController.popBackStack()
        }
    }

    /**
     * Answer from the account picker started by SearchCriteria: stores the payments for push or
     * QR, or the first account's id for marketplace, then recomputes the loyalty state and sends
     * the request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(summary: AccountSummary) {
        when (type) {
            2 -> pushTransaction!!.paymentAccounts = summary.payments
            3 -> marketplaceTransaction!!.challengeAccountId = summary.getFirstAccount().id
            else -> qrTransaction!!.paymentAccounts = summary.payments
        }

        // This overwrites any earlier value, so picking a non-loyalty account clears a loyalty
        // flag set before.
        loyaltyAccountSelected = summary.hasLoyaltyAccount()

        // When false, the loyalty labels keep their previous values but go unused, since the
        // simple result screen is chosen.
        if (loyaltyAccountSelected) {
            loyaltyPaymentAmount = summary.getTotalPaymentAmount()
            loyaltyTierName = summary.getLoyaltyTierName()
        }

        sendRequest()
    }

    /**
     * QR result: with transaction info it navigates to the detailed screen when a loyalty account
     * paid, otherwise the simple one, passing event.position; with only an error it alerts; with
     * neither it just hides the progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionQrFinishEvent(event: TransactionItem) {
        showProgress(false)

        if (event.transactionInfo != null) {
            if (loyaltyAccountSelected) {
                navController.navigate(
                        QrMerchantTransferDirections.createDetailed(
                                JsonUtils.toJson2(event.transactionInfo),
                                event.position,
                                loyaltyPaymentAmount,
                                loyaltyTierName,
                                qrTransaction!!.amount))
            } else {
                navController.navigate(
                        QrMerchantTransferDirections.createSimple(
                                JsonUtils.toJson2(event.transactionInfo),
                                event.position))
            }
        } else if (event.errorMessage != null) {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    /**
     * Push result, handled like the QR one but passing statusCode and the push transaction's
     * amount to the detailed screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushTransactionFinishResponseEvent(event: PushTransactionFinishEvent) {
        showProgress(false)

        if (event.info != null) {
            if (loyaltyAccountSelected) {
                navController.navigate(
                        QrMerchantTransferDirections.createDetailed(
                                JsonUtils.toJson2(event.info),
                                event.statusCode,
                                loyaltyPaymentAmount,
                                loyaltyTierName,
                                pushTransaction!!.amount))
            } else {
                navController.navigate(
                        QrMerchantTransferDirections.createSimple(
                                JsonUtils.toJson2(event.info),
                                event.statusCode))
            }
        } else if (event.errorMessage != null) {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    /**
     * Marketplace result: on success the returnUrl is posted sticky before opening the simple
     * result screen with a fixed 18; with only an error it alerts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarketplaceFinishPaymentResponseEvent(transactionResult: TransactionResult) {
        showProgress(false)

        if (transactionResult.info != null) {
            EventBus.getDefault().postSticky(PaymentSuccessEvent(transactionResult.info.returnUrl))
            navController.navigate(
                    QrMerchantTransferDirections.createSimple(
                            JsonUtils.toJson2(transactionResult.info),
                            18))
        } else if (transactionResult.errorMessage != null) {
            postErrorTypeAlerterEvent(transactionResult.errorMessage)
        }
    }

    /**
     * Whatever the event holds, the progress is hidden and the screen is left.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionPushCancelResponseEvent(event: TransactionPushCancelEvent) {
        showProgress(false)
        navController.popBackStack()
    }

    /**
     * Shows progress, which each result handler hides again, then sends the transaction of the
     * stored type; 12 and 8 are passed as they stand.
     */
    private fun sendRequest() {
        showProgress(true)
        when (type) {
            2 -> MarketPlaceRepository.getInstance().submitPushTransaction(pushTransaction, 12)
            3 -> MarketplaceService.getInstance().sendTransaction(marketplaceTransaction)
            else -> QrService.getInstance().updateQrTransaction(qrTransaction, 8)
        }
    }

    /**
     * Only the positive button acts; the negative button just closes the dialog.
     */
    private fun showApprovalDialog() {
        MaterialDialog.Builder(requireActivity())
                .theme(Theme.LIGHT)
                .titleColorRes(ColorIds.dialog_title_color)
                .positiveColorRes(ColorIds.dialog_positive_color)
                .title(getString(StringRes.cancel_transaction_title))
                .typeface(ResourcesCompat.getFont(requireActivity(), FontRes.dialog_medium_font), ResourcesCompat.getFont(requireActivity(), FontRes.dialog_regular_font))
                .content(getString(StringRes.cancel_transaction_message))
                .positiveText(getString(StringRes.cancel_transaction_confirm))
                .onPositive { dialog, action ->
                    when (type) {
                        // Unlike the other types, push does not leave the screen here; it shows
                        // progress and requests the status for paymentReference.
                        2 -> {
                            showProgress(true)
                            MarketPlaceRepository.getInstance().fetchTransactionStatus(pushTransaction!!.paymentReference)
                        }

                        // Marketplace cancel posts the failUrl sticky, as back navigation does,
                        // before popping.
                        3 -> {
                            EventBus.getDefault().postSticky(NameHolder(marketplaceTransaction!!.failUrl))
                            navController.popBackStack()
                        }

                        else -> navController.popBackStack()
                    }
                }
                .negativeText(getString(StringRes.cancel_transaction_dismiss))
                .show()
    }

    /**
     * A nonempty, nonzero amount seeds transactionAmount; "" or "0" leaves 0. Editability follows
     * qrType, not the amount: DYNAMIC is fixed and any other type editable, so a static QR with
     * "30" opens editable and pre-filled with 30.0.
     */
    private fun setQrTransactionAttributes() {
        binding.nameText.text = qrTransaction!!.beneficiaryName
        binding.infoText.text = qrTransaction!!.infoText

        val amount = qrTransaction!!.amount

        if (!TextUtils.isEmpty(amount)) {
            val amountValue = java.lang.Double.parseDouble(amount)

            if (amountValue != 0.toDouble()) {
                transactionAmount = amountValue
            }
        }

        if (qrTransaction!!.qrType === QRTransaction.QrTypeEnum.DYNAMIC) {
            switchToEditableMode(false)
        } else {
            switchToEditableMode(true)
        }

        // Without an image URL the image view is hidden rather than left empty.
        if (qrTransaction!!.imageUrl != null) {
            binding.profileImage.loadImage(qrTransaction!!.imageUrl)
        } else {
            binding.profileImage.visibility = View.GONE
        }
    }

    /**
     * Here the amount decides editability: "0.00" parses to 0.0 and opens editable, "40" sets 40.0
     * and locks it; an empty amount calls switchToEditableMode with neither value and keeps the
     * layout defaults.
     */
    private fun setMarketplaceTransactionAttributes() {
        // Only the marketplace flow relabels the cancel button.
        binding.cancelButton.setText(StringRes.cancel_marketplace_payment)
        binding.nameText.text = marketplaceTransaction!!.beneficiaryName
        binding.infoText.text = marketplaceTransaction!!.infoText

        val amount = marketplaceTransaction!!.amount
        if (!TextUtils.isEmpty(amount)) {
            if (amount!!.toDouble() == 0.toDouble()) {
                switchToEditableMode(true)
            } else {
                transactionAmount = amount.toDouble()
                switchToEditableMode(false)
            }
        }

        if (marketplaceTransaction!!.imageUrl != null) {
            binding.profileImage.loadImage(marketplaceTransaction!!.imageUrl)
        } else {
            binding.profileImage.visibility = View.GONE
        }
    }

    /**
     * Same amount rule as marketplace; push alone shows skipText, which pops the screen without
     * sending.
     */
    private fun setPushTransactionAttributes() {
        binding.skipText.visibility = View.VISIBLE
        binding.nameText.text = pushTransaction!!.beneficiaryName
        binding.infoText.text = pushTransaction!!.infoText

        val amount = pushTransaction!!.amount

        if (!TextUtils.isEmpty(amount)) {
            if (amount!!.toDouble() == 0.toDouble()) {
                switchToEditableMode(true)
            } else {
                transactionAmount = amount.toDouble()
                switchToEditableMode(false)
            }
        }

        if (pushTransaction!!.imageUrl != null) {
            binding.profileImage.loadImage(pushTransaction!!.imageUrl)
        } else {
            binding.profileImage.visibility = View.GONE
        }
    }

    /**
     * Editable mode shrinks the image to 66dp, uses a 10dp top margin on the amount, shows the
     * amount entry and currency and hides infoText; fixed mode uses 110dp and 70dp and does the
     * reverse. Both modes show transactionAmount, so it must be set first.
     */
    private fun switchToEditableMode(editable: Boolean) {
        if (editable) {
            val layoutParams = binding.amountText.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = ThemeUtils.dpToPx(requireActivity(), 10f)

            // The layout params were changed in place, so a new layout pass is requested for them
            // to apply.
            binding.amountText.requestLayout()

            val size = ThemeUtils.dpToPx(requireActivity(), 66f)
            binding.profileImage.layoutParams.height = size
            binding.profileImage.layoutParams.width = size
            binding.profileImage.requestLayout()

            binding.enterAmountView.visibility = View.VISIBLE
            binding.infoText.visibility = View.GONE
            binding.currencyText.visibility = View.VISIBLE
            binding.amountText.text = CurrencyFormatter.formatAmount(transactionAmount, false, requireActivity())
        } else {
            val layoutParams = binding.amountText.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = ThemeUtils.dpToPx(requireActivity(), 70f)

            binding.amountText.requestLayout()

            val size = ThemeUtils.dpToPx(requireActivity(), 110f)
            binding.profileImage.layoutParams.height = size
            binding.profileImage.layoutParams.width = size
            binding.profileImage.requestLayout()

            binding.enterAmountView.visibility = View.GONE
            binding.infoText.visibility = View.VISIBLE
            binding.currencyText.visibility = View.GONE
            // The same amount is formatted as in editable mode, with the second argument set to
            // true instead of false.
            binding.amountText.text = CurrencyFormatter.formatAmount(transactionAmount, true, requireActivity())
        }
    }

    companion object
}
