/*
 * Scroll listener that requests the next page of the fragment's sent items when the list reaches
 * its end, reading the fragment's layout manager, page number, page size and its loading and
 * last-page flags.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.eidya.catcheidya.EidyaSentItemsFragment

internal open class PaginationScrollListener(val eidyaSentItemsFragment: EidyaSentItemsFragment) :
    RecyclerView.OnScrollListener() {

    /** The fragment's flags and page request; a screen may answer them itself. */
    open fun isLastPage(): Boolean = eidyaSentItemsFragment.lastPageLoaded

    open fun isLoading(): Boolean = eidyaSentItemsFragment.loading

    open fun loadMoreItems() {
        EidyaApiClient.getInstance()
            .fetchRange(eidyaSentItemsFragment.pageNumber, eidyaSentItemsFragment.pageSize)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // layoutManager must be set before scrolling starts, otherwise !! throws.
        val visibleItemCount = eidyaSentItemsFragment.layoutManager!!.childCount
        val totalItemCount = eidyaSentItemsFragment.layoutManager!!.itemCount
        val firstVisibleItem =
            eidyaSentItemsFragment.layoutManager!!.findFirstVisibleItemPosition()
        // Five visible items from position 15 out of 20, with page size 20, meet every condition
        // and load more.
        if (visibleItemCount + firstVisibleItem >= totalItemCount
            && firstVisibleItem >= 0 && totalItemCount >= eidyaSentItemsFragment.pageSize &&
            !isLoading() && !isLastPage()
        ) {
            loadMoreItems()
            if (eidyaSentItemsFragment.pageNumber != 0) eidyaSentItemsFragment.showProgressMore(
                true
            )
            // Set after the request, so later scroll events skip loading while it stays true.
            eidyaSentItemsFragment.loading = true
        }
    }
}
