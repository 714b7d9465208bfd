/*
 * Loads the next page of marketplace search results when the grid reaches its end. The listener
 * reads the fragment's layout manager, counters and loading flag, and turns on the view model's
 * loading state. It then calls the fragment's search with the stored query and sets the loading
 * flag so later scroll events skip that page.
 */
package app.support

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.fragment.marketplacev2.MarketplaceSearchResultsFragment

class MarketplaceSearchResultsScrollListener(
    private val fragment: MarketplaceSearchResultsFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // Nothing happens while the fragment has no layout manager.
        val layoutManager: GridLayoutManager = fragment.layoutManager ?: return

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Example: 8 children shown from position 42, with 50 items and a pageRecordTotal of 20,
        // pass the end check because 8 + 42 >= 50.
        val canLoadMore = visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                firstVisibleItemPosition >= 0 &&
                totalItemCount >= fragment.pageRecordTotal &&
                !fragment.loading &&
                fragment.currentPageNumber != fragment.totalPages - 1 &&
                layoutManager.findLastVisibleItemPosition() == fragment.productsListSize - 1

        if (canLoadMore && fragment.pageNumber != 0) {
            fragment.viewModel.setLoading(true)
            val query = fragment.args.query
            if (query != null) {
                fragment.callSearchByTerm(
                    fragment.storeId,
                    query.toString(),
                    fragment.pageNumber,
                    fragment.pageRecordTotal
                )
            }
        }

        if (canLoadMore) {
            fragment.loading = true
        }
    }
}
