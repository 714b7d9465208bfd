/*
 * Shows a QR transfer for confirmation and submits it. onCreateView parses the transaction, a
 * TransactionVM and the source account from JSON navigation arguments and fills the fields. The
 * continue button, or an account selection arriving over EventBus, sends the transaction through
 * QrService with progress shown. A TransactionItem event then hides the progress and either
 * navigates on with the share text or raises an error alert. EventBus events reach this fragment
 * only between onStart and onStop, on the main thread.
 */
package sa.com.brasafen.ui.wallet.confirmation

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.AccountHelper
import app.support.AccountSummary
import app.support.CallbackObserver4
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ColorResolver
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.QrService
import app.support.SelectItemLookup
import app.support.ConnectionFactory
import app.support.StringRes
import app.support.TransactionItem
import app.support.hostActivity
import app.support.newFragmentHelper
import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.Init
import io.swagger.client.model.QRTransaction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentWalletConfirmationBinding
import sa.com.brasafen.ui.wallet.model.TransactionVM

class QrTransferConfirmationFragment : StcBaseFragment(), View.OnClickListener {

    private var binding by newFragmentHelper<FragmentWalletConfirmationBinding>()

    /**
     * Parsed in onCreateView; its paymentAccounts may be replaced before it is sent.
     */
    private var qrTransaction: QRTransaction? = null

    /**
     * Parsed in onCreateView, receives shareText on success and is serialized into the next
     * destination.
     */
    private var transactionVM: TransactionVM? = null

    /**
     * Copied from the transaction in onCreateView, which runs before onViewCreated reads it.
     */
    private var purposeOfTransferId: String? = null

    private fun sendRequest() {
        // Progress stays visible until onTransactionQRFinishEvent hides it.
        showProgress(true)
        QrService.getInstance().updateQrTransaction(qrTransaction, 2)
    }

    private fun setSelectedAccount(account: CustomerAccount?) {
        if (account != null) {
            binding.accountTextView.visibility = View.VISIBLE
            // Sets the generic account title first, then overwrites it for credit card accounts; a
            // null account hides the row.
            binding.accountTextView.valueText = AccountHelper.instance
                .getAccountTitle(account, requireActivity())
            if (AccountHelper.instance.isCreditCardType(account.type)) {
                binding.accountTextView.valueText = getString(StringRes.credit_card_account_title)
            }
        } else {
            binding.accountTextView.visibility = View.GONE
        }
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_wallet_confirmation

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectedEvent(event: AccountSummary) {
        // qrTransaction is assigned in onCreateView, before onStart registers this subscriber; the
        // !! throws if that parse left it null.
        qrTransaction!!.paymentAccounts = event.payments
        setSelectedAccount(event.getFirstAccount())
        sendRequest()
    }

    override fun onClick(view: View) {
        // Identity check: only the continue button triggers a send.
        if (view === binding.continueButton) {
            sendRequest()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val result = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentWalletConfirmationBinding.bind(result)
        val args =
            QrTransferConfirmationFragmentArgs.fromBundle(requireArguments())
        qrTransaction = JsonUtils.fromJson(args.qrTransaction, QRTransaction::class.java)
        transactionVM = JsonUtils.fromJson(args.transactionVM, TransactionVM::class.java)
        setSelectedAccount(JsonUtils.fromJson(args.sourceAccount, CustomerAccount::class.java))
        // Local copy lets the field reads below use one null-safe snapshot.
        val qrTransaction = this.qrTransaction
        purposeOfTransferId = qrTransaction?.purposeOfTransferId
        binding.phoneNumberTextView.valueText = qrTransaction?.mobileNumber
        binding.nameTextView.valueText = qrTransaction?.beneficiaryName
        binding.notesTextView.valueText = qrTransaction?.customerNote
        binding.amountTextView.valueText = qrTransaction?.amount
        // Forces left-to-right so the phone number keeps its digit order in right-to-left layouts.
        binding.phoneNumberTextView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        binding.continueButton.setOnClickListener(ClickListenerWrapper(this))
        result.setBackgroundColor(
            ColorResolver.instance.getColor(
                activity,
                ColorIds.screen_background
            )
        )
        // Notes and purpose rows stay hidden even though their text is filled.
        binding.notesTextView.visibility = View.GONE
        binding.imageTitleTextView.visibility = View.GONE
        binding.picture.visibility = View.GONE
        binding.purposeView.visibility = View.GONE
        binding.notesView.visibility = View.GONE
        return result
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
    fun onTransactionQRFinishEvent(event: TransactionItem) {
        showProgress(false)
        // Non-null transactionInfo means success; with neither it nor errorType set, only the
        // progress is hidden.
        if (event.transactionInfo != null) {
            transactionVM?.shareText = event.transactionInfo.shareText
            navController.navigate(
                ConnectionFactory.create(
                    JsonUtils.toJson2(transactionVM), event.position, false
                )
            )
        } else if (event.errorType != null) {
            postErrorTypeAlerterEvent(event.errorType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // TextUtils.isEmpty is true for null and "", so the lookup runs only with a real purpose
        // id.
        if (!TextUtils.isEmpty(purposeOfTransferId)) {
            // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; each Init
            // update re-resolves the purpose name from its purposeOfTransfers list.
            hostActivity.initLiveData().observe(
                viewLifecycleOwner,
                CallbackObserver4 { init: Init ->
                    binding.purposeTextView.valueText =
                        SelectItemLookup.findName(
                            purposeOfTransferId, init.purposeOfTransfers
                        )
                }
            )
        }
        setTitle(StringRes.qr_transfer_confirmation_title)
    }
}
