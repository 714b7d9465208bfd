package sa.com.brasafen.ui.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.ErrorLogger2

/**
 * Linear layout manager for lists whose data is refilled in place under a wrap-content list (the
 * near-me map's card pager): a layout pass that meets positions the adapter no longer holds is
 * dropped, and the next pass lays the list out from the new data.
 */
class WrapContentLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            ErrorLogger2.logError(e)
        }
    }
}
