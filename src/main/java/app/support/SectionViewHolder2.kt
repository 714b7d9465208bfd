/*
 * Binds one marketplace section row. It chooses between a no-data message, a loading shimmer and a
 * populated list, then inflates a layout and picks a layout manager and child adapter by the
 * section's view type string. Item taps from every child adapter reach SectionAdapter.onItemClick.
 * The see-all text calls onAction, or onRefresh for small carousels. Because holders are recycled,
 * each bind sets every visibility, listener, adapter and layout again.
 */
package app.support

import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import sa.com.brasafen.databinding.MarketplaceV2SectionItemBinding
import sa.com.brasafen.ui.fragment.marketplacev2.adapter.ViewAction
import sa.com.brasafen.ui.fragment.marketplacev2.adapter.ViewType

class SectionViewHolder2(val callbacks: SectionAdapter, private val binding: MarketplaceV2SectionItemBinding) : RecyclerView.ViewHolder(binding.root){


    fun bind(section: SectionItem) {
        val children = section.children
        // A section counts as having no data only when its children are null or empty and isLoaded
        // is false; with loading true and no children it falls through to the normal layout.
        if (children.isNullOrEmpty()==true&&!section.loading) {
            //no data
            binding.txtNoProducts.visibility = View.VISIBLE
            // This early return hides the list and both titles and stops the shimmer, so nothing
            // is left over from an earlier bind; children = [] with loading = false ends here with
            // only txtNoProducts visible.
            binding.bannersRecyclerView.visibility = View.GONE
            binding.seeAllText.visibility = View.GONE
            binding.sectionTitleText.visibility = View.GONE
            binding.sectionCategoryTitleText.visibility = View.GONE
            binding.hideShimmer()
            return
        }

        // This runs before the type branch, so with loading true the branch below still builds the
        // adapter behind the shimmer.
        updateLoading(section)
        binding.txtNoProducts.visibility = View.GONE
        // See all is visible only when the action text equals REQUEST; its click listener forwards
        // this section's action values unless the small carousel branch replaces it.
        binding.seeAllText.visibility = if (section.viewAction == ViewAction.REQUEST.toString()) View.VISIBLE else View.GONE
        // The lambda captures this section, so a recycled holder reports the values from its
        // latest bind.
        binding.seeAllText.setOnClickListener(ClickListenerWrapper { onSeeAllClick(callbacks, section, it) })
        // The two title views are exclusive: GRID shows the category title, and every other type,
        // null included, shows the plain title.
        binding.sectionTitleText.visibility = if (section.viewType != ViewType.GRID.toString()) View.VISIBLE else View.GONE
        binding.sectionCategoryTitleText.visibility = if (section.viewType == ViewType.GRID.toString()) View.VISIBLE else View.GONE
        // A null viewType becomes the fallback string before matching, and a value equal to none
        // of the four type names runs no branch.
        when(section.viewType ?: StringTable.decode(51047)) {
            ViewType.CAROUSEL_SMALL.toString() -> {
                // With attachToRoot false, the container's layout params apply, while addView
                // below does the attaching.
                val carouselLayout = LayoutInflater.from(binding.root.context)
                    .inflate(R.layout.marketplace_v2_carousel_small_item, binding.container, false) as ConstraintLayout
                // Clearing the container first keeps a single inflated layout in it however many
                // times the holder is rebound.
                binding.container.removeAllViews()
                binding.container.addView(carouselLayout)
                binding.sectionTitleText.text = section.title ?: StringTable.decode(51047)
                // This replaces the see-all listener set above, so a tap here calls onRefresh
                // through onHeaderClick.
                binding.seeAllText.setOnClickListener(ClickListenerWrapper { onHeaderClick(callbacks, it) })
                binding.bannersRecyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                // Carousel adapters get the children at construction, while grid and circle
                // adapters receive them through submitList; in both cases null children become an
                // empty list.
                binding.bannersRecyclerView.adapter = MarketplaceCarouselSmallAdapter(
                    section.children ?: listOf(),
                    onItemClick = { onSmallCarouselItemClick(callbacks, it) }
                )
            }
            ViewType.CAROUSEL_LARGE.toString() -> {
                val carouselLayout = LayoutInflater.from(binding.root.context)
                    .inflate(R.layout.marketplace_v2_carousel_large_item, binding.container, false) as ConstraintLayout
                binding.container.removeAllViews()
                binding.container.addView(carouselLayout)
                binding.sectionTitleText.text = section.title ?: StringTable.decode(51047)

                binding.bannersRecyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                binding.bannersRecyclerView.adapter = MarketplaceCarouselAdapter(
                    section.children ?: listOf(),
                    onItemClick = { onLargeCarouselItemClick(callbacks, it) }
                )
            }
            ViewType.GRID.toString() -> {
                val gridLayout = LayoutInflater.from(binding.root.context)
                    .inflate(R.layout.marketplace_v2_grid_item, binding.container, false) as ConstraintLayout
                binding.container.removeAllViews()
                binding.container.addView(gridLayout)
                binding.sectionCategoryTitleText.text = section.title ?: StringTable.decode(51047)

                // The grid adapter takes SectionAdapter.width, and with two spans five children
                // fill three rows.
                val adapter = MarketplaceGridAdapter(callbacks.width, onItemClick = { onGridItemClick(callbacks, it) })
                binding.bannersRecyclerView.layoutManager = GridLayoutManager(binding.root.context, 2)
                binding.bannersRecyclerView.adapter = adapter
                adapter.submitList(section.children ?: listOf())
            }
            ViewType.CIRCLE.toString() -> {
                val circleLayout = LayoutInflater.from(binding.root.context)
                    .inflate(R.layout.marketplace_v2_circle_item, binding.container, false) as ConstraintLayout
                binding.container.removeAllViews()
                binding.container.addView(circleLayout)
                binding.sectionTitleText.text = section.title ?: StringTable.decode(51047)
                val adapter = ContactCircleAdapter(onItemClick = { onCircleItemClick(callbacks, it) })
                binding.bannersRecyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                binding.bannersRecyclerView.adapter = adapter
                adapter.submitList(section.children ?: listOf())
            }
        }
    }

    /**
     * Start is paired with show and, in hideShimmer, stop with hide, so the shimmer animates only
     * while visible.
     */
    private fun MarketplaceV2SectionItemBinding.showShimmer(){
        shimmerLayout.startShimmer()
        shimmerLayout.visibility = View.VISIBLE
    }
    private fun MarketplaceV2SectionItemBinding.hideShimmer(){
        shimmerLayout.stopShimmer()
        shimmerLayout.visibility = View.GONE
    }

    /**
     * Shimmer and list are exclusive: with loading true the shimmer runs and the list is hidden;
     * otherwise the reverse.
     */
    private fun updateLoading(section: SectionItem) {
        if (section.loading) {
            binding.showShimmer()
            binding.bannersRecyclerView.visibility = View.GONE
        }else{
            binding.hideShimmer()
            binding.bannersRecyclerView.visibility = View.VISIBLE
        }
    }
    /**
     * A header tap only asks SectionAdapter to refresh and passes no section data.
     */
    private fun onHeaderClick(adapter: SectionAdapter, it: View?) {
        adapter.onRefresh()
    }

    /**
     * The circle, grid and both carousel handlers forward the tapped ActionPayload unchanged to
     * onItemClick.
     */
    private fun onCircleItemClick(adapter: SectionAdapter, it: ActionPayload) {
        adapter.onItemClick(it)
    }

    private fun onGridItemClick(adapter: SectionAdapter, it: ActionPayload) {
        adapter.onItemClick(it)
    }

    /**
     * Reads two entries from the section's viewActionValue map and passes them as onAction's two
     * arguments.
     */
    private fun onSeeAllClick(
        adapter: SectionAdapter,
        it: SectionItem,
        it1: View?
    ) {
        // A null viewActionValue or an absent key passes null for that argument.
        adapter.onAction(it.viewActionValue?.get(StringTable.decode(51041)), it.viewActionValue?.get(StringTable.decode(51042)))
    }

    private fun onLargeCarouselItemClick(adapter: SectionAdapter, it: ActionPayload) {
        adapter.onItemClick(it)
    }

    private fun onSmallCarouselItemClick(adapter: SectionAdapter, it: ActionPayload) {
        adapter.onItemClick(it)
    }
}
