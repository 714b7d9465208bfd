/*
 * Shows the child sections of one category node in a vertical list and routes clicks to other
 * screens. The node arrives as a JSON navigation argument and is parsed in onCreateView, before
 * the binding exists. onViewCreated then sets the title, layout manager, scroll listener, adapter
 * and a back-press handler tied to the view lifecycle. Product clicks open a detail screen, and
 * section or see-all clicks serialize a node back to JSON and navigate with it. The binding is
 * cleared in onDestroyView, so view access belongs only between those two callbacks.
 */
package sa.com.brasafen.ui.fragment.marketplace.store

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.JsonUtils
import app.support.MarketplaceStoreBackPressHandler
import app.support.OnItemCategoryClickListener
import app.support.CategoryClickListener
import app.support.CategoryNode
import app.support.LayoutIds
import app.support.MainGraphDirections
import app.support.MarketplaceSectionListAdapter
import app.support.StoreCategoryItem
import app.support.StoreScrollListener
import app.support.StringTable
import app.support.ViewItemListener
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.ItemCategoryShared
import io.swagger.client.model.ViewRawStructureShared
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceStoreListingBinding

class MarketplaceStoreFragment : StcBaseFragment(),
    ViewItemListener,
    CategoryClickListener,
    OnItemCategoryClickListener {
    /**
     * Read lazily from the fragment's arguments on first access.
     */
    private val args: MarketplaceStoreFragmentArgs by navArgs()

    override fun getLayoutResId(): Int = LayoutIds.fragment_marketplace_store_listing

    // Initialized in onCreateView
    private lateinit var section: CategoryNode

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!

    /**
     * Backing field for binding; set to null in onDestroyView so the fragment does not hold a view
     * hierarchy after its view is destroyed.
     */
    private var _binding: FragmentMarketplaceStoreListingBinding? = null

    /**
     * Chip entries whose isSelected flag onCategoryClicked rewrites.
     */
    private var categories: List<StoreCategoryItem> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Parsed again on every onCreateView, so a view recreated from the back stack re-reads the
        // same argument.
        section = JsonUtils.fromJson(args.section, CategoryNode::class.java)
        _binding = FragmentMarketplaceStoreListingBinding.inflate(inflater, container, false)
        // binding is non-null here because _binding was assigned on the line above.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.setTitle(section.title)

        binding.marketplaceStoreSectionsRecyclerView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)

        binding.marketplaceStoreSectionsRecyclerView.addOnScrollListener(StoreScrollListener(this))

        // With no children, populate is skipped and the list keeps the visibility set in its
        // layout.
        if (!CollectionUtils.isEmpty(section!!.children)) {
            populate()
        }


        // Attach Back-press Callback
        requireActivity()
            .onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, MarketplaceStoreBackPressHandler(this))
    }

    /**
     * Binds the adapter to section.children, with this fragment as both host and tracker. When
     * there are no children, the list is hidden instead.
     */
    private fun populate() {
        if (!CollectionUtils.isEmpty(section!!.children)) {
            binding!!.marketplaceStoreSectionsRecyclerView.visibility = View.VISIBLE
            binding!!.marketplaceStoreSectionsRecyclerView.adapter =
                MarketplaceSectionListAdapter(
                    items = section.children,
                    host = this,
                    tracker = this
                )
        } else {
            binding!!.marketplaceStoreSectionsRecyclerView.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * A null item is ignored. The photo argument is the full path of the first photo, or a
     * string-table fallback value when there are no photos.
     */
    override fun onItemClicked(item: ItemCategoryShared?) {
        item?.let {
            navController.navigate(
                MainGraphDirections.createThreeArg(
                    it.title, it.id.toString(),
                    if (!it.getPhotos().isNullOrEmpty()) it.getPhotos()[0].image.getFullPath()
                    else StringTable.decode(24780)
                )
            )
        }
    }

    /**
     * The target depends only on whether the current section has children. With none, it opens
     * createPassDetail with the section JSON. Otherwise it opens createPair with the section JSON
     * and a null second argument.
     */
    override fun onItemClicked(category: ViewRawStructureShared.TypeEnum, node: CategoryNode?) {
        if (section!!.children.isNullOrEmpty()) {
            navController.navigate(
                MainGraphDirections.createPassDetail(
                    JsonUtils.toJson2(
                        section
                    )
                )
            )
        } else {
            navController.navigate(
                MainGraphDirections.createPair(
                    JsonUtils.toJson2(
                        section
                    ), null
                )
            )
        }
    }

    /**
     * Serializes the clicked node rather than the current section. A null node does nothing.
     */
    override fun onSeeAllClicked(node: CategoryNode?) {
        node?.let {
            findNavController().navigate(
                MainGraphDirections.createPair(
                    JsonUtils.toJson2(
                        it
                    ), null
                )
            )
        }
    }



    /**
     * Selects every entry whose label equals the clicked label and clears all others, so duplicate
     * labels end up selected together.
     */
    override fun onCategoryClicked(selectableItem: StoreCategoryItem) {
        Log.v(
            StringTable.decode(24777),
            StringTable.decode(24777)
        )
        for (category in categories) {
            category.isSelected = category.label.equals(selectableItem.label)
        }

        // Redraws the whole chip list. The safe call skips this when no adapter is set.
        binding.categoriesChipsRecyclerView.adapter?.notifyDataSetChanged()
    }
}
