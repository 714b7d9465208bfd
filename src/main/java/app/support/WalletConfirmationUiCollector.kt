/*
 * Collects TransferUiState values from a flow and passes each one to the fragment's
 * handleWalletConfirmationState. Equality and hash follow an adapted reference to that method,
 * bound to the fragment and rebuilt from table strings on every call, so this collector compares
 * like a method reference.
 */
package app.support

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.wallet.confirmation.WalletConfirmationFragment

class WalletConfirmationUiCollector(
    private val fragment: WalletConfirmationFragment
) : FlowCollector<TransferUiState>, FunctionAdapter {

    /** Hands each state to the fragment's handler. */
    override suspend fun emit(kq: TransferUiState) {
        // The handler is called directly on the collecting coroutine, so any exception it throws
        // ends that collection.
        fragment.handleWalletConfirmationState(kq)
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
        val signature = StringTable.decode(52875)
        val name = StringTable.decode(52876)
        // Bound to this collector's fragment, so collectors for different fragment instances do
        // not compare equal.
        return AdaptedFunctionReference(2, fragment, WalletConfirmationFragment::class.java, name, signature, 12)
    }

    override fun hashCode(): Int {
        // Derived from the same delegate as equals, so equal collectors share a hash.
        return getFunctionDelegate().hashCode()
    }
}
