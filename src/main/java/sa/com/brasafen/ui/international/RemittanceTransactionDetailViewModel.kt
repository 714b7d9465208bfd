/*
 * Checks a process key taken from an InfoMessage and reports the outcome through PaymentState.
 * onEvent passes the message text to validateProcessKey. That method hands safeJobCall a setup
 * lambda and a lambda that collects the flow from fetchByKey. The flow's upstream runs on the
 * injected dispatcher, and collection runs in viewModelScope.
 */
package sa.com.brasafen.ui.international

import androidx.lifecycle.viewModelScope
import app.support.RemittanceTransactionDetailEvent
import app.support.ConsumableEvent
import app.support.InfoMessage
import app.support.PaymentState
import app.support.RepositoryFlowProvider
import app.support.toStcError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel

class RemittanceTransactionDetailViewModel constructor(
        private val dispatcher: CoroutineDispatcher, private val remittanceAdditionalInfoValidateProcessKeyUseCase: RepositoryFlowProvider
) : MVIViewModel<PaymentState, RemittanceTransactionDetailEvent>(initialState = PaymentState()) {


    private fun validateProcessKey(processKey: String) {
        safeJobCall({ setState { state.copy(enabled = false) } }, {
            // enabled is true only while the request is in flight: onStart sets it before the
            // first value, and both an emitted value and an error set it back to false.
            remittanceAdditionalInfoValidateProcessKeyUseCase.fetchByKey(processKey).onStart {
                setState { state.copy(enabled = true) }
            }.onEach {
                // Each emission posts the key itself as a new one-shot secondary event, while the
                // catch below posts the mapped error as primary instead.
                setState { state.copy(enabled = false, secondary = ConsumableEvent(processKey)) }
            }.catch { error ->
                setState { state.copy(enabled = false, primary = ConsumableEvent(error.toStcError())) }

            }.flowOn(dispatcher).launchIn(viewModelScope)
        })
    }


    /**
     * Because this when is an expression, it must be exhaustive, so a new RemittanceTransactionDetailEvent subtype will
     * not compile until it gets a branch here.
     */
    override fun onEvent(baseEvent: RemittanceTransactionDetailEvent) = when (baseEvent) {
        is InfoMessage -> validateProcessKey(baseEvent.text)
    }

}
