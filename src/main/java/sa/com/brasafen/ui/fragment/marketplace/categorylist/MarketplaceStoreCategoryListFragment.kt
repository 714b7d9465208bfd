/*
 * Shows one marketplace section's sub-categories as a two-column grid, with an optional horizontal
 * row of tag chips that filters that grid. The section arrives as JSON in the navigation arguments
 * and is parsed in onCreate, which also starts a views request for its id. The reply comes back as
 * a ViewsResponseEvent on EventBus, and its handler replaces the section's children and posts them
 * and the tags into two LiveData fields, whose observers rebuild the adapters. Tapping a chip
 * re-posts a filtered child list, tapping a grid item navigates to its children or its item
 * listing, and swipe-to-refresh repeats the same request.
 */
package sa.com.brasafen.ui.fragment.marketplace.categorylist

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.support.MarketplaceStoreCategoryListBackPressCallback
import app.support.CategoryAdapter
import app.support.CategoryClickListener
import app.support.CategoryNode
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MainGraphDirections
import app.support.OnItemClickListener
import app.support.StoreCategoryItem
import app.support.StoreCategoryAdapter
import app.support.StringTable
import app.support.ViewRepository
import app.support.ViewStructureMapper
import app.support.ViewsResponseEvent
import app.support.newFragmentHelper

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.TagWithLangShared

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceStoreCategoryListBinding

class MarketplaceStoreCategoryListFragment : StcBaseFragment(), OnItemClickListener,
    SwipeRefreshLayout.OnRefreshListener, CategoryClickListener {

    private var binding: FragmentMarketplaceStoreCategoryListBinding by newFragmentHelper()
    private val args: MarketplaceStoreCategoryListFragmentArgs by navArgs()

    /**
     * Parsed once in onCreate; its children are overwritten by every successful response and are
     * the source for both the unfiltered grid and chip filtering.
     */
    private lateinit var section: CategoryNode

    /**
     * Written with postValue, so observers see only the latest value, delivered on the main thread
     * while the view lifecycle is active.
     */
    private var subCategories = MutableLiveData<List<CategoryNode>?>()
    private var tags = MutableLiveData<List<TagWithLangShared?>?>()
    /**
     * Chip models rebuilt by populateChips; setSelectedItem mutates their isSelected flags in
     * place and then refreshes the chip adapter.
     */
    private var categories: MutableList<StoreCategoryItem> = ArrayList()

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_marketplace_store_category_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onViewCreated, which reads section.title, and before any request, which
        // needs section.id.
        section = JsonUtils.fromJson(args.section, CategoryNode::class.java)

        showProgress(true)
        // No result is returned here; the outcome is handled in onMarketplaceViewsResponseEvent.
        ViewRepository.getInstance().loadViews(-1, listOf(section.id))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMarketplaceStoreCategoryListBinding.bind(root)

        // Every emission installs a fresh StoreCategoryAdapter instead of updating the existing
        // one.
        subCategories.observe(viewLifecycleOwner) { response -> binding.marketplaceStoreCategoriesRecyclerView.adapter = StoreCategoryAdapter(response!!, this) }
        // An empty tag list leaves the chip row as it was, which is hidden unless earlier tags
        // made it visible.
        tags.observe(viewLifecycleOwner) { response -> if (response!!.isNotEmpty()) populateChips(response) }

        return binding.root
    }

    private fun populateChips(tags: List<TagWithLangShared?>) {
        categories.clear()
        for (tag in tags) {
            categories.add(StoreCategoryItem(tag!!.id.toLong(), tag.title, tag.image.fullPath, false))
        }
        binding.categoriesChipsRecyclerView.visibility = View.VISIBLE
        binding.categoriesChipsRecyclerView.layoutManager = LinearLayoutManager(binding.categoriesChipsRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.categoriesChipsRecyclerView.adapter = CategoryAdapter(categories, this)
    }

    override fun onCategoryClicked(item: StoreCategoryItem) {
        Log.v(StringTable.get(80608), StringTable.get(80608))
        setSelectedItem(item)
        // A positive dueDate keeps only children that carry a tag whose id equals it; for example,
        // with dueDate 5, a child tagged [3, 5] is kept and an untagged child is skipped. Zero or
        // a negative value restores every child.
        if (item.dueDate > 0) {
            // Keep only the sub-categories tagged with the selected chip
            val collection: MutableList<CategoryNode> = ArrayList()
            for (category in section.children) {
                val tags: List<TagWithLangShared>? = category.tags
                if (tags == null || tags.isEmpty()) {
                    continue
                }
                for (tag in tags) {
                    if (tag.getId() != null && tag.getId()!!.toLong() == item.dueDate) {
                        collection.add(category)
                        // Stops after the first match, so a child with several matching tags is
                        // added only once.
                        break
                    }
                }
            }
            subCategories.postValue(collection)
        } else {
            subCategories.postValue(section.children)
        }

        Log.v(StringTable.get(80608), StringTable.get(80608))
    }

    private fun setSelectedItem(item: StoreCategoryItem) {
        for (category in categories) {
            // Selection is matched by label, not identity, so every chip sharing the clicked label
            // becomes selected.
            category.isSelected = category.label == item.label
        }
        binding.categoriesChipsRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun setVisibility() {
        // Depends on section.children, so it must be called after the response has replaced them.
        if (!CollectionUtils.isEmpty(section.children)) {
            binding.marketplaceStoreCategoriesRecyclerView.visibility = View.VISIBLE
        } else {
            binding.marketplaceStoreCategoriesRecyclerView.visibility = View.GONE
        }
    }

    override fun onItemClicked(category: CategoryNode?) {
        // A child with its own children opens another category level; a leaf opens the item
        // listing.
        if (!category?.children.isNullOrEmpty()) {
            getNavController().navigate(MainGraphDirections.toCategoryChildren(JsonUtils.toJson(category)))
        } else {
            getNavController().navigate(MainGraphDirections.toItemListing(JsonUtils.toJson(category), null))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarketplaceViewsResponseEvent(event: ViewsResponseEvent) {
        // Clears both the initial progress indicator and the pull-to-refresh spinner, whichever
        // started the request, on success and on error alike.
        showProgress(false)
        binding.swipeRefreshLayout.isRefreshing = false

        if (event.getError() == null) {
            event.getResult().getValue().getViewStructure()
            // Replaces the children from onCreate's parsed JSON with the mapped view structure,
            // discarding any chip filter in effect.
            section.children = ViewStructureMapper.mapToItems(event.getResult().getValue().getViewStructure()).toMutableList()
            subCategories.postValue(section.children)
            tags.postValue(event.getResult().getValue().getTags())
            setVisibility()
        } else {
            postErrorTypeAlerterEvent(event.getError())
        }
    }

    /**
     * Shares the request with onCreate; the event handler resets the spinner.
     */
    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = true
        ViewRepository.getInstance().loadViews(-1, listOf(section.id))
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart, after the view exists, means the handler touches binding only
        // while the view is present; onStop unregisters before the superclass call.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        section.title?.let { setTitle(it) }

        binding.swipeRefreshLayout.setOnRefreshListener(this)

        binding.marketplaceStoreCategoriesRecyclerView.layoutManager = GridLayoutManager(binding.marketplaceStoreCategoriesRecyclerView.context, 2)

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, MarketplaceStoreCategoryListBackPressCallback(this))
    }
}
