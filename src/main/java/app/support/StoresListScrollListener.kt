/*
 * Drives paging of the stores list: on each scroll it checks whether the last loaded store is
 * visible and, if another page exists and nothing is loading, requests the next page.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.fragment.marketplacev2.storeslist.MarketplaceStoresListFragment

class StoresListScrollListener(
    private val fragment: MarketplaceStoresListFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = fragment.layoutManager ?: return

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // With totalPages 5, currentPageNumber 4 is the last page, so no further request is made.
        val hasMoreItems = fragment.currentPageNumber != fragment.totalPages - 1
        val isPaginationAllowed = visibleItemCount + firstVisibleItemPosition >= totalItemCount
            && firstVisibleItemPosition >= 0
            && totalItemCount >= fragment.pageRecordTotal

        if (isPaginationAllowed && !fragment.loading
            && hasMoreItems
            && layoutManager.findLastVisibleItemPosition() == fragment.storesListSize - 1
        ) {
            // The loading flag is raised even when pageNumber is 0 and nothing is requested, so
            // later scrolls do nothing until the flag is cleared.
            if (fragment.pageNumber != 0) {
                fragment.viewModel.setLoading(true)
                fragment.callStores(fragment.pageNumber, fragment.pageRecordTotal)
            }

            fragment.loading = true
        }
    }
}
