/*
 * Binds one BusinessPayment to a list row: the outline background is set once when the holder is
 * created, and each bind loads a 70dp-square logo, fills in the name and description, and sends
 * taps to the adapter.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.BusinessPayment
import sa.com.brasafen.databinding.AdapterBusinessPaymentItemBinding

class BusinessPaymentViewHolder(
    private val adapter: BusinessPaymentAdapter,
    private val binding: AdapterBusinessPaymentItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.background = ThemeDrawables.createOutlineBackground()
    }

    fun bind(item: BusinessPayment) {
        binding.businessLogo.loadImage(
            url = item.imageUrl,
            width = ThemeUtils.dpToPx(binding.businessLogo.context, 70f),
            height = ThemeUtils.dpToPx(binding.businessLogo.context, 70f)
        )
        binding.businessName.text = item.name
        binding.businessDesc.text = item.description

        // The listener is replaced on every bind, so a recycled row always reports the id of the
        // item it now shows.
        itemView.setOnClickListener { adapter.onItemClick(item.id) }
    }
}
