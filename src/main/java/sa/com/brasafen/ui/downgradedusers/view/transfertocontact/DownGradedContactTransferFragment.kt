/*
 * Hosts a send-money-to-contact screen that draws a state flow from
 * DowngradedUsersContactTransferViewModel and sends user input back to it as events. onCreate
 * saves the window's soft-input mode and sends the initial load event. onViewCreated switches the
 * window to adjust-resize, prepares the views, attaches listeners and starts collecting state, and
 * onDestroy puts the saved mode back. Each state emission drives progress, error alerts, the
 * continue button, the texts, the avatar and which recipient views are shown. When the state
 * signals it, the current state is packed into a transaction and a TransactionVM, both serialized
 * to JSON, for navigation to the summary screen.
 */
package sa.com.brasafen.ui.downgradedusers.view.transfertocontact

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import io.swagger.client.model.StcError
import io.swagger.client.model.WalletTransaction
import kotlinx.coroutines.launch
import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.FragmentDownGradedUserWalletTransferLayoutBinding
import sa.com.brasafen.ui.wallet.model.Action
import sa.com.brasafen.ui.wallet.model.TransactionVM
import app.support.AccountFilterState
import app.support.ActionArgsFactory
import app.support.ColorResolver
import app.support.CurrencyFormatter
import app.support.GsonHelper
import app.support.InitLoadEvent
import app.support.Initials
import app.support.LabelContent
import app.support.NullTaskHolder
import app.support.StringTable
import app.support.TextValue
import app.support.ViewClickBinder
import app.support.setButtonEnabled
import app.support.collectViewFlow
import app.support.loadImage
import app.support.navigate
import app.support.newFragmentHelper

class DownGradedContactTransferFragment : StcBaseFragment() {

    private val viewModel: DowngradedUsersContactTransferViewModel by viewModels()
    private var binding: FragmentDownGradedUserWalletTransferLayoutBinding by newFragmentHelper()

    /**
     * Stays null if there is no activity or window in onCreate, and then onDestroy restores
     * nothing.
     */
    private var activityOriginalMode: Int? = null

    override fun getLayoutResId(): Int = R.layout.fragment_down_graded_user_wallet_transfer_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("deprecation")
        activityOriginalMode = activity?.window?.attributes?.softInputMode
        // Sent from onCreate rather than from view setup, so recreating only the view does not
        // load again.
        viewModel.onEvent(InitLoadEvent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentDownGradedUserWalletTransferLayoutBinding.bind(view)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        activityOriginalMode?.let {
            @Suppress("deprecation")
            activity?.window?.setSoftInputMode(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This changes the whole activity window, which is why onDestroy restores the mode read in
        // onCreate.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setTitle(R.string.wallet_send_money)
        initViews()
        declareViewListeners()
        observeUi()
    }

    private fun declareViewListeners() {
        // The click only sends an event; navigation happens later, when an emitted state's extra
        // holds true.
        ViewClickBinder.setClickHandler(binding.continueButton) {
            viewModel.onEvent(NullTaskHolder.INSTANCE)
        }
        // Text is forwarded only while the field is visible, and handleUiState ties that to
        // uiState.visible, so a hidden field sends nothing.
        binding.phoneNumber.setOnTextChangedListener { text ->
            if (binding.phoneNumber.isVisible) {
                viewModel.onEvent(TextValue(text.toString()))
            }
        }
    }

    private fun initViews() {
        // The purpose field and account selector are display-only; their values come from state in
        // handleUiState.
        binding.purposeFormItem.setLabelColor(ColorResolver.instance.getColor(context, R.color.purpose_label))
        binding.purposeFormItem.editText.isEnabled = false
        binding.amountFormItem.setAmount(null)
        binding.accountSelection.isEnabled = false
    }

    private fun observeUi() {
        collectViewFlow {
            launch {
                viewModel.uiState.collect(::handleUiState)
            }
        }
    }

    /**
     * Runs for every emission: fromDate delivers an error to alert, toDate asks for the summary
     * message and extra asks for navigation, each through consumeIfAvailable.
     */
    fun handleUiState(uiState: AccountFilterState) = with(binding) {
        showProgress(uiState.enabled)
        uiState.fromDate?.consumeIfAvailable {
            postErrorTypeAlerterEvent(it as StcError)
        }
        setButtonEnabled(continueButton, uiState.flagged)
        uiState.apply {
            setMoneyTexts(keyword)
            toDate?.consumeIfAvailable {
                setMessageForSelectedAccountSummary(uiState.keyword)
            }
            nameTextView.text = uiState.title
            setImageUrlOrContactChars(uiState.label)
            amountFormItem.setAmount(CurrencyFormatter.formatCurrencySymbol(uiState.amount.toString()))
            purposeFormItem.setValue(uiState.note)
            // The two views are exclusive: visible true shows phone entry and hides the chosen
            // beneficiary, false does the reverse; the same flag becomes isNewContact when
            // navigating.
            selectedBeneficiaryLayout.visibility = if (!uiState.visible) View.VISIBLE else View.GONE
            phoneNumber.visibility = if (uiState.visible) View.VISIBLE else View.GONE
            phoneTextView.text = uiState.hint
        }
        uiState.extra?.consumeIfAvailable {
            if (it == true)
                navigateToSummaryScreen()
        }
    }

    private fun setImageUrlOrContactChars(imageOrChar: String) {

        // Without an image, show the contact's initials on a colored background
        if (imageOrChar.isBlank() && !binding.nameTextView.text.isNullOrEmpty()) {
            binding.profileImage.visibility = View.GONE
            binding.avatarInitials.visibility = View.VISIBLE

            val chars = Initials.initials(binding.nameTextView.text.toString())
            // The classified value of the initials is used as the colour resource for the avatar
            // background.
            val index = Initials.classify(chars)

            (binding.avatarInitials.background as GradientDrawable).setColor(ColorResolver.instance.getColor(binding.avatarInitials.context, index))
            binding.avatarInitials.text = chars

        } else {
            binding.avatarInitials.visibility = View.GONE
            binding.profileImage.visibility = View.VISIBLE
            binding.profileImage.loadImage(imageOrChar, ImageShapes.CIRCLE)
        }
    }

    private fun setMessageForSelectedAccountSummary(selectedAccountBalance: String) {
        val messageLabel = getString(R.string.you_are_sending_label)
        val messageBalance = getString(R.string.sar_currency_label)
        // The sentence is not shown here but sent back as LabelContent, leaving the view model to
        // hold the text.
        viewModel.onEvent(LabelContent(messageLabel + StringTable.decode(3002) + selectedAccountBalance + StringTable.decode(3003) + messageBalance))
    }

    private fun setMoneyTexts(selectedAccountBalance: String) {
        // The balance gets its currency symbol first and is then passed to formatAmount before
        // filling the label.
        binding.accountBalanceText.text = getString(R.string.available_amount_, CurrencyFormatter.formatAmount(CurrencyFormatter.formatCurrencySymbol(selectedAccountBalance), true, context))
    }

    private fun navigateToSummaryScreen() {
        // count is read as the source account id; when it is null the method returns without
        // navigating.
        val sourceAccountId = (viewModel.uiState.value).count?.toInt()
        if (sourceAccountId != null) {

            val state = viewModel.uiState.value
            // The transaction and the TransactionVM carry the same account, amount, phone and
            // purpose taken from one state snapshot.
            val transaction = WalletTransaction().apply {
                accountId = sourceAccountId
                amount = state.amount.toString()
                mobileNumber = state.hint
                purposeOfTransferId = state.code
            }
            val action = TransactionVM(
                accountId = sourceAccountId, amount = state.amount,
                phone = state.hint, purposeId = state.code, name = state.subtitle,
                isNewContact = state.visible,
                action = Action.CONTACT_TRANSFER, selectedAccountAndBalance = state.reference,
            )
            val arg = ActionArgsFactory.create(
                GsonHelper.toJson(transaction),
                GsonHelper.toJson(action),
                state.note, true
            )
            navigate(arg)
        }
    }
}
