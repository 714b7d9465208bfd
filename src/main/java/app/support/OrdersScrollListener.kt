/*
 * Starts loading the next page of orders once the list is scrolled to its end, reading all paging
 * state from the fragment. It checks that the visible range reaches the item count, that at least
 * a full page is loaded, that no load is running and that the current page is not the last. The
 * request is sent only when the last visible row is the last order and pageNumber is non-zero, but
 * loading is set to true in both cases.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView

import sa.com.brasafen.ui.fragment.marketplacev2.order.MyOrdersFragmentV2

class OrdersScrollListener(val myOrdersFragment: MyOrdersFragmentV2) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        myOrdersFragment.layoutManager?.let { layoutManager ->
            myOrdersFragment.apply {
                val visibleItemCount = layoutManager.childCount
                val item = layoutManager.findFirstVisibleItemPosition()
                val total = layoutManager.itemCount
                // Example: with 5 rows visible starting at position 15 and 20 items in total, 5 +
                // 15 >= 20 holds. The item >= 0 check rules out the -1 returned when no row is
                // laid out.
                if (visibleItemCount + item >= total && item >= 0 &&
                    layoutManager.itemCount >= pageRecordTotal &&
                    !loading && currentPageNumber != totalPages - 1
                ) {
                    if (layoutManager.findLastVisibleItemPosition() == ordersListSize - 1) {
                        if (pageNumber != 0) {
                            showProgressMore(true)
                            callGetOrderList(
                                pageNumber,
                                pageRecordTotal,
                                isArchive,
                                orderStatsForFiltering
                            )
                        }
                        loading = true
                    }
                }
            }
        }
    }
}
