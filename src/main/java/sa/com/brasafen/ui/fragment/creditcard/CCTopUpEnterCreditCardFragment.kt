package sa.com.brasafen.ui.fragment.creditcard

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.viewModels

import app.support.AmountChangedEvent
import app.support.AmountFocusChangedEvent
import org.greenrobot.eventbus.EventBus
import app.support.TopUpAmountDirections
import app.support.CreditCardTopUpAmountDirections
import app.support.ContextState
import app.support.HintDismissEvent
import app.support.ResetEvent
import app.support.SavedCardItem
import app.support.StringTable
import app.support.TopUpCreditCardResult
import app.support.TrustDeviceState
import app.support.BoldTextUtils.boldSubstring
import app.support.collectViewFlow
import app.support.fromJson
import app.support.toJson
import app.support.trimOrDefault

import io.swagger.client.model.CreditCard
import io.swagger.client.model.TopUpCreditCardTransaction

import java.util.Locale

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.R
import sa.com.brasafen.ui.addmoney.TopUpConfigViewModel

class CCTopUpEnterCreditCardFragment : EnterCreditCardFragment() {

	private val viewModel by viewModels<TopUpConfigViewModel>()
	/**
	 * Stays null if the fragment has no arguments; every write and post below goes through ?. or a
	 * nullable post.
	 */
	private var transaction: TopUpCreditCardTransaction? = null

	private fun getErrorMessage(amount: String): String =
		String.format(Locale.ENGLISH, getString(R.string.topup_minimum_amount_hint),amount)

	private fun getNoteText(amount: String): String =
		String.format(Locale.ENGLISH, getString(R.string.top_up_minimum_amount_note),amount)

	/**
	 * this function will trigger every time to the view state changes of [TrustDeviceState]
	 * logics for show or hide various views
	 */
	fun TrustDeviceState.handleUiState() {
		showProgress(enabled)

		// The note needs both verified and retryable; either false hides it.
		binding.noteContainer.visibility = if (verified && retryable) View.VISIBLE else View.GONE

		binding.tvNote.text = setNoteHintMessage(title)

		// One-shot events fire only once, so collecting the same state again does not repeat
		// navigation or alerts.
		dismissEvent.consumeIfAvailable {
			// The error is shown only when the value is true and the state is retryable, while
			// input enabling always follows the value.
			if (it as Boolean && retryable) binding.cardAmountView.errorText = getErrorMessage(title)
			binding.cardAmountView.isEnabled = it
		}

		retryEvent?.consumeIfAvailable {
			navController.navigate(TopUpAmountDirections.actionToMinimumAmountInfo(title))
		}

		registerEvent?.consumeIfAvailable {
			postErrorTypeAlerterEvent(getString(R.string.unable_to_process_request))
		}

		successEvent?.consumeIfAvailable {
			postErrorTypeAlerterEvent(getErrorMessage(title))
		}
		failureEvent?.consumeIfAvailable {
			// fills in the entered amount and card, then posts the transaction
			transaction?.amount = phoneNumber
			transaction?.sourceCreditCard = card
			EventBus.getDefault().post(transaction)
		}
	}

	/**
	 * this function will call to initiate listeners of [TopUpConfigViewModel]
	 */
	private fun initTopUpConfigMinimumAmountListeners() {
		observeUi()

		viewModel.onEvent(ContextState)

		binding.cardAmountView.onAmountChangeListener = { text ->
			viewModel.onEvent(AmountChangedEvent(text))
		}

		// Each focus change sends the current text along with the focus flag.
		binding.cardAmountView.getAmountEditText().setOnFocusChangeListener { _, hasFocus ->
			viewModel.onEvent(
				AmountFocusChangedEvent(
					hasFocus,
					binding.cardAmountView.getAmountText()
				)
			)
		}

		binding.noteContainer.setOnClickListener {
			viewModel.onEvent(HintDismissEvent)
		}
	}

	/**
	 * this function will observe the [TrustDeviceState] updates of the view model
	 */
	private fun observeUi() {
		collectViewFlow {
			launch { viewModel.uiState.collect { it.handleUiState() } }
		}
	}

	/**
	 * Set hint message on amount info note
	 * [formattedTopUpMinimumAmount] get the formatted amount value
	 */
	private fun setNoteHintMessage(formattedTopUpMinimumAmount: String): SpannableStringBuilder =
		boldSubstring(requireContext(), getNoteText(formattedTopUpMinimumAmount), formattedTopUpMinimumAmount)

	override fun onContinueClicked(creditCard: CreditCard?, amount: String?) {
		viewModel.onEvent(SavedCardItem(amount.trimOrDefault(), creditCard))
	}

	/**
	 * This function is used to handle response events of top up credit card
	 * @param event [TopUpCreditCardResult] get the success response event when it retrieve from EventBus
	 * [TopUpCreditCardResult.transaction] success response of top up credit card
	 * [TopUpCreditCardResult.error] error response of top up credit card
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onTopupCreditCardValidateResponseEvent(event: TopUpCreditCardResult) {
		// Progress is hidden whatever the result.
		showProgress(false)
		with(event) {
			// This local copy is the event's transaction, not the fragment's field, and being a
			// val it lets the null check smart-cast.
			val transaction = this.transaction
			// The view model is reset on both the success and the error path, before navigating or
			// alerting.
			viewModel.onEvent(ResetEvent)
			if (transaction != null) {
				navController.navigate(
					CreditCardTopUpAmountDirections.fromParts(
						transaction.toJson(),
						transaction.sourceCreditCard.cardDisplay,
						StringTable.decode(66827)
					)
				)
			} else {
				postErrorTypeAlerterEvent(error)
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// This is set on the activity window, so it stays in effect for the whole activity.
		requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

		arguments?.run {
			// requireArguments cannot throw here, because this block runs only when arguments is
			// non-null.
			val args = CCTopUpEnterCreditCardFragmentArgs.fromBundle(requireArguments())

			transaction = args.transaction.fromJson(TopUpCreditCardTransaction::class.java)
		}

		binding.continueButton.text = getString(R.string.top_up_continue, StringTable.decode(66831))

		binding.cardLabelFormItem.setHintRes(R.string.top_up_mobile_number)

		initTopUpConfigMinimumAmountListeners()
	}

}
