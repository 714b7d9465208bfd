/*
 * Requests the next page of Musaned transactions as the user scrolls. On each scroll event it
 * reads the fragment's layout manager. When the list end is visible, it asks TransactionRepository
 * for more rows and marks the fragment as loading.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.fragment.musaned.MusanedTransactionsFragment

class MusanedPagingScrollListener(private val fragment: MusanedTransactionsFragment):
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = fragment.layoutManager!!.childCount
        val totalItemCount = fragment.layoutManager!!.itemCount
        val pastVisibleItemCount = fragment.layoutManager!!.findFirstVisibleItemPosition()
        // Does nothing while the fragment is already loading or is on its last page.
        if (!fragment.isLoading && !fragment.isLastPage) {
            // Example: with 5 visible rows starting at position 15 of 20, 5 + 15 >= 20, so the end
            // of the list has been reached.
            if (visibleItemCount + pastVisibleItemCount >= totalItemCount) {
                // Requires at least one visible item (a first position of -1 means none) and at
                // least pageSize rows already listed.
                if (pastVisibleItemCount >= 0 && totalItemCount >= fragment.pageSize) {
                    TransactionRepository.getInstance().fetchTransactions(
                        fragment.offset,
                        0,
                        fragment.typeFilters as List<String>,
                        fragment.dateRangeFilter,
                        fragment.contacts,
                        false
                    )
                    // The loading row is shown only when the offset is not zero.
                    if (fragment.offset != 0) {
                        fragment.transactionAdapter!!.setLoading(true)
                    }
                    // Set after the request so that later scroll events skip making another one.
                    fragment.isLoading = true
                }
            }
        }
    }
}
