package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from a marketplace product's detail to the purchase confirmation, with the marketplace
 * transaction and the product JSON under the keys the confirmation's Args read.
 */
object MarketplaceFragmentPaymentDirections {
    fun actionFragmentMarketplaceProductsDetailsToPaymentFragment(marketplaceTransaction: String, product: String): NavDirections =
        DestinationDirections(R.id.action_marketplaceProductDetail_to_purchaseConfirmation, Bundle().apply {
            putString(StringTable.decode(31824), marketplaceTransaction)
            putString(StringTable.decode(31825), product)
        })
}
