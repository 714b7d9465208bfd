/*
 * Starts loading the next page of nearby results when the list scrolls near its end, using paging
 * state held by the fragment and the last known location.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.ui.fragment.nearme.NearMeListFragment

class NearMeScrollListener(
    private val fragment: NearMeListFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(rv, dx, dy)

        val totalItemCount = fragment.layoutManager?.childCount ?: 0
        val itemCount = fragment.layoutManager?.itemCount ?: 0
        val firstVisibleItemPosition =
            fragment.layoutManager?.findFirstVisibleItemPosition() ?: -1

        // Example: 10 attached children, first visible position 40 and 50 items gives 50 >= 50, so
        // a load starts. No load starts while one is running, on the last page, or before pageSize
        // items exist.
        if (!fragment.isLoading && !fragment.isLastPage &&
            (totalItemCount + firstVisibleItemPosition) >= itemCount &&
            firstVisibleItemPosition >= 0 &&
            itemCount >= fragment.pageSize
        ) {
            // With no last location it returns before isLoading is set, so the next scroll tries
            // again.
            val loc = LocationTracker.getShared()?.lastLocation ?: return
            DiscoverRepository.getInstance().fetchNearbyPage(
                fragment.getType(),
                LocationUtils.toGeoLocation(loc),
                fragment.offset
            )
            fragment.isLoading = true
            // At offset 0 the adapter's loading flag is left unset.
            if (fragment.offset!=0)
                fragment.locationAdapter?.loading = true
        }
    }
}
