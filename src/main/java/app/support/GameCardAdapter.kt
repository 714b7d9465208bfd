/*
 * Shows game cards in a RecyclerView. ListAdapter diffs each submitted list through
 * ListEntry.ITEM_CALLBACK, and each holder gets this adapter, which exposes the click listener.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import sa.com.brasafen.databinding.ItemGameCardBinding

class GameCardAdapter(
    val listener: GameClickListener,
) : ListAdapter<ListEntry, GameCardViewHolder>(ListEntry.ITEM_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GameCardViewHolder {
        val binding = ItemGameCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return GameCardViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: GameCardViewHolder, position: Int) {
        val item = getItem(position)
        // A null entry leaves the holder untouched, so it keeps showing whatever it last bound.
        if (item != null) {
            holder.bind(item)
        }
    }
}
