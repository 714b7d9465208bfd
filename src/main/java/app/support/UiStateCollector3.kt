/*
 * Collects TrustDeviceState values from a flow and passes each one to the fragment's handleUiState
 * extension, run with the fragment as receiver. Equality and hash code are taken from a function
 * reference to that handler bound to the fragment. As a result, two collectors for the same
 * fragment compare equal.
 */
package app.support

import kotlin.Function
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.fragment.creditcard.CCTopUpEnterCreditCardFragment

class UiStateCollector3(private val fragment: CCTopUpEnterCreditCardFragment): FlowCollector<TrustDeviceState>,
    FunctionAdapter {
    override suspend fun emit(value: TrustDeviceState) {
        with(fragment) { value.handleUiState() }
    }

    /**
     * getFunctionDelegate builds a new reference on every call. Equality therefore relies on
     * AdaptedFunctionReference.equals, which compares the bound receiver, owner, name, signature
     * and flags.
     */
    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    // Reference to the fragment's state handler, used for equality between collectors
    override fun getFunctionDelegate(): Function<*> = AdaptedFunctionReference(
            2,
            fragment,
            CCTopUpEnterCreditCardFragment::class.java,
            StringTable.decode(52554),
            StringTable.decode(52553),
            12
        )
}
