package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the marketplace screen: a section's products, the stores showcase, the search
 * and the store's web view. The arguments go, in the order the targets' Args declare them, under
 * the keys those Args read.
 */
object MarketplaceFragmentDirections {
    fun categoryDirections(
        storeId: String?,
        categoryParentId: String?,
        categoryName: String?,
        isFeatured: Boolean
    ): NavDirections = DestinationDirections(R.id.action_marketplace_to_productList, Bundle().apply {
        putString(StringTable.decode(73335), storeId)
        putString(StringTable.decode(73336), categoryParentId)
        putString(StringTable.decode(73337), categoryName)
        putBoolean(StringTable.decode(73338), isFeatured)
    })

    fun actionMarketplaceToMarketplaceStoreVitrine(): NavDirections =
        DestinationDirections(R.id.action_marketplace_to_marketplaceStoreVitrine, Bundle())

    fun actionMarketplaceToSearch(storeId: String?, query: String?): NavDirections =
        DestinationDirections(R.id.action_marketplace_to_search, Bundle().apply {
            putString(StringTable.decode(63227), storeId)
            putString(StringTable.decode(63228), query)
        })

    fun actionMarketplaceToMarketplaceWebView(
        marketplaceItem: String,
        marketplaceSession: String,
        customerAccount: String?,
        isNativeNavigation: String?,
        previousDestination: String
    ): NavDirections = DestinationDirections(R.id.action_marketplace_to_marketplaceWebView, Bundle().apply {
        putString(StringTable.decode(72306), marketplaceItem)
        putString(StringTable.decode(72307), marketplaceSession)
        putString(StringTable.decode(72308), customerAccount)
        putString(StringTable.decode(72309), isNativeNavigation)
        putString(StringTable.decode(72310), previousDestination)
    })
}
