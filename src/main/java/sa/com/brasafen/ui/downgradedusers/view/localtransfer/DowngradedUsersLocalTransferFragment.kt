/*
 * Runs a local-transfer screen as a Fragment: user edits in the IBAN and name inputs and taps on
 * Continue become view-model events, and each DowngradedTransferSummary emitted on the view
 * model's uiState is written back into the views. onCreate sends an initial EmptyResult event
 * before any view exists, and onViewCreated then attaches listeners, configures the inputs and
 * starts collecting state, in that order. The binding is the shared state every UI method uses.
 * Navigation to the summary screen happens only from state rendering, when the summary's
 * trailingAction carries true and a summary model is present.
 */
package sa.com.brasafen.ui.downgradedusers.view.localtransfer

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels

import app.support.ColorIds
import app.support.ColorResolver
import app.support.CurrencyFormatter
import app.support.DowngradedTransferSummary
import app.support.EmptyResult
import app.support.Initials
import app.support.LayoutIds
import app.support.NullSentinel
import app.support.SearchQuery
import app.support.StringRes
import app.support.StringTable
import app.support.SummaryDestinations
import app.support.TextResult
import app.support.SelectedAccountMessage
import app.support.UpperCaseCharFilter
import app.support.autoCleared
import app.support.collectViewFlow
import app.support.loadImage
import app.support.navigate
import app.support.setButtonEnabled
import app.support.setClickHandler

import kotlinx.coroutines.launch

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentDowngradedUsersLocalTransferBinding
import sa.com.brasafen.ui.downgradedusers.models.DowngradedLocalTransferSummaryData

class DowngradedUsersLocalTransferFragment : StcBaseFragment() {
    override fun getLayoutResId(): Int = LayoutIds.fragment_downgraded_users_local_transfer

    private val viewModel by viewModels<DowngradedUsersLocalTransferViewModel>()

    /**
     * Assigned in onCreateView; every method that touches views reads it, so they must run only
     * while the view exists.
     */
    private var binding: FragmentDowngradedUsersLocalTransferBinding by autoCleared()

    private fun initUi() =
        binding.apply {
            setTitle(StringRes.local_transfer_title)
            // Every character typed into the IBAN field passes through the upper-case filter.
            ibanFormItem.editText.filters = arrayOf<InputFilter>(UpperCaseCharFilter(false))
            ibanFormItem.resetLayoutDirection()
            amountFormItem.setAmountColor(ColorIds.amount_color)
            // Purpose and account selection are display-only here; their values come from state,
            // not from user input.
            purposeFormItem.editText.isEnabled = false
            ibanFormItem.setHint(StringTable.decode(12474))
            accountSelection.isEnabled = false
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Wraps the view returned by the base class's onCreateView in the generated binding
        // instead of inflating a new one.
        binding =
            FragmentDowngradedUsersLocalTransferBinding.bind(
                super.onCreateView(
                    inflater,
                    container,
                    savedInstanceState,
                ),
            )
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The window resizes when the keyboard opens, so the form shrinks rather than being
        // covered.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        clicksListener()
        initUi()
        // Collection starts last, so the first rendered state lands on views that already have
        // their filters and listeners.
        observeUi()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before onCreateView, so this event reaches the view
        // model before any state is rendered.
        viewModel.onEvent(EmptyResult.INSTANCE)
    }

    private fun clicksListener() =
        binding.apply {
            ibanFormItem.setOnTextChangedListener { iban ->
                // A value entered with the prefix is re-entered without its first two characters
                if (iban.startsWith(StringTable.decode(12454), ignoreCase = true)) {
                    // Only values that do not start with the prefix reach the view model as
                    // TextResult.
                    val accountNumber = iban.substring(2)
                    ibanFormItem.clearText()
                    ibanFormItem.setText(accountNumber)
                } else {
                    viewModel.onEvent(TextResult(iban))
                }
            }
            nameFormItem.setOnTextChangedListener { query ->
                viewModel.onEvent(SearchQuery(query))
            }
            continueButton.setClickHandler { v ->
                hideKeyboard(v)
                // Continue closes the keyboard first, then asks the view model to proceed; any
                // navigation follows later through uiState.
                viewModel.onEvent(NullSentinel.INSTANCE)
            }
        }

    private fun observeUi() {
        collectViewFlow {
            launch {
                // Each emission is rendered in full by handleUiState.
                viewModel.uiState.collect(::handleUiState)
            }
        }
    }

    /**
     * Rewrites every bound view from one summary on each emission, so the screen always mirrors
     * the latest state rather than accumulating changes.
     */
    internal fun handleUiState(summary: DowngradedTransferSummary) =
        binding.apply {
            showProgress(summary.enabled)
            val errorText = summary.leadingIcon
            errorText?.consumeIfAvailable { postErrorTypeAlerterEvent(it) }
            // The beneficiary info block and the name and IBAN inputs are shown in exclusive
            // pairs, switched by the same flag.
            layoutBeneficiaryInfo.visibility = if (summary.visible) View.VISIBLE else View.GONE
            nameFormItem.visibility = if (summary.visible.not()) View.VISIBLE else View.GONE
            ibanFormItem.visibility = if (summary.visible.not()) View.VISIBLE else View.GONE
            tvBeneficiaryName.text = summary.accountNumber
            tvBeneficiaryIban.text = summary.subtitle
            // The avatar's initials and its background colour both come from accountNumber, and
            // classify maps the initials to a colour id.
            val initials = Initials.initials(summary.accountNumber)
            val res =
                Initials
                    .classify(initials)
            (binding.avatarBackground.background as GradientDrawable).apply {
                setColor(
                    ColorResolver.getColor(
                        avatarBackground.context,
                        res,
                    ),
                )
            }
            binding.avatarInitials.text = initials
            continueButton.setButtonEnabled(summary.accountNumberVisible)
            // The image loads only for a non-empty bankName, and the view is hidden otherwise, so
            // an empty value leaves no stale image showing.
            if (summary.bankName.isNotEmpty()) {
                binding.bankTransferInfoImageView.loadImage(summary.bankName)
            }
            bankTransferInfoImageView.isVisible = summary.bankName.isNotEmpty()
            bankTransferInfoTextView.text = Html.fromHtml(getString(StringRes.bank_transfer_info, summary.recipientName), Html.FROM_HTML_MODE_LEGACY)
            bankInfo.isVisible = summary.loading
            updateIban(this, summary.subtitle)
            setMoneyTexts(this, summary.title)
            val balanceText = summary.trailingIcon
            balanceText?.consumeIfAvailable { setMessageForSelectedAccountSummary(summary.title) }
            nameFormItem.setText(summary.accountNumber)
            // Puts the cursor after the last character; for a three-letter name it lands at
            // position 3.
            nameFormItem.setCursorPosition(summary.accountNumber.length)
            amountFormItem.setAmount(CurrencyFormatter.formatCurrencySymbol(summary.amount.toString()))
            // The amount is shown formatted and cannot be edited.
            amountFormItem.setDisabled()
            purposeFormItem.setText(summary.currency)
            val nextButtonVisible = summary.trailingAction
            nextButtonVisible?.consumeIfAvailable {
                if (it) {
                    // Navigates only when the consumed value is true and summary is non-null;
                    // false or a null model leaves the screen in place.
                    summary.summary?.let(::navigateToSummaryScreen)
                }
            }
        }

    private fun navigateToSummaryScreen(model: DowngradedLocalTransferSummaryData) {
        val navDirections = SummaryDestinations.destinationFor(model)
        navigate(navDirections)
    }

    private fun setMoneyTexts(
        binding: FragmentDowngradedUsersLocalTransferBinding,
        balance: String,
    ) {
        with(binding) {
            // The balance gets its currency symbol first; formatAmount then formats that text, and
            // the result fills the account balance string.
            val formatAmount = CurrencyFormatter.formatAmount(CurrencyFormatter.formatCurrencySymbol(balance), true, context)
            accountBalanceText.text = getString(StringRes.account_balance_format, formatAmount)
        }
    }

    private fun updateIban(
        binding: FragmentDowngradedUsersLocalTransferBinding,
        iban: String,
    ) {
        binding.ibanFormItem.setText(iban)
        binding.ibanFormItem.setCursorPosition(iban.length)
    }

    private fun setMessageForSelectedAccountSummary(accountBalance: String) {
        val purpose = getString(StringRes.selected_account_message_start)
        val add = getString(StringRes.selected_account_message_end)
        // Concatenates the localized start text, a separator, the balance, another separator and
        // the localized end text, then hands the result back to the view model rather than showing
        // it directly.
        val message = purpose + StringTable.decode(12476) + accountBalance + StringTable.decode(12477) + add
        viewModel.onEvent(SelectedAccountMessage(message))
    }
}
