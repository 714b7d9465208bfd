/*
 * Shows one prepaid service as an image and a title in a list row and reports taps to an optional
 * listener. The generic bind casts the item to PrepaidService and delegates to the typed bind. The
 * typed bind loads or resets the image, sets the title and installs a fresh click listener each
 * time it runs.
 */
package app.support

import android.view.View
import com.bumptech.glide.Glide
import sa.com.brasafen.core.view.ImageShapes
import io.swagger.client.models.PrepaidService
import sa.com.brasafen.databinding.ItemPrepaidServiceBinding

class PrepaidServiceViewHolder(
    private val binding: ItemPrepaidServiceBinding,
    private val listener: ItemClickListener3?,
) : BindingViewHolder(binding) {
    /**
     * Any item that is not a PrepaidService makes this cast throw.
     */
    override fun bind(data: Any) {
        bind(data as PrepaidService)
    }

    private fun setTitle(text: String) {
        binding.txtPrepaidService.text = text.trimOrDefault()
    }

    private fun notifyItemClick(item: PrepaidService) {
        // The position is read when the tap happens, not at bind time, so it reflects any moves
        // since binding. With no listener, the tap does nothing.
        listener?.onPrepaidServiceClick(item, getAdapterPosition())
    }

    fun bind(item: PrepaidService) {
        // When image or title is null, that view is reset so it does not show a previous
        // binding's content.
        item.image?.let { loadImage(it) } ?: run {
            // A load still pending for the previous item would otherwise overwrite the placeholder.
            Glide.with(itemView.context).clear(binding.imgPrepaidService)
            binding.imgPrepaidService.setImageResource(R.drawable.banner_placeholder)
        }
        setTitle(item.title ?: "")
        // Each bind replaces the click listener, so the lambda always refers to the item bound
        // last.
        bindClickListener(item)
    }

    private fun loadImage(url: String) {
        binding.imgPrepaidService.loadImage(url, ImageShapes.NOT_SPECIFIED, R.drawable.banner_placeholder)
    }

    private fun bindClickListener(item: PrepaidService) {
        itemView.setOnClickListener { onItemClick(this, item, it) }
    }

    companion object {
        private fun onItemClick(
            holder: PrepaidServiceViewHolder,
            item: PrepaidService,
            view: View,
        ) {
            holder.notifyItemClick(item)
        }
    }
}
