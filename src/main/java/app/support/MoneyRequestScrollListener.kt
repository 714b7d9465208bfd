/*
 * Asks the money request list fragment to load more when scrolling reaches the end of a list
 * holding at least one page.
 */
package app.support

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import sa.com.brasafen.ui.wallet.request.box.MoneyRequestListFragment

class MoneyRequestScrollListener(private val fragment: MoneyRequestListFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A null or non-linear layout manager throws here.
        val layoutManager = (recyclerView.layoutManager as LinearLayoutManager?)!!

        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()

        // With 4 children from position 6 of 10 items, 4 + 6 >= 10 triggers; -1 means nothing
        // visible and never triggers.
        if (visibleItemCount + firstVisibleItem >= totalItemCount
            && firstVisibleItem >= 0 && totalItemCount >= fragment.pageSize
        ) {
            fragment.triggerLoadingIfAvailable()
        }
    }
}
