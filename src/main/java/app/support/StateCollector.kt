/*
 * Acts as a flow collector that passes every PaymentState it receives to the remittance detail
 * fragment's bindState, in emission order, on the collecting coroutine.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.international.RemittanceTransactionDetailFragment

class StateCollector(private val fragment: RemittanceTransactionDetailFragment) : FlowCollector<PaymentState> {
    override suspend fun emit(value: PaymentState) = emitState(value)

    suspend fun emitState(state: PaymentState) {
        fragment.bindState(state)
    }
}
