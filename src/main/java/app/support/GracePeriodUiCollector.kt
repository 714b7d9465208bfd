/*
 * Collects QueryFilter values from a flow and passes each one to the fragment's handleUiState.
 * Equality and hash come from an adapted reference to that method, rebuilt from table strings on
 * every call. That lets this object compare like a method reference bound to the same fragment.
 */
package app.support

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.downgradedusers.view.graceperiod.GracePeriodFragment

class GracePeriodUiCollector(
    private val fragment: GracePeriodFragment
) : FlowCollector<QueryFilter>, FunctionAdapter {

    override suspend fun emit(hl: QueryFilter) {
        // Hands the state to the fragment's handler, which does not suspend, so its result returns at once
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            fragment.handleUiState(hl)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Only another FlowCollector that is also a FunctionAdapter can be equal.
        return if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        val signature = StringTable.decode(76539)
        val name = StringTable.decode(76540)
        // The reference is bound to this collector's fragment, so collectors for different
        // fragment instances are not equal.
        return AdaptedFunctionReference(2, fragment, GracePeriodFragment::class.java, name, signature, 12)
    }

    override fun hashCode(): Int {
        // Derived from the same delegate as equals, so equal collectors share a hash.
        return getFunctionDelegate().hashCode()
    }
}
