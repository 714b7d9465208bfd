/*
 * Loads the next page of a transaction list when scrolling reaches the end, reading layout and
 * paging state from the fragment and marking it as loading.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView

import sa.com.brasafen.ui.fragment.BaseTransactionListFragment

class TransactionListPaginationScrollListener(
  private val paginationListener: BaseTransactionListFragment
) : RecyclerView.OnScrollListener() {

  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    super.onScrolled(recyclerView, dx, dy)
    val visibleItemCount = paginationListener.layoutManager!!.childCount
    val totalItemCount = paginationListener.layoutManager!!.itemCount
    val pastVisibleItems = paginationListener.layoutManager!!.findFirstVisibleItemPosition()
    // The end is reached when first visible plus visible count covers the total: first at 40 with
    // 10 visible and 50 items gives 50 >= 50; the first-position check skips an empty layout's -1,
    // and a list shorter than PAGE_SIZE never pages.
    if (!paginationListener.isLoading && !paginationListener.isLastPage && (visibleItemCount + pastVisibleItems
        >= totalItemCount) && pastVisibleItems >= 0 && totalItemCount >= paginationListener.PAGE_SIZE
    ) {
      paginationListener.sendRequest(paginationListener.offset)
      // The footer loader is shown only when the offset is not zero.
      if (paginationListener.offset != 0) {
        paginationListener.transactionAdapter!!.setLoadingVisible(true)
      }
      // Setting isLoading stops later scroll events from sending the same request again until the
      // flag is cleared elsewhere.
      paginationListener.isLoading = true
    }
  }
}
