/*
 * Collects CardRuleState values by calling the fragment's handleCardRuleState for each one.
 * Equality and hashing go through a function reference to that fragment member, so they compare
 * the wrapped target rather than the collector instance.
 */
package app.support

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.fragment.card.DigitalBrasaFenCardNameOnCardFragment

// Passes each card rule state to the card rule handler of the fragment's observeUi.
class CardRuleStateCollector4(private val fragment: DigitalBrasaFenCardNameOnCardFragment) :
    FlowCollector<CardRuleState>, FunctionAdapter {
    override suspend fun emit(value: CardRuleState) {
        fragment.handleCardRuleState(value)
    }

    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Built anew on each call, so equals and hashCode rely on the reference comparing by its
     * fields, not by identity.
     */
    override fun getFunctionDelegate(): Function<*> = AdaptedFunctionReference(
        2,
        fragment,
        DigitalBrasaFenCardNameOnCardFragment::class.java,
        aHf.a(81958),
        aHf.a(81957),
        12
    )

    override fun hashCode(): Int = functionDelegate.hashCode()
}
