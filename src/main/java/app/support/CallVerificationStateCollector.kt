/*
 * Forwards each emitted wallet state to the call verification fragment's handler; because emit
 * suspends until the handler returns, states are handled one at a time.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.callverification.CallVerificationFragment

/**
 * Dedicated collector for call verification state changes
 */
class CallVerificationStateCollector(
    private val fragment: CallVerificationFragment,
) : FlowCollector<WalletState> {
    override suspend fun emit(value: WalletState) {
        handleState(value)
    }

    private suspend fun handleState(state: WalletState) {
        fragment.handleCallVerificationState(state)
    }
}
