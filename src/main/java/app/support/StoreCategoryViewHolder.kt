/*
 * Shows a store category's banner image and title in a list row and reports taps on the whole row
 * to the listener.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import sa.com.brasafen.databinding.MarketplaceStoreCategoryListItemBinding

internal class StoreCategoryViewHolder(
    private val binding: MarketplaceStoreCategoryListItemBinding,
    private val listener: OnItemClickListener,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(category: CategoryNode) {
        // Glide is keyed to the image view's context, so the load follows that context's
        // lifecycle.
        Glide.with(binding.bannerImage.context).load(category.imageUrl).into(binding.bannerImage)
        binding.txtTitle.text = category.title

        itemView.setOnClickListener {
            listener.onItemClicked(category)
        }
    }
}
