/*
 * Fills one game card row from a ListEntry and reports taps, with the row's position, to the
 * adapter's listener.
 */
package app.support

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import sa.com.brasafen.databinding.ItemGameCardBinding

class GameCardViewHolder(

    private val clickHandler: GameCardAdapter,
    private val binding: ItemGameCardBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(entry: ListEntry) = binding.apply {
        val adapter = clickHandler
        // The title view shows entry.key, the description view shows entry.title, the new flag
        // follows entry.selected and the image loads from entry.description.
        tvTitle.text = entry.key
        tvDescription.text = entry.title
        tvNewFlag.isVisible = entry.selected
        ivGame.loadImage(entry.description)

        // The position is read when the tap happens, so it matches the holder's current place in
        // the adapter.
        root.setClickHandler {
            adapter.listener.onGameClick(absoluteAdapterPosition, entry)
        }
    }
}
