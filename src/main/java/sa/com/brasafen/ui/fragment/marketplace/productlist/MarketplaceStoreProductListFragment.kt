/*
 * Shows a two-column grid of marketplace products, filtered by the category, tag or search query
 * taken from the navigation arguments, and opens an item's detail screen when one is tapped.
 * onCreateView decodes the arguments into categoryId, tagId and query. onViewCreated then sets up
 * the list, observers and back handling before loadProduct requests page 1 from the view model.
 * Results come back through viewModel.products into updateList, which refreshes the held list, the
 * empty-state views and the adapter. Pull-to-refresh resets the same paging state and requests
 * again.
 */
package sa.com.brasafen.ui.fragment.marketplace.productlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.BackPressHandler
import app.support.CategoryNode
import app.support.FunctionObserverAdapter
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.OnItemCategoryClickListener
import app.support.MainGraphDirections
import app.support.StorePreferenceAdapter
import app.support.StringResIds
import app.support.StringTable
import app.support.hostActivity
import app.support.newFragmentHelper
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.ItemCategoryShared
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceStoreProductListBinding

class MarketplaceStoreProductListFragment : StcBaseFragment(),
    SwipeRefreshLayout.OnRefreshListener, OnItemCategoryClickListener {

    /**
     * Filters passed unchanged to every getProducts call; they are set only in onCreateView and
     * stay null when the arguments carry no section or query.
     */
    private var categoryId: Long? = null
    private var tagId: Long? = null
    private var query: String? = null

    override fun getLayoutResId() = LayoutIds.fragment_marketplace_store_product_list

    private val args: MarketplaceStoreProductListFragmentArgs by navArgs()
    private val viewModel:
            MarketplaceStoreProductListViewModel
            by viewModels()
    private lateinit var adapter: StorePreferenceAdapter
    /**
     * Paging state: updateList increments pageNumber for each non-null result, and onRefresh and
     * loadProduct reset it to 1.
     */
    private var pageSize = 10
    private var pageNumber = 1
    private var lastPageLoaded = false
    /**
     * Observed in onCreateView to toggle progressBar; updateList sets it back to false when a
     * result arrives.
     */
    private var loadingData = MutableLiveData(false)
    private val products = mutableListOf<ItemCategoryShared>()

    private var binding
            by newFragmentHelper<FragmentMarketplaceStoreProductListBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMarketplaceStoreProductListBinding.bind(
            super.onCreateView(inflater, container, savedInstanceState)
        )
        val section = JsonUtils.fromJson(args.section, CategoryNode::class.java)
        this.query = JsonUtils.fromJson(args.query, String::class.java)
        section?.let { it ->
            it.title?.let { setTitle(it) }
            this.categoryId = it.categoryId
            this.tagId = it.tagId
        }
        // Runs after the section title is applied, so a non-null query replaces it as the screen
        // title.
        query?.let { setTitle(it) }
        loadingData.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter<Boolean> { binding.progressBar.isVisible = it }
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        val layoutManager =
            GridLayoutManager(
                binding.marketplaceStoreProductsRecyclerView.context,
                2
            )
        binding.marketplaceStoreProductsRecyclerView.layoutManager = layoutManager
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressHandler(this)
        )

        // The adapter must exist before loadProduct runs, because loadProduct calls
        // notifyDataSetChanged on this lateinit field.
        adapter = StorePreferenceAdapter(mutableListOf(), this)
        binding.marketplaceStoreProductsRecyclerView.adapter = adapter

        viewModel.products.observe(
            viewLifecycleOwner, FunctionObserverAdapter(::updateList)
        )
        viewModel.loading.observe(viewLifecycleOwner,
            FunctionObserverAdapter(hostActivity::showProgress))

        viewModel.error.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter<Throwable> {
                // Errors are shown only while the fragment is visible; a null message falls back
                // to the general error string.
                if (isVisible) {
                    hostActivity.onString(
                        it.message
                            ?: getString(StringResIds.error_general)
                    )
                }
            }
        )

        loadProduct()
    }

    override fun onItemClicked(item: ItemCategoryShared?) {
        item?.let {
            val action = MainGraphDirections.toItemCategory(
                item.title,
                item.id.toString(),
                if (item.photos?.isNotEmpty() == true) {
                    item.photos[0].image.fullPath
                } else StringTable.get(5465)
            )

            navController.navigate(action)
        }
    }

    internal fun updateList(
        it: List<ItemCategoryShared>?
    ) {
        binding.swipeRefreshLayout.isRefreshing = false
        loadingData.value = false
        // Clearing before adding means products holds only the most recent delivery. A null
        // delivery still stops the spinner and clears the list, but leaves the views untouched.
        products?.clear()
        it?.let {
            pageNumber++
            products?.addAll(it)
            handleVisibility()
            // A short page marks the end, e.g. pageSize 10 with 7 items returned sets
            // lastPageLoaded.
            if (it.size < pageSize) {
                lastPageLoaded = true
            }
            onMoreDataLoaded(products)
        }
    }

    private fun onMoreDataLoaded(it: MutableList<ItemCategoryShared>) {
        // An empty result skips the adapter update; handleVisibility has already hidden the grid
        // and shown noProductsLayout.
        if (!CollectionUtils.isEmpty(it)) {
            binding.marketplaceStoreProductsRecyclerView.visibility = View.VISIBLE
            adapter.replaceItems(it)
            adapter.notifyDataSetChanged()
        }
    }

    private fun handleVisibility() {
        if (CollectionUtils.isEmpty(products)) {
            binding.marketplaceStoreProductsRecyclerView.visibility = View.GONE
            binding.noProductsLayout.visibility = View.VISIBLE
        } else {
            binding.marketplaceStoreProductsRecyclerView.visibility = View.VISIBLE
            binding.noProductsLayout.visibility = View.GONE
        }
    }

    override fun onRefresh() {
        products?.clear()
        adapter.notifyDataSetChanged()
        binding.swipeRefreshLayout.isRefreshing = true
        pageNumber = 1
        lastPageLoaded = false
        // Requests page 1 with the current filters; the spinner set above is turned off in
        // updateList when the result arrives.
        viewModel.getProducts(categoryId, tagId, query, pageNumber, pageSize)
    }

    fun loadProduct() {
        showProgress(true)
        // Same reset as onRefresh, but it shows the host progress indicator instead of the swipe
        // spinner.
        products?.clear()
        adapter.notifyDataSetChanged()
        pageNumber=1
        lastPageLoaded=false
        viewModel.getProducts(categoryId, tagId, query, pageNumber, pageSize)
    }
}
