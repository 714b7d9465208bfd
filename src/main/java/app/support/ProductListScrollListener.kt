/*
 * Requests the next product page when the user scrolls to the bottom of the fragment's grid. Every
 * paging value, including the loading flag, page numbers, page size and list size, is read from
 * and written back to the fragment, and the request is made through its callStoreProductList.
 */
package app.support

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.fragment.marketplacev2.productlist.MarketplaceStoreProductListFragmentV2

class ProductListScrollListener(
    private val fragment: MarketplaceStoreProductListFragmentV2
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager: GridLayoutManager = fragment.layoutManager ?: return

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Example: 8 visible rows starting at position 32 with 40 items gives 40 >= 40. The >= 0
        // check excludes the -1 returned when no item is visible.
        val isNearEnd = visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                firstVisibleItemPosition >= 0

        // At least one full page must already be loaded. With a page size of 20 and 15 items, no
        // request is made.
        val hasMorePages = totalItemCount >= fragment.pageRecordTotal

        val notLoadingNow = !fragment.loading

        val notLastPage = fragment.currentPageNumber != (fragment.totalPages - 1)

        val reachedTheEnd = layoutManager.findLastVisibleItemPosition() ==
                (fragment.productsListSize - 1)

        if (isNearEnd && hasMorePages && notLoadingNow && notLastPage && reachedTheEnd) {
            if (fragment.pageNumber != 0) {
                fragment.viewModel.setLoading(true)
                fragment.callStoreProductList(
                    pageNO = fragment.pageNumber,
                    size = fragment.pageRecordTotal,
                    storeId = fragment.storeId,
                    categoryId = fragment.categoryId
                )
            }
            fragment.loading = true
        }
    }
}
