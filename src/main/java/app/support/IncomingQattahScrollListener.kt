/*
 * Pages the incoming list from scroll events, reading the fragment's layout manager on every
 * scroll. A load starts only when all four conditions hold: the end is visible, the first position
 * is valid, the list is at least one page long, and no load is running or finished. The fragment
 * holds the paging state that both sides share, and the listener sets loading itself.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.qattah.incoming.IncomingQattahFragment

// Requests the next page once the end of the list becomes visible.
class IncomingQattahScrollListener(private val fragment: IncomingQattahFragment) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount: Int = fragment.layoutManager!!.childCount
        val totalItemCount: Int = fragment.layoutManager!!.itemCount
        val firstVisibleItemPosition: Int = fragment.layoutManager!!.findFirstVisibleItemPosition()
        // Example: 5 visible children from position 15 with 20 items gives 5 + 15 >= 20, so the
        // end is visible.
        if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount) {
            // findFirstVisibleItemPosition gives -1 when no item is laid out, so an empty layout
            // never requests.
            if (firstVisibleItemPosition >= 0) {
                // Lists shorter than one page never trigger a request.
                if (totalItemCount >= fragment.pageSize) {
                    if (!fragment.loading && !fragment.lastPageLoaded) {
                        QattahService.getInstance()
                            .loadParticipant(fragment.pageNumber, fragment.pageSize)
                        // The extra progress indicator is shown only for pages after the first.
                        if (fragment.pageNumber != 0) {
                            fragment.showProgressMore(true)
                        }
                        // The flag blocks repeat requests from further scroll events until it is
                        // set back to false.
                        fragment.loading = true
                    }
                }
            }
        }
    }
}
