/*
 * Collects status states that carry a contact transfer success response and forwards each one to
 * the wallet success fragment's handleWalletSuccessState. The collector keeps no state of its own.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.ui.wallet.success.WalletSuccessFragment

/** @suppress */
class WalletSuccessStateCollector(private val fragment: WalletSuccessFragment) : FlowCollector<StatusState<io.swagger.client.model.ContactTransferSuccessResponse>> {
    override suspend fun emit(value: StatusState<io.swagger.client.model.ContactTransferSuccessResponse>) {
        fragment.handleWalletSuccessState(value)
    }
}
