/*
 * Asks the marketplace orders fragment to load more once scrolling reaches the list's end. It
 * requires a LinearLayoutManager and fires only when the list holds at least one page.
 */
package app.support

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import sa.com.brasafen.ui.fragment.marketplace.MarketplaceOrdersFragment

class MarketplaceScrollListener(private val fragment: MarketplaceOrdersFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // With 5 children visible from position 15 of 20 items, 5 + 15 >= 20 triggers; this
        // repeats on every scroll event while at the end.
        if (visibleItemCount + firstVisibleItem >= totalItemCount
            && firstVisibleItem >= 0 && totalItemCount >= fragment.pageSize
        ) {
            fragment.triggerLoadingIfAvailable()
        }
    }
}
