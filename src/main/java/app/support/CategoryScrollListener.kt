/*
 * Loads the next page of store categories when the list is scrolled to its end. It reads paging
 * state from the fragment and asks it to fetch the next page.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView

import sa.com.brasafen.ui.fragment.marketplacev2.categorylist.MarketplaceStoreCategoryListFragmentV2

internal class CategoryScrollListener(private val fragment: MarketplaceStoreCategoryListFragmentV2) : RecyclerView.OnScrollListener() {

    public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = fragment.layoutManager
        if (null != layoutManager) {
            val childCount = layoutManager.childCount
            val itemCount = layoutManager.itemCount
            val firstVisibleItemPosition: Int = layoutManager.findFirstVisibleItemPosition()
            // All conditions must hold: the visible window reaches the end (10 children + first
            // visible 40 >= 50 items), at least one full page is present, nothing is loading, the
            // current page is not the last, and the last visible row is the final category.
            if (childCount + firstVisibleItemPosition >= itemCount && firstVisibleItemPosition >= 0 && itemCount >= fragment.pageRecordTotal && !fragment.loading && fragment.currentPageNumber != fragment.totalPages-1 && layoutManager.findLastVisibleItemPosition() == fragment.categoriesListSize - 1) {
                if (fragment.pageNumber != 0) {
                    fragment.viewModel.setLoading(true)
                    fragment.callStoreCategories(fragment.pageNumber, fragment.pageRecordTotal, fragment.storeID, fragment.parentId.lastOrNull())
                }
                // The flag is set even when pageNumber is 0 and no request is made. While it stays
                // set, later scroll events skip this block.
                fragment.loading = true
            }
        }
    }
}
