package app.support

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.wallet.confirmation.WalletConfirmationFragment
import sa.com.brasafen.ui.wallet.confirmation.`WalletConfirmationFragment$observeUi$1$1`

class WalletConfirmationUiCollector(
    private val fragment: WalletConfirmationFragment
) : FlowCollector<TransferUiState>, FunctionAdapter {

    /**
     * suspendCoroutineUninterceptedOrReturn returns the handler's result at once if it does not
     * suspend; otherwise the handler resumes the continuation later.
     */
    override suspend fun emit(kq: TransferUiState) {
        // Hands the state to the fragment's local handler, passing this coroutine's continuation along
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            `WalletConfirmationFragment$observeUi$1$1`.`invokeSuspend$handleWalletConfirmationState`(
                fragment, kq, continuation
            )
        }
    }

    /**
     * Two collectors are equal when they wrap the same function reference, so equals and hashCode
     * both derive from getFunctionDelegate.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is FlowCollector<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> {
        val signature = decode(52875)
        val name = decode(52876)
        // A new reference is built on every call, so equality rests on its equals, not identity.
        return AdaptedFunctionReference(2, fragment, WalletConfirmationFragment::class.java, name, signature, 12)
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
