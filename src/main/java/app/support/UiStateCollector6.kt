package app.support

import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.ui.downgradedusers.view.accountclosingstatus.DowngradedUsersLocalTransferResultFragment

class UiStateCollector6(private val fragment: DowngradedUsersLocalTransferResultFragment) : FlowCollector<PagedQuery>, FunctionAdapter {
    /**
     * Each state goes to the fragment's own UI state handler.
     */
    override suspend fun emit(value: PagedQuery) = emitUiState(value)

    suspend fun emitUiState(state: PagedQuery) {
        fragment.handleUiState(state)
    }

    // Bound reference to the fragment's UI state handler; equality and hashing go through it
    override fun getFunctionDelegate(): Function<*> {
        val signature = StringTable.decode(27475)
        val name = StringTable.decode(27476)
        // A new reference is built on every call, so equality depends on the reference's own
        // comparison, which includes the bound fragment.
        return AdaptedFunctionReference(2, fragment, DowngradedUsersLocalTransferResultFragment::class.java, name, signature, 12)
    }

    /**
     * Any FlowCollector that is also a FunctionAdapter can compare equal, not only this class.
     */
    override fun equals(other: Any?): Boolean =
        if (other is FlowCollector<*> && other is FunctionAdapter) getFunctionDelegate() == other.getFunctionDelegate() else false

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
