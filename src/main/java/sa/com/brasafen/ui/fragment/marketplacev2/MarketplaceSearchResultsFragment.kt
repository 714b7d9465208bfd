/*
 * Shows marketplace search results for a query in a two-column grid, with paging and
 * pull-to-refresh. Requests go out through AppSessionManager.fetchServiceRecord, and results come
 * back as EventBus events that this fragment receives on the main thread while registered between
 * onStart and onStop. A non-empty page goes into the view model, and the view model's product list
 * LiveData drives the adapter. The page's maxValue advances the paging counters. The first page is
 * requested only when the view model reports its list uninitialized, so a recreated view keeps
 * results the view model already holds.
 */
package sa.com.brasafen.ui.fragment.marketplacev2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.AuthResponseException
import app.support.ColorIds
import androidx.lifecycle.Observer
import app.support.LayoutIds
import app.support.MarketplaceSearchResultsScrollListener
import app.support.MainGraphDirections
import app.support.PlayerQuery
import app.support.ProductListAdapter
import app.support.toSearchProductPage
import app.support.SearchBackPressCallback
import app.support.SearchResponseException
import app.support.AppSessionManager
import app.support.StringTable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceSearchResultsBinding
import sa.com.brasafen.ui.fragment.marketplacev2.productlist.MarketplaceStoreProductListViewModelV2

class MarketplaceSearchResultsFragment : StcBaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    val args: MarketplaceSearchResultsFragmentArgs by navArgs()

    private var _binding: FragmentMarketplaceSearchResultsBinding? = null
    /**
     * Throws before onCreateView and after onDestroyView nulls _binding; the event handlers use
     * it, and they run only between onStart and onStop, while the view exists.
     */
    private val binding get() = _binding!!

    private lateinit var storeProductAdapter: ProductListAdapter
    val viewModel: MarketplaceStoreProductListViewModelV2 by viewModels()
    /**
     * Sent as the page size on every search request.
     */
    var pageRecordTotal = 10
    var layoutManager: GridLayoutManager? = null
    private var lastPageLoaded = false
    var totalPages = 0
    /**
     * Next page number to request; starts at 0 and is advanced only by setPaginationVar.
     */
    var pageNumber = 0
    var storeId: Int? = null
    var loading: Boolean = false
    private val onScrollListener = MarketplaceSearchResultsScrollListener(this)
    var productsListSize = 0
    /**
     * Last page number accepted by setPaginationVar, used to ignore a page number that has moved
     * backwards.
     */
    var currentPageNumber = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchByTermResponseEvent(event: SearchResponseException) {
        showProgress(false)
        when {
            // Any non-empty error hides the list, the progress indicators and the empty-state
            // layout alike, leaving only the alert.
            !event.error.isNullOrEmpty() -> {
                showProgress(false)
                binding.swipeRefreshLayout.isRefreshing = false
                setRecyclerViewVisibility(false)
                setProgressBarVisibility(false)
                binding.noProductsLayout.visibility = View.GONE
                postErrorTypeAlerterEvent(event.error)
            }

            else -> {
                // A null response changes nothing beyond hiding progress above.
                event.response?.let { response ->
                    response.content.takeIf { !it.isNullOrEmpty() }?.let {
                        // When this conversion yields null, the list and counters stay unchanged,
                        // but the view pool is still cleared.
                        val pageResult = response.toSearchProductPage()
                        if(pageResult != null) {
                            val list = pageResult.items.orEmpty()
                            viewModel.setMarketplaceProductsList(
                                list,
                                pageResult.minValue ?: -1,
                                pageResult.maxValue ?: -1
                            )
                            setPaginationVar(pageResult.maxValue ?: -1)
                        }
                        binding.marketplaceStoreProductsRecyclerView.recycledViewPool.clear()
                    } ?: run {
                        setRecyclerViewVisibility(false)
                        showProgress(false) // Hide progress bar
                        binding.swipeRefreshLayout.isRefreshing = false // Stop the refresh animation
                        binding.noProductsLayout.visibility = View.VISIBLE // Show no products layout
                        setProgressBarVisibility(false) // Hide progress bar
                    }
                }
            }
        }
    }

    private fun callFirstPage() {
        // Also sends nothing when query is null, so the screen then waits with no request made.
        if (args.query != null && viewModel.isMarketplaceProductsListUninitialized()) {
            showProgress(true)

            callSearchByTerm(
                storeId,
                args.query.toString(),
                pageNumber,
                pageRecordTotal
            )
        }
    }

    private fun onBackPressed() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            SearchBackPressCallback(this)
        )
    }

    /**
     * Nothing is returned here; the results reach this fragment only through
     * onSearchByTermResponseEvent.
     */
    fun callSearchByTerm(storeId: Int?, term: String?, page: Int, size: Int) {
        AppSessionManager.getInstance().fetchServiceRecord(storeId, term, page, size)
    }

    /**
     * Example: totalSize 5, pageNumber 0, currentPageNumber 0 gives currentPageNumber 0 and
     * pageNumber 1. The next page gives 1 and 2. Once pageNumber exceeds totalPages, for example 6
     * > 5, nothing changes and loading keeps its value.
     */
    private fun setPaginationVar(totalSize: Int) {
        if (totalSize == -1) return
        totalPages = totalSize
        if (pageNumber <= totalPages) {
            if (pageNumber == 0 || pageNumber >= currentPageNumber) {
                currentPageNumber = pageNumber
                pageNumber++
            }
            loading = false
            viewModel.setLoading(false)
        }
    }

    private fun navigateToMarketplaceStoreProductDetailFragmentV2(product: PlayerQuery) {
        // A null createdAt passes null as the argument.
        getNavController().navigate(MainGraphDirections.toProductDetail(product.createdAt?.toString()))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthResponseEvent(event: AuthResponseException) {
        // Auth events without an error are ignored, so the progress state stays as it was.
        if (event.error.isNullOrEmpty()) return
        showProgress(false)
        binding.swipeRefreshLayout.isRefreshing = false
        postErrorTypeAlerterEvent(event.error)
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_marketplace_search_results
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! throws if the base class returns no view.
        _binding =
            FragmentMarketplaceSearchResultsBinding.bind(
                super.onCreateView(
                    inflater,
                    container,
                    savedInstanceState
                )!!
            )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Dropped with the view so the grid manager is not kept past the view's lifetime.
        layoutManager = null
    }

    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = true
        // Runs first so pageNumber is 0 and the view model list is reset before callFirstPage
        // checks it.
        reset()
        callFirstPage()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        // Must precede callFirstPage because storeId is sent with the request.
        setArgs()
        callFirstPage()
        binding.backButton.setOnClickListener {
            getNavController().popBackStack()
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(
            ColorIds.refreshColorPrimary, ColorIds.refreshColorPrimary,
            ColorIds.refreshColorAccent, ColorIds.refreshColorPrimary
        )
        // Falls back to a string table entry when no query was passed.
        binding.title.text = args.query ?: StringTable.decode(28008)
        storeProductAdapter =
            ProductListAdapter { stcShopProdItm ->
                navigateToMarketplaceStoreProductDetailFragmentV2(stcShopProdItm)
            }
        layoutManager = GridLayoutManager(requireContext(), 2)
        binding.marketplaceStoreProductsRecyclerView.layoutManager = layoutManager
        binding.marketplaceStoreProductsRecyclerView.addOnScrollListener(onScrollListener)
        binding.marketplaceStoreProductsRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.marketplaceStoreProductsRecyclerView.adapter = storeProductAdapter
        binding.title.setOnClickListener {
            // findFirstVisibleItemPosition is -1 when nothing is shown, so the scroll to the top
            // runs only when at least one item is visible.
            if ((layoutManager?.findFirstVisibleItemPosition() ?: 0) >= 0) layoutManager?.smoothScrollToPosition(binding.marketplaceStoreProductsRecyclerView, RecyclerView.State(), 0)
        }
        // render products
        viewModel.marketplaceProductsList.observe(
            viewLifecycleOwner,
            Observer {
                it?.let {
                    // Null or empty lists are skipped, so an empty reset does not replace the
                    // shown state.
                    if (!it.items.isNullOrEmpty()) {
                        // Counts every item, including ones that filterIsInstance drops below.
                        productsListSize = it.items.size
                        binding.marketplaceStoreProductsRecyclerView.recycledViewPool.clear()
                        storeProductAdapter.submitList(it.items.filterIsInstance<PlayerQuery>().toMutableList())
                        showProgress(false)
                        binding.swipeRefreshLayout.isRefreshing = false
                        setRecyclerViewVisibility(true)
                    }
                }
            }
        )
        // render loading status
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            Observer {
                // The !! throws if loadingState ever holds null.
                setProgressBarVisibility(it!!)
            }
        )
        onBackPressed()
        binding.searchMarketplace.editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // Focusing the search field leaves this screen.
                getNavController().popBackStack()
            }
        }
    }

    fun reset() {
        // currentPageNumber and totalPages are not reset; setPaginationVar's pageNumber == 0 case
        // still accepts the first page afterwards.
        lastPageLoaded = false
        viewModel.setLoading(false)
        pageNumber = 0
        productsListSize = 0
        setRecyclerViewVisibility(false)
        viewModel.resetMarketplaceProductsList()
    }

    fun setArgs() {
        // A missing storeId becomes 0, not null.
        storeId = args.storeId?.toInt() ?: 0
    }

    private fun setRecyclerViewVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.marketplaceStoreProductsRecyclerView.visibility = View.VISIBLE
            binding.noProductsLayout.visibility = View.GONE
        } else {
            // Hiding the list leaves noProductsLayout as it was; callers set it themselves.
            binding.marketplaceStoreProductsRecyclerView.visibility = View.GONE
        }
    }

    private fun setProgressBarVisibility(isVisible: Boolean) {
        binding.progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
