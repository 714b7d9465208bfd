/*
 * Binds one store product row: it sets the name, shows the description only when it is present,
 * loads the image and routes row taps to ProductListAdapter.onItemClick with the bound product.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.MarketplaceStoreProductListItemV2Binding

class StoreProductViewHolder(private val listener: ProductListAdapter,private val binding: MarketplaceStoreProductListItemV2Binding): RecyclerView.ViewHolder(binding.root){
    fun bind(product: PlayerQuery) {
        binding.txtTitle.text = product.name ?: StringTable.decode(64538)
        // A null or empty description hides the text view, and a non-empty one shows it.
        if(product.description?.isNotEmpty() == true) {
            binding.productPriceTextView.visibility = View.VISIBLE
            binding.productPriceTextView.text =
                product.description ?: StringTable.decode(64538)
        } else {
            binding.productPriceTextView.visibility = View.GONE
        }
        // A null avatarUrl skips the image load entirely.
        product.avatarUrl?.let { ImageLoader.loadImage(binding.bannerImage, it) }
        // The listener is set again on every bind, so a recycled row reports its current product.
        itemView.setOnClickListener(ClickListenerWrapper { onProductClick(listener, product, it) })
    }
    private fun onProductClick(listener: ProductListAdapter, product: PlayerQuery, it: View?) {
        listener.onItemClick(product)
    }
}
