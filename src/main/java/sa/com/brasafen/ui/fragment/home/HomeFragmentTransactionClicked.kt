/*
 * Forwards a clicked transaction to the fragment's onTransactionClicked, so that the click handler
 * can be passed around as a function value.
 */
package sa.com.brasafen.ui.fragment.home

import io.swagger.client.model.TransactionInfo

private class HomeFragmentTransactionClicked(private val receiver: HomeFragment) : Function1<TransactionInfo, Unit> {
    override fun invoke(transaction: TransactionInfo) = receiver.onTransactionClicked(transaction)
}
