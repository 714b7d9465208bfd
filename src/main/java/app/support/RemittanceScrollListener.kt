/*
 * Requests the next page of remittance transactions once the list is scrolled to its end, unless a
 * load is running or the last page was reached, and then marks the fragment as loading.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.international.RemittanceTransactionsFragment

class RemittanceScrollListener(private val fragment: RemittanceTransactionsFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = fragment.layoutManager.childCount
        val totalItemCount = fragment.layoutManager.itemCount
        val firstVisibleItemPosition = fragment.layoutManager.findFirstVisibleItemPosition()

        if (!fragment.isLoading && !fragment.isLastPage) {
            // Because of the pageSize check, a list shorter than one full page never asks for
            // more.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount
                && firstVisibleItemPosition >= 0
                && totalItemCount >= fragment.pageSize
            ) {
                fragment.callService()
                fragment.isLoading = true
            }
        }
    }
}
