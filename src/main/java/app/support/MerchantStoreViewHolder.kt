package app.support

import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.models.MerchantStore
import sa.com.brasafen.databinding.MarketplaceV2StoreCategoryListItemBinding

class MerchantStoreViewHolder constructor(
    internal val clickListener: StoreCategoryListAdapter,
    private val binding: MarketplaceV2StoreCategoryListItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: MerchantStore) {

        // A null image URL falls back to a fixed string, so loadImage never gets null.
        binding.bannerImage.loadImage(item.imageUrl
            ?: StringTable.decode(68748))
        binding.txtTitle.text = item.storeName
        // The click is attached to the card layout, not the root view.
        binding.cardLayout.setOnClickListener(ClickListenerWrapper {
            clickListener.getOnItemClick()(item)
        })
    }
}
