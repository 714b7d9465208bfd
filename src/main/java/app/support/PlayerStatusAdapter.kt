package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.Player
import sa.com.brasafen.databinding.AdapterPlayerStatusItemBinding

/**
 * Adapter for the list of players. Each item in the list shows a player's status.
 */
class PlayerStatusAdapter(private val players: List<Player>) :
    RecyclerView.Adapter<PlayerStatusViewHolder>() {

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
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlayerStatusViewHolder =
        PlayerStatusViewHolder(
            this,
            AdapterPlayerStatusItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    override fun getItemCount(): Int {
        // Count is the size of the list given at construction; this adapter has no method that
        // changes that list.
        return players.size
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
    override fun onBindViewHolder(
        holder: PlayerStatusViewHolder,
        position: Int
    ) {
        // The holder also receives this adapter at creation; position is within 0 until
        // getItemCount(), so the index holds while the list stays unchanged.
        holder.bind(players[position])
    }
}
