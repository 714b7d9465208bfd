package app.support

import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.fragment.marketplace.store.MarketplaceStorePreferenceFragment

class SwipeRefreshScrollListener(
    private val fragment: MarketplaceStorePreferenceFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(rv: RecyclerView, state: Int) {
        // Pull-to-refresh is enabled only while the list is not scrolling.
        fragment.binding.swipeRefreshLayout.isEnabled = state == RecyclerView.SCROLL_STATE_IDLE
    }
}
