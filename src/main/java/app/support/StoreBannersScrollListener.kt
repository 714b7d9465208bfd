/*
 * Ties the marketplace fragment's pull-to-refresh to the banner list's scroll state.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.fragment.marketplace.MarketplaceStoresFragment

class StoreBannersScrollListener(private val fragment: MarketplaceStoresFragment) :
    RecyclerView.OnScrollListener() {

    /**
     * Dragging or settling disables swipe refresh, and it is re-enabled only once scrolling
     * returns to idle.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Enable only when not scrolling
        fragment.binding.swipeRefreshLayout.isEnabled = (newState == RecyclerView.SCROLL_STATE_IDLE)
    }
}
