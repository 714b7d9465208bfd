/*
 * Binds one marketplace item into a product row. Name, description and formatted price become
 * text, and the image loads from the item's logo or a built-in icon. A tap goes to the adapter's
 * onItemClick. Text gravity follows the default locale's direction.
 */
package app.support

import android.view.Gravity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.model.MarketplaceItem

import sa.com.brasafen.core.view.ImageShapes
import sa.com.brasafen.databinding.ItemMarketplaceProductBinding

class ProductViewHolder(
    private val clickHandler: MarketplaceProductAdapter,
    private val binding: ItemMarketplaceProductBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MarketplaceItem) {
        binding.productName.text = item.name
        binding.productDesc.text = item.description
        binding.amountText.text = CurrencyFormatter.formatAmount(item.price, item.currency, true)

        // Load product image
        if (item.logo != null) {
            binding.productImage.loadImage(
                item.logo,
                ImageShapes.ROUND_CRONER,
                radius = ThemeUtils.dpToPx(binding.productImage.context, 3f)
            )
        } else {
            // Without a logo the app icon is shown with the same 3dp rounded corners.
            binding.productImage.loadImage(
                R.drawable.icon_main,
                ImageShapes.ROUND_CRONER,
                radius = ThemeUtils.dpToPx(binding.productImage.context, 3f)
            )
        }

        // Click handling
        binding.root.setOnClickListener(ClickListenerWrapper { clickHandler.onItemClick(item) })

        // RTL/LTR support
        if (LocaleManager.isDefaultRtl()) {
            // Both branches set gravity, so a recycled row never keeps the other direction's
            // alignment.
            binding.productName.gravity = Gravity.RIGHT
            binding.productDesc.gravity = Gravity.RIGHT
        } else {
            binding.productName.gravity = Gravity.LEFT
            binding.productDesc.gravity = Gravity.LEFT
        }
    }

    /**
     * Shows or hides the row's progress bar; GONE also removes it from layout.
     */
    fun showProgress(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }
}
