/*
 * Binds one marketplace section row: it sets the title, picks a layout manager and adapter for the
 * inner banners list, and wires the see-all text to report the section to onSeeAllClicked. List,
 * carousel and simple sections with children show them in a compact grid, with see-all hidden.
 * Those sections without children show the section's products in a horizontal row, with see-all
 * shown. Grid sections always show their children in a horizontal row, with see-all shown.
 */
package app.support

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.swagger.client.model.ViewRawStructureShared
import sa.com.brasafen.databinding.MarketplaceSectionAdapterItemBinding

class SectionViewHolder(
    val listener: MarketplaceSectionListAdapter,
    private val binding: MarketplaceSectionAdapterItemBinding,
    private val callbacks: ViewItemListener,
    private val bannerListener: OnItemCategoryClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Forwards the section to the callbacks given at construction.
     */
    private fun onSeeAllClick(holder: SectionViewHolder, section: CategoryNode, view: View) {
        holder.callbacks.onSeeAllClicked(section)
    }

    fun checkSection(section: CategoryNode) {
    }

    fun bind(section: CategoryNode) {
        checkSection(section)

        // With no else branch, a type not matched here leaves a recycled holder's views as an
        // earlier bind set them.
        when (section.type) {
            ViewRawStructureShared.TypeEnum.LIST,
            ViewRawStructureShared.TypeEnum.CAROUSEL,
            ViewRawStructureShared.TypeEnum.SIMPLE -> {
                binding.sectionTitleText.text = section.title

                val children = section.children
                // A null children list counts as empty and takes the products branch below.
                if (children.orEmpty().isNotEmpty()) {
                    binding.seeAllText.visibility = View.GONE

                    val manager = GridLayoutManager(
                        binding.bannersRecyclerView.context,
                        if (children!!.size <= 1) 1 else 2
                    )
                    binding.bannersRecyclerView.layoutManager = manager
                    binding.bannersRecyclerView.adapter = MarketplaceSectionAdapter(
                        compact = true,
                        type = section.type,
                        items = children,
                        listener = callbacks
                    )
                } else {
                    binding.seeAllText.visibility = View.VISIBLE
                    binding.seeAllText.setOnClickListener(
                        ClickListenerWrapper { view ->
                            onSeeAllClick(this, section, view)
                        }
                    )

                    val recyclerView = binding.bannersRecyclerView
                    recyclerView.layoutManager = LinearLayoutManager(
                        recyclerView.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    // This branch shows section.products with the banner click listener, not the
                    // children.
                    binding.bannersRecyclerView.adapter =
                        MarketplaceStorePreferenceAdapter(
                            section.products,
                            bannerListener
                        )
                }
            }

            ViewRawStructureShared.TypeEnum.GRID -> {
                binding.sectionTitleText.text = section.title
                binding.seeAllText.visibility = View.VISIBLE
                binding.seeAllText.setOnClickListener(
                    ClickListenerWrapper { view ->
                        onSeeAllClick(this, section, view)
                    }
                )

                val recyclerView = binding.bannersRecyclerView
                recyclerView.layoutManager = LinearLayoutManager(
                    recyclerView.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                // Unlike the compact grid above, grid sections use the non-compact adapter in a
                // single horizontal row.
                binding.bannersRecyclerView.adapter = MarketplaceSectionAdapter(
                    compact = false,
                    type = section.type,
                    items = section.children,
                    listener = callbacks
                )
            }
        }
    }
}
