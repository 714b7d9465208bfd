/*
 * Shows one store's marketplace categories as a two-column grid that loads page by page, and
 * navigates into a subcategory list or a product list when a category is tapped. Page requests go
 * out through AppSessionManager with the current page number, the page size, the store id and the
 * deepest parent id. Results come back as EventBus events, handled only between onStart and
 * onStop. They are pushed into the view model, whose LiveData then feeds the adapter. The paging
 * fields are shared by the event handler, refresh and the scroll listener, so reset() must run
 * before the first page is requested again.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.categorylist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.AuthResponseException
import app.support.CategoryPageException
import app.support.CategoryScrollListener
import app.support.ColorIds
import app.support.LambdaObserver10
import app.support.LayoutIds
import app.support.MainGraphDirections
import app.support.PageInfo
import app.support.AppSessionManager
import app.support.StoreCategoryAdapter2
import app.support.StringTable
import app.support.toCategories
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceStoreCategoryListV2Binding
import sa.com.brasafen.ui.view.BrasafenSearch

class MarketplaceStoreCategoryListFragmentV2 : StcBaseFragment(), BrasafenSearch.BrasafenSearchListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Next page to request. It starts at 0, and only setPaginationVar advances it.
     */
    var pageNumber = 0
    var categoriesListSize = 0
    var currentPageNumber = 0
    var totalPages = 0
    var loading = false
    /**
     * Safe Args are read lazily, so they can only be used once the fragment has its arguments;
     * setArgs reads them in onViewCreated.
     */
    private val args: MarketplaceStoreCategoryListFragmentV2Args by navArgs()
    var storeID:Int? = null
    var pageRecordTotal = 10
    /**
     * Title stack: only the last entry is shown.
     */
    private val storeName: MutableList<String> = ArrayList()
    /**
     * Parent category chain: only the last id is sent with a page request, and null means top
     * level.
     */
    var parentId = mutableListOf<Long>()
    private var categoriesId: String? = null
    private lateinit var storeCategoryAdapter: StoreCategoryAdapter2
    var layoutManager: GridLayoutManager? = null

    private var _binding: FragmentMarketplaceStoreCategoryListV2Binding? = null
    /**
     * Throws if used outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding get() = _binding!!
    val viewModel: MarketplaceStoreCategoryListViewModelV2 by viewModels ()


    /**
     * Given a reference to this fragment. It is attached to the recycler view in onViewCreated.
     */
    private val onScrollListener: RecyclerView.OnScrollListener = CategoryScrollListener(this)

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_marketplace_store_category_list_v2
    }

    /**
     * Runs on every onViewCreated, so a recreated view appends these values again; lastOrNull and
     * last still pick the newest entry.
     */
    fun setArgs() {
        storeName.add(args.storeName?:StringTable.decode(37020))
        storeID = args.storeId?.toInt()
        // A missing or non-numeric parentId is skipped, so the request then goes out with a null
        // parent.
        if (args.parentId?.toLongOrNull() != null) {
            parentId.add(args.parentId!!.toLong())
        }
        categoriesId = args.categoriesId
    }

    /**
     * Does nothing once a page has loaded: pageNumber has been advanced past 0. Refresh calls
     * reset() first so that this fires again.
     */
    private fun callFirstPage() {
        if (pageNumber == 0) {
            showProgress(true)
            setRecyclerViewVisibility(false)
            callStoreCategories(pageNumber, pageRecordTotal, storeID, parentId.lastOrNull())
        }
    }

    /**
     * The result is not returned here. It arrives later as a CategoryPageException event.
     */
    fun callStoreCategories(pageNumber: Int, pageRecordTotal: Int?, storeID: Int?, parentId: Long?) {
        AppSessionManager.getInstance().submitOrderDetails(storeID, pageNumber, pageRecordTotal,null, categoriesId, parentId,null)
    }

    private fun gotoMarketplaceStoreCategoryListFragmentV2(storeID: String?, parentId: String?, storeName: String?, categoriesId: String?) {
        val navController = findNavController()
        val directions =
            MainGraphDirections.categories(storeID, storeName, parentId, categoriesId)
        navController.navigate(directions)
    }

    /**
     * A category with enabled true opens another instance of this screen, with its expiresAt as
     * the new parentId and its token as the title; any other category opens the product list.
     */
    private fun isParent(category: PageInfo) {
        if (category.enabled == true) {
            gotoMarketplaceStoreCategoryListFragmentV2(storeID?.toString(), category.expiresAt?.toString(), category.token?: StringTable.decode(37002), null)
        } else {
            navigateToMarketplaceStoreProductListFragmentV2(category)
        }
    }

    private fun navigateToMarketplaceStoreProductListFragmentV2(category: PageInfo) {
        val navController = navController
        val directions = MainGraphDirections.productListAction(storeID?.toString(), category.expiresAt?.toString(), category.token, false)
        navController.navigate(directions)
    }

    /**
     * Only a non-empty message counts as a failure. It stops both spinners and raises the error
     * alert.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthResponseEvent(event: AuthResponseException) {
        if (!event.message.isNullOrEmpty()){
            showProgress(false)
            binding.swipeRefreshLayout.isRefreshing = false
            postErrorTypeAlerterEvent(event.message)
        }
    }
    /**
     * Example: on the first load with totalPages 3, pageNumber 0 passes both checks,
     * currentPageNumber becomes 0 and pageNumber 1. The next page then records 1 and moves on to
     * 2. Loading is cleared only while pageNumber is not past totalPages.
     */
    private fun setPaginationVar(totalPages: Int) {
        this.totalPages = totalPages
        if (pageNumber <= totalPages) {
            if (pageNumber == 0 || pageNumber >= currentPageNumber) {
                // keeps the page just loaded and moves on to the next one
                currentPageNumber = pageNumber++
            }
            loading = false
            viewModel.setLoading(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCategoriesForStoreResponseEvent(event: CategoryPageException) {
        // A null message means success. A success without a categoryPage changes nothing, not even
        // the spinners.
        if (event.message == null) {
            event.categoryPage?.let { categoryPage ->
                val isEmpty = categoryPage.content.isNullOrEmpty() || categoryPage.totalItems == null
                when (isEmpty) {
                    false -> {
                        // The -1 fallbacks cannot be reached here, because the empty check ruled
                        // out a null totalItems; totalPages may still be null and become -1.
                        viewModel.setMarketplaceCategories((categoryPage.content ?: emptyList()).toCategories(), categoryPage.totalItems ?: -1, categoryPage.totalPages ?: -1)
                        setPaginationVar(categoryPage.totalPages ?: -1)
                        // Clears cached view holders so the grid rebinds fresh views for the new
                        // data.
                        binding.marketplaceStoreCategoriesRecyclerView.recycledViewPool.clear()
                        showProgress(false)
                        binding.swipeRefreshLayout.isRefreshing = false
                        setSearchLinearLayoutVisibility(true)
                        setRecyclerViewVisibility(true)
                        binding.noProductsLayout.visibility = View.GONE
                    }
                    true -> {
                        setRecyclerViewVisibility(false)
                        setSearchLinearLayoutVisibility(false)
                        binding.noProductsLayout.visibility = View.VISIBLE
                        setProgressBarVisibility(false)
                        binding.swipeRefreshLayout.isRefreshing = false
                        showProgress(false)
                    }
                }
            }
        } else {
            // Error path: the list and the empty-state layout keep whatever visibility they had
            // before.
            binding.swipeRefreshLayout.isRefreshing = false
            setSearchLinearLayoutVisibility(false)
            showProgress(false)
            setProgressBarVisibility(false)
            postErrorTypeAlerterEvent(event.message)
        }

    }

    private fun setSearchLinearLayoutVisibility(isVisible: Boolean) {
        binding.searchSection.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun setRecyclerViewVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.marketplaceStoreCategoriesRecyclerView.visibility = View.VISIBLE
        } else {
            binding.marketplaceStoreCategoriesRecyclerView.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base class inflates the layout from getLayoutResId, and that view is bound here; the
        // base must return a non-null view.
        _binding = FragmentMarketplaceStoreCategoryListV2Binding.bind(
            super.onCreateView(inflater, container, savedInstanceState)!!
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view is not kept alive while the fragment
        // stays on the back stack.
        _binding = null
        layoutManager = null
    }

    /**
     * The search box only acts as an entry point: activating it opens the search screen scoped to
     * this store.
     */
    override fun onSearchActive(active: Boolean) {
        if (active) {
            val navController = navController
            val directions =
                MainGraphDirections.searchAction(storeID?.toString(), null)
            navController.navigate(directions)
        }
    }

    override fun onSearchChanged(search: String) {}
    override fun onSearchImeAction(search: String) {}
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregisters before super.onStop, so no result event reaches the binding after the
        // fragment stops.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        setArgs()
        // The first request goes out before the adapter and observers below are set up; its result
        // comes back later through the event and the LiveData.
        callFirstPage()
        with(binding) {
            backButton.setOnClickListener {
                hideKeyboard()
                navController.popBackStack()
            }
            title.text = storeName.last()
            swipeRefreshLayout.setOnRefreshListener(this@MarketplaceStoreCategoryListFragmentV2)
            // SwipeRefreshLayout cycles through these four colours while spinning.
            swipeRefreshLayout.setColorSchemeResources(ColorIds.swipeRefreshPrimary, ColorIds.swipeRefreshPrimary, ColorIds.swipeRefreshSecondary, ColorIds.swipeRefreshPrimary)
            marketplaceSearch.setBrasafenSearchListener(this@MarketplaceStoreCategoryListFragmentV2)
            storeCategoryAdapter = StoreCategoryAdapter2 {
                isParent(it)
            }
            layoutManager = GridLayoutManager(requireContext(), 2)
            marketplaceStoreCategoriesRecyclerView.layoutManager = layoutManager
            marketplaceStoreCategoriesRecyclerView.addOnScrollListener(onScrollListener)
            marketplaceStoreCategoriesRecyclerView.itemAnimator = DefaultItemAnimator()
            marketplaceStoreCategoriesRecyclerView.adapter = storeCategoryAdapter
            binding.title.setOnClickListener {
                // findFirstVisibleItemPosition gives -1 when nothing is shown, so tapping the
                // title scrolls back to the top only when items are visible.
                val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?:0
            if (firstVisibleItemPosition >= 0) {
                layoutManager?.smoothScrollToPosition(
                    binding.marketplaceStoreCategoriesRecyclerView,
                    RecyclerView.State(), 0
                )
            }
            }

            viewModel.marketplaceCategories.observe(viewLifecycleOwner, LambdaObserver10 {
                // An empty or null list, for example after reset(), keeps the adapter's current
                // items and only triggers notifyDataSetChanged.
                if(!it?.items.isNullOrEmpty()) {
                    categoriesListSize = it?.items?.size ?: 0
                    binding.marketplaceStoreCategoriesRecyclerView.recycledViewPool.clear()
                    // Passes a copy of the list rather than the view model's own list.
                    storeCategoryAdapter.submitList(it?.items?.toMutableList())
                }
                storeCategoryAdapter.notifyDataSetChanged()
            })
            viewModel.loadingState.observe(viewLifecycleOwner, LambdaObserver10 {
                // A null loading value throws here.
                setProgressBarVisibility(it!!)
            })
        }
    }

    private fun setProgressBarVisibility(loading: Boolean) {
        val v = if (loading) View.VISIBLE else View.GONE
        binding.progressBar.visibility = v
    }

    /**
     * Clears the paging state and the view model data first, so callFirstPage requests page 0
     * again.
     */
    override fun onRefresh() {
        reset()
        binding.swipeRefreshLayout.isRefreshing = true
        callFirstPage()
    }

    /**
     * Resets every paging field except currentPageNumber and totalPages. Those are overwritten
     * when the next response passes through setPaginationVar.
     */
    fun reset() {
        viewModel.setLoading(false)
        pageNumber = 0
        categoriesListSize = 0
        loading = false
        viewModel.resetMarketplaceCategories()
    }
}
