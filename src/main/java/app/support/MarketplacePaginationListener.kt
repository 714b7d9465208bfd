/*
 * Scroll listener that asks the marketplace category fragment to load more once the last item is
 * on screen.
 */
package app.support

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import sa.com.brasafen.ui.fragment.marketplace.MarketplaceCategoryFragment

class MarketplacePaginationListener(private val fragment: MarketplaceCategoryFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = fragment.binding.recyclerView.layoutManager as LinearLayoutManager
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Example: 10 visible rows from position 40 in a 50-item list gives 50 >= 50, so loading
        // is asked for. Position -1 means nothing is laid out, and lists shorter than one page
        // never trigger.
        val shouldLoadMore = (visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                firstVisibleItemPosition >= 0 && totalItemCount >= fragment.pageSize)

        if (shouldLoadMore) {
            // This runs on every scroll event that meets the test, so the fragment decides whether
            // a load actually starts.
            fragment.triggerLoadingIfAvailable()
        }
    }
}
