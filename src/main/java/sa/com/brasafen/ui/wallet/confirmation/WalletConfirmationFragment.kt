/*
 * Shows a confirmation screen for a wallet transaction that arrives as JSON navigation arguments,
 * and submits it when the continue button is tapped, by one of four paths chosen by the
 * transaction's action. The send, request and Qattah pay paths hand off to singleton services.
 * Their results come back as EventBus events, which the fragment receives only between onStart and
 * onStop, and which lead to the transaction detail screen or an error alert. The contact transfer
 * path goes through WalletConfirmationViewModel instead: its uiState flow feeds
 * handleWalletConfirmationState, which handles the transfer result, call requests and transaction
 * status, and may open a call bottom sheet through ivrController. onCreateView must run before
 * onViewCreated and the handlers, because it parses the lateinit transaction that they all read.
 */
package sa.com.brasafen.ui.wallet.confirmation

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import app.support.AccountHelper
import app.support.ActionIds
import app.support.AnalyticsTracker
import app.support.ClickListenerWrapper
import app.support.ConsumableEvent
import app.support.ContactTransferAction
import app.support.ContactTransferHandled
import app.support.ContactTransferRequestState
import app.support.CustomerStore
import app.support.GenesysCallState
import app.support.IvrEventsCollector
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MoneyRequestApi
import app.support.QattahPaymentResult
import app.support.QattahService
import app.support.SelectItemLookup
import app.support.StringRes
import app.support.StringResIds
import app.support.StringTable
import app.support.TransactionError
import app.support.TransferUiState
import app.support.RejectResponseEvent
import app.support.CategoryNavFactory
import app.support.WalletConfirmationUiCollector
import app.support.WalletTransactionRepository
import app.support.collectViewFlow
import app.support.getHostActivity
import app.support.loadImage
import app.support.navigateSafely
import app.support.StringFlagPair
import app.support.trimOrDefault
import io.swagger.client.model.Init
import app.support.newFragmentHelper

import io.swagger.client.model.CallVerificationConfirmationStatus
import io.swagger.client.model.ContactTransferResponse
import io.swagger.client.model.GenesysCallRequest
import io.swagger.client.model.IncomingQattah
import io.swagger.client.model.MoneyRequestTransaction
import io.swagger.client.model.ScreenTypeCallVerification
import io.swagger.client.model.TransactionStatusResponse
import io.swagger.client.model.TransferTransactionStatus
import io.swagger.client.model.WalletTransaction
import io.swagger.client.model.toContactTransferRequest
import io.swagger.client.models.ServiceSettingResponse
import io.swagger.client.models.Status

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.FragmentWalletConfirmationBinding
import sa.com.brasafen.ui.view.ivrcalldialog.IvrSheetController
import sa.com.brasafen.ui.view.ivrcalldialog.ivrProvider
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrSheetArgs
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrSheetSettings
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrUiConfig
import sa.com.brasafen.ui.wallet.confirmation.viewmodel.WalletConfirmationViewModel
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.TransactionVM

class WalletConfirmationFragment : Hilt_WalletConfirmationFragment(), View.OnClickListener {
    /**
     * Parsed from args.transaction in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var transaction: TransactionVM
    /**
     * Parsed only when the action is SEND or CONTACT_TRANSFER, so it stays null for every other
     * action.
     */
    private var walletTransaction: WalletTransaction? = null
    /**
     * Parsed only for REQUEST, from the same args.walletTransaction string that the send paths
     * read as a WalletTransaction.
     */
    private var moneyRequestTransaction: MoneyRequestTransaction? = null
    /**
     * Copied from transaction.purposeId in onViewCreated, only on the SEND and CONTACT_TRANSFER
     * branch.
     */
    private var purposeOfTransferId: String? = null
    private var binding by newFragmentHelper<FragmentWalletConfirmationBinding>()

    private val args: WalletConfirmationFragmentArgs by navArgs()
    override fun getLayoutResId(): Int = LayoutIds.fragmentWalletConfirmation
    private val ivrController: IvrSheetController by ivrProvider()

    /**
     * Only the continue button is handled; other views, and actions outside the four listed cases,
     * do nothing. Each path shows progress, and the matching result handler hides it again.
     */
    override fun onClick(view: View) {
        if (view == binding.continueButton) {
            when (transaction.action) {
                Action.SEND ->
                    onSendMoney()

                Action.REQUEST ->
                    onRequestMoney()

                Action.QATTAH_PAY ->
                    onQattahPay()

                Action.CONTACT_TRANSFER ->
                    onContactTransferMoney()

                else -> {}
            }
        }
    }

    /**
     * args.isOptOut picks a contact request over a contact transfer. Both branches stream the
     * converted request through the repository and also report an equivalent request to the view
     * model as an event, so both sides get a request built from the same walletTransaction.
     */
    private fun onContactTransferMoney() {
        showProgress(true)
        hideKeyboard()
        if (args.isOptOut) {
            WalletTransactionRepository.getInstance()
                .streamContactRequest(walletTransaction.toContactTransferRequest())
            viewModel.onEvent(ContactTransferAction(walletTransaction.toContactTransferRequest()))
        } else {
            WalletTransactionRepository.getInstance()
                .streamContactTransfer(walletTransaction.toContactTransferRequest())
            viewModel.onEvent(ContactTransferRequestState(walletTransaction.toContactTransferRequest()))
        }
    }

    /**
     * Hands the parsed money request to MoneyRequestApi.rejectTransaction.
     * onMoneyRequestFinishResponseEvent hides the progress shown here when a RejectResponseEvent
     * arrives.
     */
    private fun onRequestMoney() {
        showProgress(true)
        hideKeyboard()
        val api = MoneyRequestApi.getInstance()
        api.rejectTransaction(moneyRequestTransaction)
    }

    private fun onSendMoney() {
        showProgress(true)
        hideKeyboard()
        // Relies on onCreateView having parsed walletTransaction for SEND; the !! throws if it is
        // null.
        WalletTransactionRepository.getInstance().submitTransaction(walletTransaction!!)
    }

    /**
     * Unlike the other submit paths, this one does not hide the keyboard. The amount is sent as
     * its toString text. A null purposeId passes null, and a purposeId that is not an integer
     * makes toInt throw NumberFormatException before the call.
     */
    private fun onQattahPay() {
        showProgress(true)
        QattahService.getInstance().payQattah(
            transaction.qattahId,
            transaction.phone,
            transaction.amount.toString(),
            transaction.accountId,
            transaction.note,
            transaction.purposeId?.toInt()
        )
    }

    /**
     * A non-null transactionInfo counts as success: the share text and id are copied into
     * transaction, the detail screen opens, and an analytics call is made. With no transactionInfo
     * but a name, the name is shown as an error. If both are null, only the progress indicator is
     * hidden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionWalletFinishEvent(event: TransactionError) {
        showProgress(false)
        val trans = event.transactionInfo
        if (trans != null) {
            transaction.shareText = trans.shareText
            // When the returned id is null, paymentReference is used, so the detail screen still
            // gets an identifier.
            transaction.id = trans.id ?: trans.paymentReference
            navController
                .navigate(
                    CategoryNavFactory
                        .transactionDetailDirections(
                            JsonUtils.toJson2(transaction),
                            1,
                            false
                        )
                )
            val accountType = transaction.accountType
            val accountHelper = AccountHelper
            // The analytics method depends on whether the contact is new. The flag is true only
            // when accountType passes both isSharedOrJointType and isSharedType.
            if (transaction.isNewContact) {
                AnalyticsTracker
                    .getInstance().trackStringsAndFlag(
                        accountType,
                        binding.purposeTextView.valueText.orEmpty(),
                        accountHelper.isSharedOrJointType(accountType) && accountHelper.isSharedType(
                            accountType
                        )
                    )
            } else {
                AnalyticsTracker
                    .getInstance().trackStringsAndFlagAlt(
                        accountType,
                        binding.purposeTextView.valueText.orEmpty(),
                        accountHelper.isSharedOrJointType(accountType) && accountHelper.isSharedType(
                            accountType
                        )
                    )
            }
        } else if (event.name != null)
            postErrorTypeAlerterEvent(event.name)
    }

    /**
     * A null name means success. Even then, navigation happens only when a response is present, so
     * a result with neither name nor response just hides the progress indicator.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQattahPaymentResponseEvent(event: QattahPaymentResult) {
        showProgress(false)
        if (event.name == null) {
            if (event.response != null) {
                // This handler runs for any QattahPaymentResult posted while the fragment is
                // registered, so the action is checked before the dashboard list is changed.
                if (transaction.action == Action.QATTAH_PAY) {
                    removeItemFromDashboardNotificationList()
                }
                navController
                    .navigate(
                        CategoryNavFactory
                            .transactionDetailDirections(
                                JsonUtils.toJson2(transaction),
                                -1,
                                false
                            )
                    )
            }
        } else {
            var message = event.name
            // An empty name is replaced with the generic error text. In this branch message is
            // never null, so the !! cannot throw.
            if (message == null || message.isEmpty())
                message = getString(StringResIds.genericError)
            postErrorTypeAlerterEvent(message!!)
        }
    }

    /**
     * On success it opens the detail screen with the current transaction. On failure it shows the
     * event's name as the error.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMoneyRequestFinishResponseEvent(event: RejectResponseEvent) {
        showProgress(false)
        if (event.isSuccess) {
            navController
                .navigate(
                    CategoryNavFactory
                        .transactionDetailDirections(
                            JsonUtils.toJson2(transaction),
                            -1,
                            false
                        )
                )
        } else {
            postErrorTypeAlerterEvent(event.name)
        }
    }

    /**
     * Returns early when the stored history is null. Items are cast to IncomingQattah while
     * searching, and only the first one whose qattahId matches is removed.
     */
    private fun removeItemFromDashboardNotificationList() {
        val customerStore = CustomerStore.getInstance()
        val transactions = customerStore.transactionHistory ?: return

        transactions.firstOrNull { item ->
            (item as IncomingQattah).qattahId == transaction.qattahId
        }?.let { itemToRemove ->
            transactions.remove(itemToRemove)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop means events posted while the fragment is
        // stopped are not delivered to it. ThreadMode.MAIN runs the handlers on the main thread,
        // where they touch views.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Binds the view that the base class inflates from getLayoutResId, instead of inflating the
     * binding directly. It then parses the transaction, and the typed payload for actions that
     * need one. QATTAH_PAY and other actions leave both payloads null.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWalletConfirmationBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        transaction = JsonUtils.fromJson(args.transaction, TransactionVM::class.java)

        when (transaction.action) {
            Action.SEND, Action.CONTACT_TRANSFER ->
                walletTransaction =
                    JsonUtils.fromJson(args.walletTransaction, WalletTransaction::class.java)

            Action.REQUEST ->
                moneyRequestTransaction = JsonUtils.fromJson(
                    args.walletTransaction,
                    MoneyRequestTransaction::class.java
                )

            else -> {}
        }
        return binding.root
    }

    /**
     * The title reflects whether a non-empty purpose was passed. The layout then splits: actions
     * other than SEND and CONTACT_TRANSFER hide the purpose and account rows and may show a
     * picture, while the send actions show the purpose and account rows only when they have
     * values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(args.purposeOfTransfer.isNullOrEmpty().not()){
            setTitle(StringRes.purposeTransferTitle)
        }else setTitle(StringRes.confirmationTitle)
        binding.phoneNumberTextView.valueText = transaction.phone
        if (transaction.action != Action.SEND && transaction.action != Action.CONTACT_TRANSFER) {
            binding.purposeTextView.visibility = View.GONE
            binding.purposeView.visibility = View.GONE
            binding.accountTextView.visibility = View.GONE
            binding.accountView.visibility = View.GONE
            binding.picture.visibility = View.VISIBLE
            binding.amountTextView.visibility = View.VISIBLE
            binding.amountView.visibility = View.VISIBLE
            binding.nameTextView.labelText = getString(StringRes.requestNameLabel)
            binding.amountTextView.labelText = getString(StringRes.requestAmountLabel)
            val pic = transaction.picture
            // The picture and its title appear only for a non-empty picture value. This overrides
            // the VISIBLE set on the picture a few lines above.
            if (pic != null && pic.isNotEmpty()) {
                binding.picture.visibility = View.VISIBLE
                binding.imageTitleTextView.visibility = View.VISIBLE
                binding.picture.loadImage(pic, ImageShapes.ROUND_CRONER, radius = 5)
            } else {
                binding.picture.visibility = View.GONE
                binding.imageTitleTextView.visibility = View.GONE
            }
        } else {
            binding.picture.visibility = View.GONE
            binding.amountTextView.visibility = View.VISIBLE
            binding.amountView.visibility = View.VISIBLE
            binding.accountTextView.visibility = View.GONE
            binding.imageTitleTextView.visibility = View.GONE
            binding.nameTextView.labelText = getString(StringRes.sendNameLabel)
            purposeOfTransferId = transaction.purposeId
            // TextUtils.isEmpty treats both null and "" as empty, so the purpose rows stay hidden
            // in either case.
            if (!TextUtils.isEmpty(purposeOfTransferId)) {
                binding.purposeTextView.visibility = View.VISIBLE
                binding.purposeView.visibility = View.VISIBLE
                // Only a null argument is checked here. A passed purpose text is shown as is and
                // relabels the amount; otherwise the name is looked up by id in the init data's
                // purposeOfTransfers.
                if (args.purposeOfTransfer != null) {
                    binding.amountTextView.labelText = getString(StringRes.purposeAmountLabel)
                    binding.purposeTextView.valueText = args.purposeOfTransfer
                } else getHostActivity().loadInit().observe(viewLifecycleOwner) { initData ->
                    binding.purposeTextView.valueText = SelectItemLookup.findName(purposeOfTransferId, (initData as Init).purposeOfTransfers)
                }
            } else {
                binding.purposeTextView.visibility = View.GONE
                binding.purposeView.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(transaction.selectedAccountAndBalance)) {
                binding.accountTextView.visibility = View.VISIBLE
                binding.accountView.visibility = View.VISIBLE
                binding.accountTextView.valueText = transaction.selectedAccountAndBalance
            } else {
                binding.accountTextView.visibility = View.GONE
                binding.accountView.visibility = View.GONE
            }
        }
        val amount = transaction.amount
        val currency = getString(StringRes.currency)
        // The amount keeps its own toString form, with no number formatting, followed by the
        // decoded separator and the localized currency text.
        val amountStr = amount.toString() +
                StringTable.decode(9652) +
                currency
        binding.amountTextView.valueText = amountStr
        binding.nameTextView.valueText = transaction.name
        binding.continueButton.setOnClickListener(ClickListenerWrapper(this))
        // note must be non-null here; an empty note hides both note rows.
        if (transaction.note.isEmpty()) {
            binding.notesTextView.visibility = View.GONE
            binding.notesView.visibility = View.GONE
        } else {
            binding.notesTextView.visibility = View.VISIBLE
            binding.notesView.visibility = View.VISIBLE
            binding.notesTextView.valueText = transaction.note
        }
        // These run after every view has its value, so state that arrives from the view model or
        // the call sheet finds the views ready.
        observeUi()
        initFragmentListeners()
        checkForIvrAction()
    }

    /**
     * Scoped to this fragment. It is internal, like handleWalletConfirmationState, so code in the
     * same module can reach it.
     */
    internal val viewModel by viewModels<WalletConfirmationViewModel>()

    private fun observeUi() {
        // uiState is collected through collectViewFlow, and each state is handed to
        // WalletConfirmationUiCollector along with this fragment.
        collectViewFlow {
            launch {
                viewModel.uiState.collect(WalletConfirmationUiCollector(this@WalletConfirmationFragment))
            }
        }
    }

    private fun checkForIvrAction() {
        collectViewFlow {
            // Events from the call bottom sheet go to IvrEventsCollector for this fragment.
            ivrController.eventFlow.collect(IvrEventsCollector(this@WalletConfirmationFragment))
        }
    }

    /**
     * Each consumable field runs its action through consumeIfAvailable, so its action runs only
     * while the event is still available. transactionStatus is a plain Status, so it is checked
     * again on every state that carries it.
     */
    internal fun handleWalletConfirmationState(state: TransferUiState) {
        handleContactTransferResponse(state.confirmStatus)
        handleGenesysCall(state.callStatus)
        handleTransactionStatus(state.transactionStatus)
        state.dismissAction?.consumeIfAvailable { fireDismissAction() }
        state.requestAnotherAction?.consumeIfAvailable { requestAnotherCallAction() }
        state.checkStatusAction?.consumeIfAvailable { checkCallStatusAction() }
    }

    /**
     * retryCount comes from TotalCallsCount parsed as an Int, and falls back to 2 when the setting
     * is null or not numeric: "3" gives 3, "abc" gives 2. The transaction id is the payment
     * reference, or null without a response.
     */
    private fun onRequestAnotherCall(
        contactTransferResponse: ContactTransferResponse?,
        status: ServiceSettingResponse?
    ) {
        viewModel.onEvent(
            GenesysCallState(
                request = GenesysCallRequest(
                    transactionId = contactTransferResponse?.paymentReference
                ),
                retryCount = status?.TotalCallsCount?.toIntOrNull() ?: 2
            )
        )
    }

    /**
     * Sends the payment reference together with args.isOptOut, so the status check knows which of
     * the two contact flows it belongs to.
     */
    private fun onCheckStatus(contactTransferResponse: ContactTransferResponse?) {
        viewModel.onEvent(
            StringFlagPair(
                label = contactTransferResponse?.paymentReference,
                enabled = args.isOptOut,
            )
        )
    }

    private fun onDismissClicked() {
        // The empty Bundle serves only as a signal under this key. popBackStack with false keeps
        // popUpDestination itself on the stack.
        parentFragmentManager.setFragmentResult(StringTable.decode(9628), Bundle())
        navController.popBackStack(ActionIds.popUpDestination, false)
    }

    /**
     * On API 33 and above the typed getParcelable is used; older versions use the untyped,
     * deprecated form. A confirmed status opens the detail screen with its transaction id. A
     * missing or unconfirmed status opens call verification for ContactTransfer.
     */
    private fun initFragmentListeners() {
        setFragmentResultListener(StringTable.decode(9618)) { _, bundle ->
            @Suppress("DEPRECATION")
            val response: CallVerificationConfirmationStatus? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelable(
                    StringTable.decode(9622), CallVerificationConfirmationStatus::class.java
                )
                else bundle.getParcelable(StringTable.decode(9622))
            if (response != null && response.isConfirmed) {
                navigateToTransferSuccessFragment(response.transactionId)
            } else {
                navigateSafely(
                    CategoryNavFactory.callVerificationDirections(
                        ScreenTypeCallVerification.ContactTransfer
                    )
                )
            }
        }
    }

    /**
     * copy replaces only the id, and the stored transaction keeps its own. This path serializes
     * with JsonUtils.toJson, while the EventBus handlers use toJson2. The flag is true when a
     * non-empty purpose was passed.
     */
    private fun navigateToTransferSuccessFragment(transactionId: String?) {
        navigateSafely(
            CategoryNavFactory.transactionDetailDirections(
                JsonUtils.toJson(transaction.copy(id = transactionId)),
                -1,
                args.purposeOfTransfer.isNullOrEmpty().not()
            )
        )
    }


    /**
     * Progress shows only while the status is Loading; any other status hides it. Null data turns
     * both parts of the pair into null, so the success path goes on to the detail screen with a
     * null reference.
     */
    private fun handleContactTransferResponse(
        singleEvent: ConsumableEvent<Status<Pair<ContactTransferResponse?, ServiceSettingResponse?>?>>?
    ) {
        singleEvent?.consumeIfAvailable { status ->
            showProgress(status is Status.Loading)
            when (status) {
                is Status.Success -> {
                    handleContactTransferSuccess(
                        status.data?.first,
                        status.data?.second
                    )
                }

                is Status.Error -> {
                    // The error message and the generic error text both go to trimOrDefault, which
                    // supplies the alert text.
                    postErrorTypeAlerterEvent(
                        trimOrDefault(
                            status.error?.message,
                            getString(StringResIds.genericError)
                        )
                    )
                }

                is Status.Loading -> Unit

                is Status.Idle -> Unit
            }
        }
    }

    /**
     * This wrapper and the two below it let handleWalletConfirmationState trigger actions using
     * data held by the view model, not fragment fields.
     */
    private fun checkCallStatusAction() {
        onCheckStatus(viewModel.getContactTransfer())
    }

    private fun fireDismissAction() {
        onDismissClicked()
    }

    private fun requestAnotherCallAction() {
        onRequestAnotherCall(
            viewModel.getContactTransfer(),
            viewModel.getServiceSetting()
        )
    }

    /**
     * Missing or unparsable settings fall back to a 300 second wait, a 5 second poll and 2 tries.
     * The default of 2 matches the retryCount default in onRequestAnotherCall.
     */
    private fun buildVerificationCallDialog(serviceSetting: ServiceSettingResponse?) {
        ivrController.show(
            IvrSheetArgs(
                ivrUiConfig = IvrUiConfig(
                    bottomSheetTitle = StringRes.ivrCallTitle,
                    bottomSheetDesc = StringRes.ivrCallBody,
                ),
                ivrSheetSettings = IvrSheetSettings(
                    waitingTimeSec = serviceSetting?.NextCallIntervalInSec?.toLongOrNull()
                        ?: 300,
                    pollIntervalSec = serviceSetting?.InquiryIntervalInSec?.toLongOrNull()
                        ?: 5,
                    maxNumberOfTrails = serviceSetting?.TotalCallsCount?.toIntOrNull() ?: 2,
                    hideRequestCallOnLimitExceed = true
                )
            )
        )
    }

    /**
     * A response asking for a call shows the call sheet when IsEnabled converts to true, and the
     * service setting screen otherwise. Either way the view model is then told the transfer was
     * handled. A false or null isReceiveCall goes straight to the detail screen with the payment
     * reference.
     */
    private fun handleContactTransferSuccess(
        contactTransferResponse: ContactTransferResponse?,
        serviceSettingResponse: ServiceSettingResponse?
    ) {
        if (contactTransferResponse?.isReceiveCall == true) {
            if (serviceSettingResponse?.IsEnabled.toBoolean()) {
                // The response and setting are saved first, so later sheet actions such as
                // requesting another call can read them back from the view model.
                viewModel.saveDataToUiState(
                    transferResponse = contactTransferResponse,
                    serviceSetting = serviceSettingResponse,
                )
                buildVerificationCallDialog(serviceSetting = serviceSettingResponse)
            } else {
                navigateSafely(
                    CategoryNavFactory.serviceSettingDirections(serviceSettingResponse)
                )
            }
            viewModel.onEvent(ContactTransferHandled)
        } else {
            navigateToTransferSuccessFragment(contactTransferResponse?.paymentReference)
        }
    }

    /**
     * Success tells the open sheet that another call was requested. Errors show an alert, and
     * progress follows the Loading state as in handleContactTransferResponse.
     */
    private fun handleGenesysCall(singleEvent: ConsumableEvent<out Status<*>>?) {
        singleEvent?.consumeIfAvailable { status ->
            showProgress(status is Status.Loading)
            when (status) {
                is Status.Success -> {
                    ivrController.postAnotherCallRequested()
                }

                is Status.Error -> {
                    postErrorTypeAlerterEvent(
                        trimOrDefault(
                            status.error?.message,
                            getString(StringResIds.genericError)
                        )
                    )
                }

                is Status.Loading -> {}

                is Status.Idle -> {}
            }
        }
    }

    /**
     * Only Success is acted on, and its data is cast to TransactionStatusResponse. Loading, Error
     * and Idle leave the screen unchanged.
     */
    private fun handleTransactionStatus(status: Status<*>?) {
        if (status is Status.Success) {
            handleTransactionStatusResponseSuccess(status.data as TransactionStatusResponse?)
        }
    }

    private fun handleTransactionStatusResponseSuccess(transactionStatusResponse: TransactionStatusResponse?) {
        // Pending leaves the sheet open. Approved and Canceled both dismiss the sheet and clear the
        // call properties before navigating. A null response or status falls through to the else
        // branch.
        when (transactionStatusResponse?.status) {
            TransferTransactionStatus.Pending -> {}
            TransferTransactionStatus.Approved -> {
                ivrController.dismiss()
                viewModel.clearIvrProperties()
                // The id shown on the detail screen comes from this status response, not from the
                // earlier transfer response.
                navigateToTransferSuccessFragment(transactionStatusResponse.transactionId)
            }

            TransferTransactionStatus.Canceled -> {
                ivrController.dismiss()
                viewModel.clearIvrProperties()
                navigateSafely(CategoryNavFactory.callVerificationDirections(ScreenTypeCallVerification.ContactTransfer))
            }

            else -> Unit
        }
    }
}
