/*
 * Binds one home banner item: a tap on the whole row forwards that banner to the listener's
 * onBannerClick, and its image loads into bannerImage.
 */
package app.support

import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.Banner
import sa.com.brasafen.databinding.AdapterHomeBannerPagerItemBinding

class BannerViewHolder(
    private val listener: BannerActions,
    private val binding: AdapterHomeBannerPagerItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(banner: Banner) {
        itemView.setClickHandler { listener.onBannerClick.invoke(banner) }

        binding.bannerImage.loadImage(banner.image)
    }
}
