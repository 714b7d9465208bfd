/*
 * Shows Discover entries in a RecyclerView using NearMeViewHolder2 rows built from the brune
 * layout. onCreateViewHolder inflates the row and attaches the click listener. onBindViewHolder
 * casts the holder and delegates to bindItem, which fills the image, brand name, distance and
 * street.
 */
package app.support

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.Discover

class DiscoverAdapter2(
    private val items: List<Discover>,
    private val clickListener: NearMeActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearMeViewHolder2 {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.brune, parent, false)
        return NearMeViewHolder2(itemView, clickListener)
    }

    /**
     * The items list is read by index and never changed here, so getItemCount and binding stay
     * consistent.
     */
    fun bindItem(viewHolder: NearMeViewHolder2, index: Int) {
        val brownie = items[index]
        viewHolder.thumbnail.loadImage(
            brownie.listImageUrl, defaultImage = R.drawable.ic_discover_placeholder
        )
        viewHolder.titleText.text = brownie.brandName
        if (!TextUtils.isEmpty(brownie.distance)) {
            viewHolder.subtitleText.text =
                LocationUtils.formatDistance(brownie.distance.toDouble())
            viewHolder.subtitleText.visibility = View.VISIBLE
        } else {
            viewHolder.subtitleText.visibility = View.INVISIBLE
        }
        // amountText is written only when an address is present.
        brownie.discoverAddress?.let {
            viewHolder.amountText.text = it.street
        }
        // The date field is always hidden for these rows.
        viewHolder.dateText.visibility = View.INVISIBLE
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as NearMeViewHolder2, position)
    }
}
