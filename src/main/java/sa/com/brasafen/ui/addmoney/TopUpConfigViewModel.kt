package sa.com.brasafen.ui.addmoney

import android.text.TextUtils

import androidx.lifecycle.viewModelScope

import app.support.AmountFocusChangedEvent
import app.support.ConsumableEvent
import app.support.ContextState
import app.support.TopUpConfigUseCase
import app.support.HintDismissEvent
import app.support.UtilityBase
import app.support.AmountChangedEvent
import app.support.ResetEvent
import app.support.StringTable
import app.support.SavedCardItem
import app.support.TrustDeviceState
import app.support.formatToString
import app.support.safeJob

import io.swagger.client.model.CreditCard

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import sa.com.brasafen.core.presentation.MVIViewModel

class TopUpConfigViewModel(
    private val topUpConfigUseCase: TopUpConfigUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : MVIViewModel<TrustDeviceState, UtilityBase>(TrustDeviceState()) {

    /**
     * Shows the error when the amount is left empty or zero
     */
    private fun checkEmptyAmountStatus(isEmpty: Boolean, amount: String?) {
        // Shows the error only when the passed flag is false and the amount is empty or parses to
        // 0.0. A non-numeric amount also parses to the default, so it is treated the same way.
        if (!isEmpty && (TextUtils.isEmpty(amount) || getAmountDouble(amount) == 0.0))
            updateHintAndErrorState(isEnabled = false, showErrorMessage = true)
    }

    /**
     * Checks the entered amount before continuing with the selected card
     */
    private fun checkContinueEvent(amount: String, creditCardNumber: CreditCard?) {
        val amountInDouble = getAmountDouble(amount)
        // Empty or zero amounts never navigate. They only emit registerEvent.
        if (!TextUtils.isEmpty(amount) && amountInDouble != 0.0) {
            // Elvis binds tighter than '<', so this reads amount < (fee ?: 0.0). Before a fee is
            // loaded, any non-zero amount passes.
            if (amountInDouble < state.fee ?: 0.0) {
                setState { copy(successEvent = ConsumableEvent(Unit)) }
            } else {
                setState {
                    // enabled is set together with failureEvent. ResetEvent is what clears it
                    // again.
                    copy(
                        enabled = true,
                        failureEvent = ConsumableEvent(Unit),
                        message = amount,
                        card = creditCardNumber
                    )
                }
            }
        } else {
            setState {
                copy(
                    registerEvent = ConsumableEvent(Unit)
                )
            }
        }
    }

    /**
     * Parses the amount, falling back to the default for empty or non-numeric input
     */
    private fun getAmountDouble(amount: String?): Double {
        // Null, empty, the special StringTable value and non-matching input all map to the same
        // default string, so parsing happens only on strings accepted here.
        val amountInDouble = when {
            amount.isNullOrEmpty() -> StringTable.get(68006)
            amount == StringTable.get(68005) -> StringTable.get(68006)
            isNumeric(amount) -> amount
            else -> StringTable.get(68006)
        }
        return amountInDouble.toDouble()
    }

    /**
     * Executes regex check for amount validation
     */
    private fun isNumeric(amount: String) =
        amount.matches(StringTable.get(68007).toRegex())

    /**
     * Updates hint visibility and error state
     */
    private fun updateHintAndErrorState(isEnabled: Boolean, showErrorMessage: Boolean) {
        setState {
            copy(
                dismissEvent = ConsumableEvent(showErrorMessage),
                verified = isEnabled
            )
        }
    }

    /**
     * Validates the entered amount against the minimum amount
     */
    private fun validateAmount(amount: String?) {
        if (amount.isNullOrEmpty())
            updateHintAndErrorState(isEnabled = false, showErrorMessage = true)
        else {
            val amountInDouble = getAmountDouble(amount)
            // An amount equal to the fee is accepted. Only strictly lower amounts show the error.
            if (amountInDouble < state.fee ?: 0.0)
                updateHintAndErrorState(isEnabled = false, showErrorMessage = true)
            else updateHintAndErrorState(isEnabled = true, showErrorMessage = false)
        }
    }

    /**
     * Loads the top-up minimum amount configuration
     */
    private fun getAddMoneyAmountConfiguration() {
        safeJob {
            topUpConfigUseCase.execute().onStart {
                setState { copy(enabled = true) }
            }.onEach {
                // A null amount leaves retryable false, so later AmountChangedEvent events skip
                // validation.
                val minimumAmount = it.amount
                setState {
                    copy(
                        fee = minimumAmount,
                        verified = minimumAmount != null,
                        title = minimumAmount?.formatMinimumAmount()
                            ?: StringTable.get(56315),
                        enabled = false,
                        retryable = minimumAmount != null
                    )
                }
            }.catch {
                // title is left unchanged here, so a later ContextState reloads if it is still
                // empty.
                setState { copy(enabled = false, verified = false, retryable = false) }
            }.flowOn(ioDispatcher).launchIn(viewModelScope)
        }
    }

    private fun Double.formatMinimumAmount(): String {
        // Whole amounts drop the decimals, for example 50.0 becomes "50". Other amounts go through
        // the format string and a character replacement.
        val formatted: String = if (this % 1 == 0.0)
            toInt().toString()
        else formatToString(format = StringTable.get(68001)).toString()
            .replace(StringTable.get(68002), StringTable.get(68003))
        return formatted
    }

    override fun onEvent(pageState: UtilityBase) {
        when (pageState) {
            // loads the configuration while no minimum amount message is known
            is ContextState -> {
                // The fallback message is non-empty too, so a null amount is not fetched again.
                if (state.title.isEmpty())
                    getAddMoneyAmountConfiguration()
            }
            // validates the entered amount once the configuration is loaded
            is AmountChangedEvent -> {
                if (!state.retryable) return
                validateAmount(pageState.message)
            }
            is HintDismissEvent -> setState { copy(retryEvent = ConsumableEvent(Unit)) }
            // handling check continue event
            is SavedCardItem -> {
                checkContinueEvent(pageState.label, pageState.creditCard)
            }
            // handling hint visibility events
            is AmountFocusChangedEvent -> {
                checkEmptyAmountStatus(pageState.isChecked, pageState.amount)
            }
            ResetEvent -> setState { copy(enabled = false) }
        }
    }
}
