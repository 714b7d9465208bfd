/*
 * Hands each value the flow emits straight to the fragment's handleWalletFailedState, one emission
 * at a time.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.wallet.failed.WalletFailedFragment

class WalletFailedStateCollector(
    private val fragment: WalletFailedFragment,
) : FlowCollector<ValuePair> {
    override suspend fun emit(value: ValuePair) {
        fragment.handleWalletFailedState(value)
    }
}
