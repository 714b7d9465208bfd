/*
 * Scroll listener that asks the marketplace product fragment to load more once the list has been
 * scrolled to its last item.
 */
package app.support

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.fragment.marketplace.MarketplaceProductFragment

class MarketplaceProductPaginationScrollListener(
    private val fragment: MarketplaceProductFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager
        // Throws ClassCastException if the RecyclerView uses another layout manager.
        val lm = layoutManager as LinearLayoutManager
        val visibleItemCount = lm.childCount
        val totalItemCount = lm.itemCount
        val firstVisibleItemPosition = lm.findFirstVisibleItemPosition()
        // E.g. 5 visible rows from position 15 of 20 gives 20 >= 20; -1 (no visible row) is
        // excluded, and the list must hold at least one page. Every qualifying scroll event
        // triggers again.
        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= fragment.pageSize) {
            fragment.triggerLoadingIfAvailable()
        }
    }
}
