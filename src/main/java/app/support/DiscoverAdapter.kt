/*
 * This adapter binds a list of Discover items to a RecyclerView, and while loading is true it adds
 * one extra loading row after the last item. The loading setter inserts or removes that row at
 * index discovers.size, and getItemCount counts it. getItemViewType gives that row type 0, and
 * onCreateViewHolder builds a LoadingViewHolder for type 0 and a NearMeLocationViewHolder for
 * every other type. Only NearMeLocationViewHolder rows get filled in onBindViewHolder.
 */
package app.support

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.Discover
import sa.com.brasafen.ui.view.LoadingViewHolder

class DiscoverAdapter(
    private val discovers: List<*>,
    private val layoutMode: Int,
    private val listener: NearMeListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var loading: Boolean = false
        set(loading) {
            // It notifies only on a real change, so setting the same value twice does not insert
            // or remove the footer twice.
            if (field != loading) {
                field = loading
                if (field) {
                    notifyItemInserted(discovers.size);
                } else {
                    notifyItemRemoved(discovers.size);
                }
            }
        }

    override fun getItemCount(): Int {
        // For example, 10 items with loading on give 11 rows, and row 10 is the loading row.
        return if (loading) discovers.size + 1 else discovers.size
    }

    override fun getItemViewType(position: Int): Int {
        // Position discovers.size exists only while loading is true, so it is always the footer.
        if (position == discovers.size) {
            return 0;
        } else {
            return 1;
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is NearMeLocationViewHolder) {
            // Items are held as List<*>, so each one must be a Discover or this cast throws.
            val discover = discovers[position] as Discover;
            holder.getImageView().loadImage(discover.listImageUrl);
            holder.getTitleView().text = discover.getBrandName();
            if (!TextUtils.isEmpty(discover.getDistance())) {
                holder.getLabelView().text = LocationUtils.formatDistance(discover.getDistance()
                    .toDouble());
                holder.getLabelView().visibility = View.VISIBLE;
            } else {
                holder.getLabelView().visibility = View.INVISIBLE;
            }
            val discoverAddress = discover.discoverAddress;
            // If there is no address, the detail view is left untouched.
            if (discoverAddress != null) {
                holder.getDetailView().text = discoverAddress.street;
            }

            holder.getActionView().visibility = View.INVISIBLE;
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    LayoutIds.loadingItem, parent, false
                );
            return LoadingViewHolder(view);
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    LayoutIds.discoverItem, parent, false
                );
            return NearMeLocationViewHolder(view, listener);
        }
    }

    companion object
}
