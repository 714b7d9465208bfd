package sa.com.brasafen.ui.fragment.card.viewmodels

import androidx.lifecycle.viewModelScope

import app.support.CardPinState
import app.support.CardValidationEvent
import app.support.ConsumableEvent
import app.support.EmptyState
import app.support.GetCardPinRulesUseCase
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
    private val getCardPinRulesUseCase: GetCardPinRulesUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : MVIViewModel<CardPinState, CardValidationEvent>(CardPinState()) {

    /**
     * Runs when an EmptyState event arrives, and a new collection starts each time that happens.
     */
    private fun loadPinRules() {
        safeJobCall(
            doBefore = {
                setState { copy(isLoading = false) }
            },
            job = {
                getCardPinRulesUseCase.getFlow().onStart { setState { copy(isLoading = true) } }
                    .onEach {
                        // The rules are wrapped in a ConsumableEvent so an observer handles each
                        // loaded set once, not again on every later state change.
                        setState {
                            copy(
                                isLoading = false,
                                cardPinRules = ConsumableEvent(it)
                            )
                        }
                    }
                    .catch {
                        // A failure also clears any rules loaded before, so an error state never
                        // shows old rules.
                        setState {
                            copy(
                                isLoading = false,
                                cardPinRules = null,
                                error = ConsumableEvent(it.toStcError())
                            )
                        }
                    }
                    .flowOn(ioDispatcher)
                    .launchIn(viewModelScope)
            })
    }

    /**
     * EmptyState is the only event handled here; any other event throws.
     */
    override fun onEvent(on: CardValidationEvent) {
        when (on) {
            is EmptyState -> {
                loadPinRules()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
