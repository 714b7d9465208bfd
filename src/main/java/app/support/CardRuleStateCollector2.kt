/*
 * Passes each card rule state collected from a flow to the name-on-card fragment's handler, on the
 * collecting coroutine.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.fragment.card.PhysicalBrasaFenCardNameOnCardFragment

class CardRuleStateCollector2(
    private val fragment: PhysicalBrasaFenCardNameOnCardFragment,
) : FlowCollector<CardRuleState> {

    override suspend fun emit(value: CardRuleState) {
        fragment.handleCardRuleState(value)
    }
}
