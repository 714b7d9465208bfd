/*
 * Enables pull-to-refresh on the stores fragment only while the list is idle, so a drag or fling
 * cannot start a refresh.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.fragment.marketplace.MarketplaceStoresFragment

class StoresScrollListener(private val fragment: MarketplaceStoresFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        fragment.binding.swipeRefreshLayout.isEnabled = newState == RecyclerView.SCROLL_STATE_IDLE
    }
}
