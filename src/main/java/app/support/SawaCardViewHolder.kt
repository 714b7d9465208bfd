package app.support

import androidx.recyclerview.widget.RecyclerView

import io.swagger.client.model.SAWACard

import sa.com.brasafen.databinding.LayoutSawaCardItemBinding

class SawaCardViewHolder(val owner:SawaCardAdapter,private val binding: LayoutSawaCardItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(model: SAWACard) {
        // The spinner and placeholder background show until the image is ready, and onReady then
        // clears both.
        binding.progressBar.visible()
        this.itemView.setBackgroundColor(
            ColorResolver.instance.getColor(
                itemView.context,
                ColorRes3.placeholderBackground
            )
        )

        binding.imageSawaCard.loadImage(
            url = model.getImageUrl(),
            onSuccess = {
                binding.progressBar.gone()
                itemView.background = null
            }
        )

        // adapterPosition is read when the click happens, so it follows the row's current position;
        // a click on an unbound row (-1) is ignored.
        itemView.setClickHandler {
            if (adapterPosition != RecyclerView.NO_POSITION) owner.onCardClick.invoke(owner.cards[adapterPosition])
        }
    }
}
