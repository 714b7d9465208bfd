/*
 * Binds one store category to a list item: image, title, formatted price and click handling.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import io.swagger.client.model.ItemCategoryShared
import sa.com.brasafen.databinding.MarketplaceStorePreferenceListItemBinding

class StorePreferenceViewHolder2(
    private val owner: MarketplaceStorePreferenceAdapter,
    private val binding: MarketplaceStorePreferenceListItemBinding,
    private val clickListener: OnItemCategoryClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ItemCategoryShared) {

        // Uses the first photo's full path when the photo list is non-empty, else a fixed fallback
        // string.
        val image =
            if (item.photos?.isNotEmpty() == true) item.photos[0].image.fullPath else StringTable.decode(
                28623
            )

        // Width comes from the adapter's bannerWidth in dp, converted to pixels; requestLayout
        // then applies the new width.
        binding.root.layoutParams.width = ThemeUtils.dpToPx(
            binding.root.context,
            owner.bannerWidth.toFloat()
        )

        binding.root.requestLayout()

        Glide.with(binding.bannerImage.context).load(image).into(binding.bannerImage)
        binding.txtTitle.text = item.title
        binding.txtPrice.text = CurrencyFormatter.formatCurrencyString(item.maxPrice.toString(), true, binding.txtPrice.context)
        // The listener is set anew on every bind, so a recycled view reports the item it now
        // shows.
        itemView.setOnClickListener(ClickListenerWrapper {
            clickListener.onItemClicked(item)
        }  )
    }
}
