package app.support

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.model.VerificationBox

import sa.com.brasafen.databinding.AdapterItemIdVerificationOptionBinding

/**
 * Lists verification options. onSelect receives the tapped box's position, and selectedKey identifies the
 * current choice. The fields are internal because each view holder is given this adapter.
 */
class VerificationOptionAdapter(
    internal val items: List<VerificationBox>,
    internal val onSelect: (Int) -> Unit,
    internal val selectedKey: String
) : RecyclerView.Adapter<VerificationOptionViewHolder>() {
    /**
     * Called when RecyclerView needs a new [VerificationOptionViewHolder] of the given type to represent an item.
     *
     * This new ViewHolder should be constructed with a new View that can represent the items of the given type. You can
     * either create a new View manually or inflate it from an XML layout file.
     *
     * The new ViewHolder will be used to display items of the adapter using [onBindViewHolder]. Since it will
     * be re-used to display different items in the data set, it is a good idea to cache references to sub views of the
     * View to avoid unnecessary [View.findViewById] calls.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new [VerificationOptionViewHolder] that holds a View of the given view type.
     * @see getItemViewType
     * @see onBindViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerificationOptionViewHolder {
        // Passes the adapter so the holder can reach onSelect and selectedKey. attachToRoot is
        // false because RecyclerView adds the item view itself.
        return VerificationOptionViewHolder(
            this,
            AdapterItemIdVerificationOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should update the contents of
     * the [VerificationOptionViewHolder.itemView] to reflect the item at the given position.
     *
     * Note that unlike [android.widget.ListView], RecyclerView will not call this method again if the position of the
     * item changes in the data set unless the item itself is invalidated or the new position cannot be determined. For
     * this reason, you should only use the `position` parameter while acquiring the related data item inside this
     * method and should not keep a copy of it. If you need the position of an item later on (e.g. in a click listener),
     * use [VerificationOptionViewHolder.getBindingAdapterPosition] which
     * will have the updated adapter position.
     *
     * Override [onBindViewHolder] instead if Adapter can handle effcient partial bind.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the item at the given position
     * in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: VerificationOptionViewHolder, position: Int) {
        // Position is always in 0 until items.size because getItemCount reports items.size.
        holder.bind(items[position])
    }

    /**
     * The items are fixed at construction, and an empty list shows no rows.
     */
    override fun getItemCount(): Int = items.size
}
