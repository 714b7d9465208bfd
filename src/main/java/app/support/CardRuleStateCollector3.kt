/*
 * Passes each CardRuleState emitted by a flow straight to the fragment's handleCardRuleState, so
 * collecting the flow drives the fragment's handling of card rules.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.fragment.card.ChangeBrasaFenCardPinFragment

class CardRuleStateCollector3(
    private val fragment: ChangeBrasaFenCardPinFragment
) : FlowCollector<CardRuleState> {

    override suspend fun emit(value: CardRuleState) { handleState(value) }

    suspend fun handleState(state: CardRuleState) {
        fragment.handleCardRuleState(state)
    }

}
