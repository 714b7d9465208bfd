/*
 * Flow collector bound to one fragment. Its equality and hash code are defined through a function
 * reference describing that fragment's handler, so two collectors are equal when their function
 * delegates are equal.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import sa.com.brasafen.ui.fragment.card.ActivateCardTermsAndConditionsFragment

// Forwards each emitted card rule state to the fragment's handler.
class CardRuleStateCollector(
    private val fragment: ActivateCardTermsAndConditionsFragment
) : FlowCollector<CardRuleState>,
    FunctionAdapter {

    override suspend fun emit(value: CardRuleState) {
        fragment.handleCardRuleState(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            // Compares only against collectors that are also FunctionAdapters; anything else is
            // unequal.
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    /**
     * Built anew on each call, so equality rests on the reference's own equals rather than
     * identity; its name and signature come from StringTable.
     */
    override fun getFunctionDelegate(): Function<*> = AdaptedFunctionReference(
            2,
            fragment,
            ActivateCardTermsAndConditionsFragment::class.java,
            StringTable.decode(70941),
            StringTable.decode(70940),
            12
        )

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
