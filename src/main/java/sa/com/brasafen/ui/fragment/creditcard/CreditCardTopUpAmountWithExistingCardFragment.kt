/*
 * Runs a top-up amount screen for a saved credit card. The transaction arrives as JSON in the
 * navigation arguments. The card shown is either one returned through the back stack saved state
 * or, failing that, the first available account. Entered amounts go to TopUpConfigViewModel as
 * events, and its uiState is collected into handleUiState, which toggles progress, the
 * minimum-amount note and the amount error, and consumes one-shot events to navigate, alert, or
 * pass the transaction to TopUpCardService. TopUpCreditCardResult arrives over EventBus only
 * between onStart and onStop; transaction must be parsed in onViewCreated before onResume or any
 * listener reads it.
 */
package sa.com.brasafen.ui.fragment.creditcard

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs

import app.support.CreditCardTopUpAmountDirections
import app.support.ConsumableEvent
import app.support.ContextState
import app.support.TopUpCardService
import app.support.EncodedStrings
import app.support.HintDismissEvent
import app.support.LayoutIds
import app.support.AmountChangedEvent
import app.support.ResetEvent
import app.support.SavedCardItem
import app.support.TopUpAmountDirections
import app.support.TopUpCreditCardResult
import app.support.TrustDeviceState
import app.support.BoldTextUtils.boldSubstring
import app.support.CurrencyFormatter
import app.support.collectViewFlow
import app.support.fromJson
import app.support.navigateSafely
import app.support.newFragmentHelper
import app.support.toJson

import io.swagger.client.model.CustomerAccount
import io.swagger.client.model.CustomerCreditCardAccountDetail
import io.swagger.client.model.StcError
import io.swagger.client.model.TopUpCreditCardTransaction

import java.util.Locale

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTopupAmountExistingBinding
import sa.com.brasafen.ui.addmoney.TopUpConfigViewModel

class CreditCardTopUpAmountWithExistingCardFragment :
    StcBaseFragment() {

    private val args: CreditCardTopUpAmountWithExistingCardFragmentArgs by navArgs()

    /**
     * Null means the next loadInitialCustomerAccount call falls back to availableAccounts[0] and
     * stores it here.
     */
    private var selectedAccount: CustomerAccount? = null

    /**
     * Set once in onViewCreated; being lateinit, any read before that throws.
     */
    private lateinit var transaction: TopUpCreditCardTransaction

    private val viewModel by viewModels<TopUpConfigViewModel>()

    private var binding: FragmentTopupAmountExistingBinding by newFragmentHelper()

    override fun getLayoutResId(): Int = LayoutIds.TOPUP_AMOUNT_EXISTING

    /**
     * Runs on the main thread. Progress is hidden and the view model reset before branching, so
     * both outcomes leave the screen idle; a non-null transaction is serialized back to JSON for
     * the next destination, otherwise response.error is alerted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTopupCreditCardValidateResponseEvent(response: TopUpCreditCardResult) {
        showProgress(false)
        viewModel.onEvent(ResetEvent)
        if (response.transaction != null)
            getNavController().navigateSafely(
                CreditCardTopUpAmountDirections.fromParts(
                    response.transaction.toJson(), EncodedStrings.decode(5011), EncodedStrings.decode(5012)
                )
            )
        else
            postErrorTypeAlerterEvent(response.error)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(R.string.top_up)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)

        // The !! makes a missing or unparsable argument fail here instead of leaving transaction
        // uninitialized.
        transaction = args.transaction.fromJson(TopUpCreditCardTransaction::class.java)!!
        binding.continueButton.setOnClickListener {
            // The formatted field text is cleaned before sending; a null result throws at the !!
            // below.
            val sanitizedAmount = CurrencyFormatter.cleanAmountString(binding.cardAmountView.getAmountText())
            viewModel.onEvent(SavedCardItem(sanitizedAmount!!, null))
        }

        binding.changeButton.setOnClickListener {
            getNavController().navigateSafely(
                CreditCardTopUpAmountDirections.fromToken(
                    transaction.toJson()
                )
            )
        }

        // The card picked on the card list screen comes back as JSON through the saved state handle
        getNavController().currentBackStackEntry!!.savedStateHandle.getLiveData<Any>(
            EncodedStrings.decode(5014)
        ).observe(viewLifecycleOwner, Observer {
            // A null value, an empty string, or JSON that parses to null all clear selectedAccount
            // and reload, so the first available account is shown again.
            if (it != null && it.toString().isNotEmpty()) {
                val customerAccount: CustomerAccount? =
                    it.toString().fromJson(CustomerAccount::class.java)
                if (customerAccount != null) {
                    binding.cardLabelName.text = customerAccount.alias
                    binding.cardNumber.text =
                        customerAccount.creditCardAccountDetail.typeText
                    selectedAccount = customerAccount
                } else {
                    selectedAccount = null
                    loadInitialCustomerAccount()
                }
            } else {
                selectedAccount = null
                loadInitialCustomerAccount()
            }
        })
        // Runs after transaction is assigned, because handleUiState writes to it when a
        // failureEvent is consumed.
        initTopUpConfigMinimumAmountListeners()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Wraps whatever view the base onCreateView returns; the binding is held by the
        // newFragmentHelper delegate.
        binding = FragmentTopupAmountExistingBinding.bind(
            super.onCreateView(
                inflater, container, savedInstanceState
            )
        )
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplies card labels on each resume, keeping a selected account rather than resetting
        // to the first.
        loadInitialCustomerAccount()
    }

    override fun onStart() {
        super.onStart()

        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistered before super.onStop, matching the registration in onStart.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Passes the full note and the formatted amount to boldSubstring, so the amount is picked out
     * within the sentence.
     */
    private fun setNoteHintMessage(formattedTopUpMinimumAmount: String): SpannableStringBuilder {
        val context = requireContext()
        val noteText = getNoteText(formattedTopUpMinimumAmount)
        return boldSubstring(
            context,
            noteText,
            formattedTopUpMinimumAmount
        )
    }

    /**
     * Formats with Locale.ENGLISH whatever the device locale.
     */
    private fun getNoteText(amount: String) =
        String.format(Locale.ENGLISH, getString(R.string.top_up_minimum_amount_note), amount)

    /**
     * Starts collecting uiState before sending ContextState, then wires amount changes to
     * AmountChangedEvent and note taps to HintDismissEvent.
     */
    private fun initTopUpConfigMinimumAmountListeners() {
        observeUi()
        viewModel.onEvent(ContextState)
        binding.cardAmountView.onAmountChangeListener = { enteredAmount ->
            viewModel.onEvent(AmountChangedEvent(enteredAmount))
        }
        binding.noteContainer.setOnClickListener {
            viewModel.onEvent(HintDismissEvent)
        }
    }

    private fun observeUi() {
        collectViewFlow {
            launch {
                viewModel.uiState.collect(::handleUiState)
            }
        }
    }

    /**
     * Does nothing when there are no accounts, so the labels keep their earlier text. With two
     * accounts and none selected, index 0 is shown and stored.
     */
    private fun loadInitialCustomerAccount() {
        if (transaction.availableAccounts.size > 0) {
            if (selectedAccount == null) {
                val customerAccount: io.swagger.client.model.CustomerAccount =
                    transaction.availableAccounts[0]
                val cardDetail: CustomerCreditCardAccountDetail =
                    customerAccount.creditCardAccountDetail
                binding.cardLabelName.text = customerAccount.alias
                binding.cardNumber.text = cardDetail.typeText
                selectedAccount = customerAccount
            } else {
                binding.cardLabelName.text = selectedAccount?.alias
                binding.cardNumber.text =
                    selectedAccount?.creditCardAccountDetail?.typeText
            }
        }
    }

    /**
     * Runs for each emitted state. Plain fields are reapplied every time, while event fields fire
     * once through consumeIfAvailable. state.title is used as the minimum amount in the note, the
     * error text and the info navigation.
     */
    internal fun handleUiState(state: TrustDeviceState) {
        showProgress(state.enabled)
        state.ivrEvent?.let { postErrorTypeAlerterEvent(it as ConsumableEvent<StcError>) }
        // The note shows only when verified and retryable are both true.
        binding.noteContainer.isVisible = state.verified && state.retryable
        binding.tvNote.text = setNoteHintMessage(state.title)
        // errorText is set only when shouldShow is true, but the highlight follows shouldShow
        // either way, so false removes the highlight and leaves earlier error text in place.
        state.dismissEvent.consumeIfAvailable { shouldShow ->
            if (shouldShow as Boolean) binding.cardAmountView.errorText = getErrorMessage(state.title)
            binding.cardAmountView.setHighlighted(shouldShow)
        }
        state.retryEvent?.consumeIfAvailable {
            getNavController().navigate(
                TopUpAmountDirections.actionToMinimumAmountInfo(
                    state.title
                )
            )
        }
        state.registerEvent?.consumeIfAvailable {
            postErrorTypeAlerterEvent(getString(R.string.generic_error))
        }
        state.successEvent?.consumeIfAvailable {
            postErrorTypeAlerterEvent(getErrorMessage(state.title))
        }
        // Copies state.message into amount and the selected account id into the transaction before
        // handing it to TopUpCardService; a null selectedAccount passes a null id.
        state.failureEvent?.consumeIfAvailable {
            transaction.amount = state.message
            transaction!!.accountId(selectedAccount?.id)
            TopUpCardService.getInstance()
                .refundTopUp(transaction)
        }
    }

    /**
     * Uses the same Locale.ENGLISH formatting as the note, for the amount field error and the
     * success alert.
     */
    private fun getErrorMessage(amount: String) =
        String.format(
            Locale.ENGLISH,
            getString(R.string.topup_minimum_amount_hint),
            amount
        )

}
