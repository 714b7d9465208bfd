/*
 * Binds one GiftBox to a list row by showing its title, description and icon, and passes row
 * clicks to the GiftBoxAdapter with the bound item.
 */
package app.support

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.GiftBox
import sa.com.brasafen.databinding.AdapterGiftBoxItemBinding

internal class GiftBoxViewHolder(private val clickListener: GiftBoxAdapter, private val binding: AdapterGiftBoxItemBinding) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The title colour is set once per holder rather than on each bind, since it does not
        // depend on the item.
        binding.titleText.setTextColor(ContextCompat.getColor(binding.titleText.context, ColorIds.giftBoxTitle))
    }

    fun bind(item: GiftBox) {
        binding.titleText.text = item.title
        binding.descriptionText.text = item.description
        binding.icon.loadImage(item.icon)
        itemView.setOnClickListener(ClickListenerWrapper {
            clickListener.onClick(item)
        })
    }
}
