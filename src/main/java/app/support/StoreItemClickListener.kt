package app.support

import io.swagger.client.model.MarketplaceItem

/** Told which marketplace store of the preference list was tapped. */
interface StoreItemClickListener {
    fun onItemClicked(marketplaceItem: MarketplaceItem?)
}
