package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.IncomingQattah
import sa.com.brasafen.databinding.LayoutQattahHomeNotificationItemBinding

/**
 * Adapter for the list of incoming qattah notifications.
 */
class NotificationAdapter(
    private val notifications: MutableList<IncomingQattah>,
    private val listener: QattahListener
) : RecyclerView.Adapter<QattahNotificationViewHolder>() {

    /**
     * Called when  RecyclerView needs a new RecyclerView.ViewHolder of the given type to represent
     * an item.
     *
     * This new ViewHolder should be constructed with an item view that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     *               an adapter position.
     * @param viewType The view type of the new View.
     *
     * @return A new ViewHolder that holds a View of the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            QattahNotificationViewHolder =
        QattahNotificationViewHolder(
            LayoutQattahHomeNotificationItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), listener
        )

    /**
     * Removes from the same list the caller passed in, since the adapter keeps that reference; a
     * position outside 0 until size throws.
     */
    fun removeItem(position: Int) {
        notifications.removeAt(position)
        // A full refresh rebinds every row, because each row is bound with its position and the
        // list size, and both shift after a removal.
        notifyDataSetChanged() // Refresh the list
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        return notifications.size
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the RecyclerView.ViewHolder.itemView to reflect the item at the
     * given position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     *               item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    override fun onBindViewHolder(holder: QattahNotificationViewHolder, position: Int) {
        // Position and size are passed so each row knows its place within the whole list.
        holder.bind(
            notifications[position],
            position = position,
            requestCount = notifications.size
        )
    }
}
