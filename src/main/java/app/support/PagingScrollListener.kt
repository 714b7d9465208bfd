/*
 * Scroll listener that, once the list is scrolled to its end, calls
 * QattahService.deleteParticipant with the fragment's current page number and size and marks the
 * fragment as loading.
 */
package app.support

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.qattah.outgoing.OutgoingQattahFragment

class PagingScrollListener(val fragment: OutgoingQattahFragment): RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = fragment.layoutManager?.childCount!!
        val totalItemCount = fragment.layoutManager?.itemCount!!
        val firstVisibleItemPosition = fragment.layoutManager?.findFirstVisibleItemPosition()!!

        // Example: 5 visible rows starting at position 15 of 20 gives 20 >= 20, so it fires; a
        // list shorter than pageSize, or one already loading or on its last page, never fires.
        if (visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
            firstVisibleItemPosition >= 0 &&
            totalItemCount >= fragment.pageSize &&
            !fragment.loading &&
            !fragment.lastPageLoaded
        ) {
            QattahService.getInstance()
                .deleteParticipant(fragment.pageNumber, fragment.pageSize)

            // The extra progress indicator is shown only for pages after page 0.
            if (fragment.pageNumber != 0)
                fragment.showProgressMore(true)

            fragment.loading = true
        }
    }
}
