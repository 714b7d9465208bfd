/*
 * Wraps another RecyclerView adapter for RecyclerViewPager and forwards the lifecycle, data and
 * observer calls it overrides to that adapter, so item count, ids, view types and holders all come
 * from the wrapped adapter. The one added step is in binding. After the wrapped adapter binds a
 * holder, its item view is stretched to MATCH_PARENT along the pager's scroll axis. The pager's
 * layout manager at that moment decides which axis that is. The stable-id setting is kept the same
 * in both adapters from construction on.
 */
package sa.com.brasafen.ui.view

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver
import androidx.recyclerview.widget.RecyclerView.LayoutManager
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * A {@link RecyclerView.Adapter} for {@link RecyclerViewPager}, which simulates already snapped view
 * items but putting each item a MATCH_PARENT size.
 *
 * <p>
 * Apps should not care about what's inside the implement and how it works, so just consider this
 * class as a normal {@link RecyclerView.Adapter}.
 *
 */
internal class RecyclerViewPagerAdapter(
    private val mViewPager: RecyclerViewPager,
    val mAdapter: Adapter<ViewHolder>
) : Adapter<ViewHolder>() {
    /**
     * Count, ids and view types pass straight through, so each position here is the same position
     * in the wrapped adapter.
     */
    override fun getItemCount(): Int {
        return mAdapter.itemCount
    }

    override fun getItemId(position: Int): Long {
        return mAdapter.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return mAdapter.getItemViewType(position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mAdapter.onAttachedToRecyclerView(recyclerView)
    }

    /**
     * The wrapped adapter binds first, so any layout params it sets are overridden on one axis
     * only and its other dimension is kept.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mAdapter.onBindViewHolder(holder, position)
        val view = holder.itemView
        var lp: ViewGroup.LayoutParams? = view.layoutParams
        // A view with no params yet gets MATCH_PARENT on both axes, and the scroll direction is
        // not consulted on this path.
        if (lp == null) {
            lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            // The pager needs a layout manager at bind time, since the !! throws without one.
            // Example: with a horizontal manager, params of 200x300 become MATCH_PARENT x 300.
            val layoutManager: LayoutManager? = mViewPager.getLayoutManager()
            if (layoutManager!!.canScrollHorizontally()) {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
        // Assigning the params again, even the same object, requests a new layout so the size
        // change takes effect.
        view.layoutParams = lp
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return mAdapter.onCreateViewHolder(viewGroup, viewType)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onFailedToRecycleView(holder: ViewHolder): Boolean {
        return mAdapter.onFailedToRecycleView(holder)
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        mAdapter.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        mAdapter.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        mAdapter.onViewRecycled(holder)
    }

    /**
     * Registering on both adapters lets notifications raised by the wrapped adapter itself reach
     * observers of this wrapper.
     */
    override fun registerAdapterDataObserver(observer: AdapterDataObserver) {
        super.registerAdapterDataObserver(observer)
        mAdapter.registerAdapterDataObserver(observer)
    }

    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)
        mAdapter.setHasStableIds(hasStableIds)
    }

    /**
     * Unregistering mirrors the double registration so the observer is removed from both adapters.
     */
    override fun unregisterAdapterDataObserver(observer: AdapterDataObserver) {
        super.unregisterAdapterDataObserver(observer)
        mAdapter.unregisterAdapterDataObserver(observer)
    }

    /**
     * Starts from the wrapped adapter's stable-id flag, and the override writes that same value
     * back into it.
     */
    init {
        setHasStableIds(mAdapter.hasStableIds())
    }
}
