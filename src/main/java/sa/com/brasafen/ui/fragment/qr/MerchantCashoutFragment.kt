/*
 * Confirmation screen for a merchant cashout that shows a transaction passed as JSON, deserialized
 * as a PushTransaction when the type argument is 2 and as a QRTransaction otherwise. Continue
 * requires the approval switch, settles the payment accounts and calls sendRequest, which submits
 * through MarketPlaceRepository or QrService depending on the same type. When the transaction
 * offers several accounts, selection is handed off by posting SearchCriteria and submission
 * continues in onAccountSelectedEvent. Finish events, received only between onStart and onStop,
 * hide the progress and either navigate to a status screen or raise an error alert; cancelling
 * goes through a confirmation dialog.
 */
package sa.com.brasafen.ui.fragment.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.content.res.ResourcesCompat

import app.support.AccountHelper
import app.support.AccountSummary
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorResolver
import app.support.CurrencyFormatter
import app.support.FontRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.MarketPlaceRepository
import app.support.TransactionFinishEvent
import app.support.QrService
import app.support.PushTransactionFinishEvent
import app.support.SearchCriteria
import app.support.StatusFactory
import app.support.StringRes
import app.support.StringTable
import app.support.TransactionPushCancelEvent
import app.support.loadImage
import app.support.newFragmentHelper

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.PushTransaction
import io.swagger.client.model.QRTransaction

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.FragmentMerchantCashoutBinding

class MerchantCashoutFragment : StcBaseFragment(), View.OnClickListener {
    private var binding: FragmentMerchantCashoutBinding by newFragmentHelper(this)
    /**
     * Exactly one of qrTransaction and pushTransaction is assigned in onCreateView, chosen by
     * type; every later !! access reads the one matching type.
     */
    private var qrTransaction: QRTransaction? = null
    private var pushTransaction: PushTransaction? = null
    /**
     * Copied from the arguments; the value 2 selects the push path in every branch of this class.
     */
    private var type = 0
    @LayoutRes
    override fun getLayoutResId(): Int = LayoutIds.fragment_merchant_cashout

    private fun sendRequest() {
        // Progress shown here is hidden by whichever finish event handler receives the result.
        showProgress(true)
        if (type == 2) {
            MarketPlaceRepository.getInstance().submitPushTransaction(pushTransaction, 17)
        } else {
            QrService.getInstance().submitQrTransaction(qrTransaction)
        }
    }

    /**
     * Fills the header views from pushTransaction; a null image URL hides the profile image
     * instead of loading it.
     */
    private fun setPushTransactionAttributes() {
        binding.nameText.text = pushTransaction!!.getBeneficiaryName()
        binding.infoText.text = pushTransaction!!.getInfoText()
        binding.amountText.text = CurrencyFormatter.formatAmount(pushTransaction!!.getAmount(), true, requireActivity())
        if (pushTransaction!!.getImageUrl() != null) {
            binding.profileImage.loadImage(pushTransaction!!.getImageUrl(), ImageShapes.ROUND_CRONER, null, null, null, 5)
        } else {
            binding.profileImage.visibility = View.GONE
        }
    }

    /**
     * Same as setPushTransactionAttributes but reading qrTransaction.
     */
    private fun setQrTransactionAttributes() {
        binding.nameText.text = qrTransaction!!.getBeneficiaryName()
        binding.infoText.text = qrTransaction!!.getInfoText()
        binding.amountText.text = CurrencyFormatter.formatAmount(qrTransaction!!.getAmount(), true, requireActivity())
        if (qrTransaction!!.getImageUrl() != null) {
            binding.profileImage.loadImage(qrTransaction!!.getImageUrl(), ImageShapes.ROUND_CRONER, null, null, null, 5)
        } else {
            binding.profileImage.visibility = View.GONE
        }
    }

    /**
     * Builds a light-themed cancel confirmation; the negative button has no handler here, only the
     * positive one acts.
     */
    private fun showApprovalDialog() {
        MaterialDialog.Builder(requireActivity())
                .theme(Theme.LIGHT)
                .titleColorRes(ColorIds.dialog_title)
                .positiveColorRes(ColorIds.dialog_positive)
                .title(getString(StringRes.cancel_dialog_title))
                .typeface(ResourcesCompat.getFont(requireActivity(), FontRes.dialog_medium_font), ResourcesCompat.getFont(requireActivity(), FontRes.dialog_regular_font))
                .content(InitMessages.getInstance().getString(StringTable.decode(81753)))
                .positiveText(getString(StringRes.cancel_dialog_positive))
                .onPositive { dialog: MaterialDialog?, which: DialogAction? ->
                    if (type == 2) {
                        // For a push transaction, confirming cancel does not leave directly: it
                        // shows progress and requests the status by payment reference; for any
                        // other type it goes straight back.
                        showProgress(true)
                        MarketPlaceRepository.getInstance().fetchTransactionStatus(pushTransaction!!.getPaymentReference())
                    } else {
                        requireActivity().onBackPressed()
                    }
                }
                .negativeText(getString(StringRes.cancel_dialog_negative)).show()
    }

    /**
     * Both multi-account branches in onClick return after posting SearchCriteria, so for those
     * cases this handler is where the chosen payments are stored on the active transaction and the
     * request is sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        if (type == 2) {
            pushTransaction!!.setPaymentAccounts(event.payments)
        } else {
            qrTransaction!!.setPaymentAccounts(event.payments)
        }
        sendRequest()
    }

    override fun onClick(view: View) {
        if (view === binding.cancelButton) {
            showApprovalDialog()
        } else if (view === binding.continueButton) {
            // Continuing is refused with an alert until the approval switch is on.
            if (!binding.approveSwitch.isChecked) {
                postErrorTypeAlerterEvent(getString(StringRes.approve_switch_required))
                return
            }
            if (type == 2) {
                // Account choice by count: with none (CollectionUtils.isEmpty also treats null as
                // empty) the transaction is sent with its payment accounts unchanged; with one,
                // payment accounts are built from it and the amount; with, say, three,
                // SearchCriteria is posted and nothing is sent yet.
                if (!CollectionUtils.isEmpty(pushTransaction!!.getAvailableAccounts())) {
                    if (pushTransaction!!.getAvailableAccounts().size > 1) {
                        EventBus.getDefault().post(SearchCriteria(pushTransaction!!.getAvailableAccounts(), pushTransaction!!.getAmount(), false))
                        return
                    } else {
                        val account = pushTransaction!!.getAvailableAccounts()[0] as CustomerAccount
                        pushTransaction!!.setPaymentAccounts(AccountHelper.buildPaymentAccounts(account, pushTransaction!!.getAmount()))
                    }
                }
            } else {
                // Same account-count rules as the push branch, applied to qrTransaction.
                if (!CollectionUtils.isEmpty(qrTransaction!!.getAvailableAccounts())) {
                    if (qrTransaction!!.getAvailableAccounts().size > 1) {
                        EventBus.getDefault().post(SearchCriteria(qrTransaction!!.getAvailableAccounts(), qrTransaction!!.getAmount(), false))
                        return
                    } else {
                        val account = qrTransaction!!.getAvailableAccounts()[0] as CustomerAccount
                        qrTransaction!!.setPaymentAccounts(AccountHelper.buildPaymentAccounts(account, qrTransaction!!.getAmount()))
                    }
                }
            }
            sendRequest()
        } else if (view === binding.skipText) {
            // skipText is made visible only for type 2, where it simply goes back.
            requireActivity().onBackPressed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMerchantCashoutBinding.bind(view)

        binding.cancelButton.setOnClickListener(ClickListenerWrapper(this))
        binding.continueButton.setOnClickListener(ClickListenerWrapper(this))
        binding.skipText.setOnClickListener(this)

        // Arguments are read on every view creation, so the displayed transaction is rebuilt from
        // JSON each time.
        val args = MerchantCashoutFragmentArgs.fromBundle(requireArguments())
        val qrTransactionJson = args.qrTransaction
        type = args.type
        // Type 2 carries a push transaction; any other type a QR transaction
        if (type == 2) {
            pushTransaction = JsonUtils.fromJson(qrTransactionJson, PushTransaction::class.java)
            setPushTransactionAttributes()
            // Only the push variant shows the skip link.
            binding.skipText.visibility = View.VISIBLE
        } else {
            qrTransaction = JsonUtils.fromJson(qrTransactionJson, QRTransaction::class.java)
            setQrTransactionAttributes()
        }

        view.setBackgroundColor(ColorResolver.getColor(activity, ColorIds.cashout_background))

        return view
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMerchantWithdrawalFinishEvent(event: TransactionFinishEvent) {
        // info is checked first; when both info and error are null the only effect is hiding the
        // progress.
        showProgress(false)
        if (event.info != null) {
            val navController = getNavController()
            // Status screen input is the info serialized back to JSON; 16 is passed through
            // unchanged.
            val directions = StatusFactory.createStatus(JsonUtils.toJson(event.info), 16)
            navController.navigate(directions)
        } else if (event.error != null) {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushTransactionFinishResponseEvent(event: PushTransactionFinishEvent) {
        showProgress(false)
        // Any non-null error shows the alert; otherwise navigation uses the status code carried by
        // the event.
        if (event.error == null) {
            val status = StatusFactory.createStatus(JsonUtils.toJson(event.info), event.statusCode)
            val navController = getNavController()
            navController.navigate(status)
        } else {
            postErrorTypeAlerterEvent(event.error)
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

    /**
     * The event content is not read and may be null; any delivery hides progress and pops the back
     * stack.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionPushCancelResponseEvent(event: TransactionPushCancelEvent?) {
        showProgress(false)
        val navController = getNavController()
        navController.popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is hidden for this screen after the base view setup.
        hideToolbar()
    }

    companion object
}
