package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the marketplace orders to an order's transaction detail, with the transaction JSON
 * under the key the detail screen's Args read.
 */
object MarketplaceOrdersFragmentDirections {
    fun actionToTransactionDetails(transaction: String): NavDirections =
        DestinationDirections(R.id.action_marketplaceOrders_to_transactionDetail, Bundle().apply {
            putString(StringTable.decode(68444), transaction)
        })
}
