package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.Banner
import sa.com.brasafen.databinding.AdapterHomeBannerPagerItemBinding

/**
 * The home screen's banner strip: one BannerViewHolder per banner, and a tap reports that banner
 * to onBannerClick.
 */
class BannerActions(
    private val banners: List<Banner>,
    val onBannerClick: (Banner) -> Unit
) : RecyclerView.Adapter<BannerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(
            this,
            AdapterHomeBannerPagerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(banners[position])
    }

    override fun getItemCount(): Int = banners.size
}
