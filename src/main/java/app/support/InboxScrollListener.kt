/*
 * Scroll listener that asks PaymentInboxLoader for the next inbox page as the list nears its end,
 * reading paging state from the fragment and marking it as loading.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.fragment.inbox.InboxChannelFragment

class InboxScrollListener(private val fragment: InboxChannelFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = fragment.layoutManager!!.childCount
        val totalItemCount = fragment.layoutManager!!.itemCount
        val pastVisibleItems = fragment.layoutManager!!.findFirstVisibleItemPosition()

        if (!fragment.isLoading && !fragment.isLastPage) {
            // With 10 visible items starting at position 40 of 50, 40 plus 10 reaches 50 and a
            // page is fetched; a first position of -1 (nothing laid out) or a list shorter than
            // one page fetches nothing.
            if (visibleItemCount + pastVisibleItems >= totalItemCount
                && pastVisibleItems >= 0
                && totalItemCount >= fragment.pageSize) {
                PaymentInboxLoader.getInstance().fetchInboxPage(fragment.channel!!.id, fragment.offset)
                if (fragment.offset != 0) {
                    // only pages after the first one show the loading state
                    fragment.adapter!!.setLoading(true)
                }
                // Keeps later scroll events from requesting the same page again while this one is
                // pending.
                fragment.isLoading = true
            }
        }
    }
}
