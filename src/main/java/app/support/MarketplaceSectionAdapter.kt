/*
 * Lays out one marketplace section in a RecyclerView. It sizes every item from the screen width
 * and hands each bound CategoryNode to a SectionItemViewHolder along with the section type and
 * listener.
 */
package app.support

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.ViewRawStructureShared
import sa.com.brasafen.databinding.MarketplaceSectionAdapterItemListItemBinding

class MarketplaceSectionAdapter(
    private val compact: Boolean,
    private val type: ViewRawStructureShared.TypeEnum,
    private val items: List<CategoryNode>,
    private val listener: ViewItemListener,
): RecyclerView.Adapter<SectionItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionItemViewHolder {
        binding = MarketplaceSectionAdapterItemListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Converts the gap dimension from pixels to dp so it can be subtracted from screenWidthDp.
        val gapDp = binding!!.bannerImage.context.resources.getDimension(ElevationRes.N) / binding!!.bannerImage.context.resources.displayMetrics.density
        // Takes half the screen width minus three gaps, where the halving is integer division, so
        // 361 dp becomes 180. With 360 dp and an 8 dp gap this gives 156, and exactWidth below
        // gives 164.
        val scaledWidth = (binding!!.bannerImage.context.resources.configuration.screenWidthDp / 2) - (gapDp * 3)
        val exactWidth = (binding!!.bannerImage.context.resources.configuration.screenWidthDp / 2) -  (gapDp * 2)

        // Compact sections, and sections with one or two items, use the wider exactWidth.
        val itemW = if (compact) exactWidth else if (items.size <= 2) exactWidth else scaledWidth

        return SectionItemViewHolder(this, type, binding!!, itemW, listener)
    }

    override fun onBindViewHolder(item: SectionItemViewHolder, position: Int) {
        item.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Overwritten on every onCreateViewHolder call, so it refers only to the most recently
     * inflated row.
     */
    lateinit var binding: MarketplaceSectionAdapterItemListItemBinding

}
