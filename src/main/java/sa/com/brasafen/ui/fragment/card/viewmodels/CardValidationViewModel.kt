/*
 * Loads card PIN rules when an EmptyState event arrives and mirrors the load in CardRuleState. The
 * use case's flow runs on ioDispatcher and is collected in viewModelScope. Each emitted value is
 * wrapped as a one-shot secondary event, and a failure becomes a one-shot primary error. Every
 * change goes through setState copies of the current CardRuleState.
 */
package sa.com.brasafen.ui.fragment.card.viewmodels

import androidx.lifecycle.viewModelScope

import app.support.CardRuleState
import app.support.ConsumableEvent
import app.support.EmptyState
import app.support.FlowWrapper3
import app.support.InitialsBase
import app.support.toStcError

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import sa.com.brasafen.core.presentation.MVIViewModel

class CardValidationViewModel(
    private val getCardPinRulesUseCase: FlowWrapper3,
    private val ioDispatcher: CoroutineDispatcher
) : MVIViewModel<CardRuleState, InitialsBase>(CardRuleState()) {

    /**
     * Both lambdas are handed to safeJobCall: the first clears enabled and the second starts the
     * collection, which belongs to viewModelScope.
     */
    private fun loadPinRules() {
        safeJobCall(
            {
                setState { copy(enabled = false) }
            },
            {
                getCardPinRulesUseCase.getFlow().onStart { setState { copy(enabled = true) } }
                    .onEach {
                        setState {
                            copy(
                                enabled = false,
                                secondary = ConsumableEvent(it)
                            )
                        }
                    }
                    .catch {
                        // Clearing secondary keeps an earlier rule result from showing beside the
                        // error. After catch the flow ends, so loading again needs another
                        // EmptyState event.
                        setState {
                            copy(
                                enabled = false,
                                secondary = null,
                                primary = ConsumableEvent(it.toStcError())
                            )
                        }
                    }
                    .flowOn(ioDispatcher)
                    .launchIn(viewModelScope)
            })
    }

    /**
     * Only EmptyState is handled, and any other InitialsBase subtype throws, so loading must be
     * triggered with EmptyState.
     */
    override fun onEvent(on: InitialsBase) {
        when (on) {
            is EmptyState -> {
                loadPinRules()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
