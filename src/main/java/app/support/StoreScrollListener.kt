/*
 * Turns pull-to-refresh on only while the store list is idle.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.fragment.marketplace.store.MarketplaceStoreFragment

class StoreScrollListener(val fragment: MarketplaceStoreFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // While dragging or settling, refresh stays off so a scroll gesture does not start a
        // refresh.
        fragment.binding.swipeRefreshLayout.isEnabled = newState == RecyclerView.SCROLL_STATE_IDLE
    }
}
