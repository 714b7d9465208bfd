/*
 * Shows a store's products in a two-column grid, fetched page by page, with pull-to-refresh, a
 * search entry and a tap-through to product detail. Requests go out through AppSessionManager and
 * return nothing here. Results arrive as ProductPageException and AuthResponseException events on
 * the default EventBus, which the fragment receives only between onStart and onStop. A successful
 * page is handed to the view model, whose marketplaceProductsList and loadingState LiveData then
 * drive the adapter and progress bar. The page counters below advance only inside
 * setPaginationVar, and reset returns pageNumber to zero.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.productlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.AuthResponseException
import app.support.ColorIds
import app.support.LayoutIds
import app.support.LiveDataFunctionObserver
import app.support.MainGraphDirections
import app.support.NavigationHelper
import app.support.PlayerQuery
import app.support.ProductListAdapter
import app.support.ProductListScrollListener
import app.support.ProductPageException
import app.support.toProductPage
import app.support.AppSessionManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceStoreProductListV2Binding
import sa.com.brasafen.ui.view.BrasafenSearch

class MarketplaceStoreProductListFragmentV2 : StcBaseFragment(), BrasafenSearch.BrasafenSearchListener, SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentMarketplaceStoreProductListV2Binding? = null
    /**
     * The !! throws a NullPointerException if this is read before onCreateView or after
     * onDestroyView clears _binding.
     */
    private val binding get() = _binding!!

    private val args by navArgs<MarketplaceStoreProductListFragmentV2Args>()

    val viewModel by viewModels<MarketplaceStoreProductListViewModelV2>()

    private lateinit var storeProductAdapter: ProductListAdapter

    /**
     * Filled by setArgs and read only by onSearchActive; callStoreProductList has its own storeId
     * parameter, which this field does not feed.
     */
    var storeId: Int? = null
    var categoryId: Long? = null
    var layoutManager: GridLayoutManager? = null

    private var lastPageLoaded = false
    var currentPageNumber = 0
    var pageNumber = 0

    var totalPages = 0
    /**
     * Page size sent with every request, so each page asks for ten records.
     */
    var pageRecordTotal = 10
    var loading = false
    var productsListSize = 0

    override fun getLayoutResId(): Int = LayoutIds.marketplaceStoreProductList

    /**
     * Events with a null or empty errorMessage are ignored entirely, so any spinner they leave
     * running stays on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthResponseEvent(ed1: AuthResponseException) {
        if (!ed1.errorMessage.isNullOrEmpty()) {
            showProgress(false)
            binding.swipeRefreshLayout.isRefreshing = false
            postErrorTypeAlerterEvent(ed1.errorMessage)
        }
    }

    /**
     * There are three outcomes: an error hides everything and alerts; a page with no content shows
     * the empty-state layout; otherwise the page goes to the view model and the counters move on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBasicProductsResponseEvent(bcd1: ProductPageException) {
        if (bcd1.error == null) {
            bcd1.productPage?.apply {
                if (content.isNullOrEmpty()) {
                    setRecyclerViewVisibility(false)
                    showProgress(false)
                    binding.swipeRefreshLayout.isRefreshing = false
                    setSearchLinearLayoutVisibility(false)
                    binding.noProductsLayout.visibility = View.VISIBLE
                    setProgressBarVisibility(false)
                } else {
                    val productPage=this.toProductPage()
                    // Missing items become an empty list, and missing min or max values become -1.
                    viewModel.setMarketplaceProductsList(productPage.items ?: listOf(),productPage.minValue?: -1,productPage.maxValue?: -1)
                    // The page's maxValue is used as the page total; when it is missing, -1 is
                    // passed, pageNumber 0 fails the bound check, and the counters and loading
                    // flag stay unchanged.
                    setPaginationVar(productPage.maxValue?: -1)
                    setSearchLinearLayoutVisibility(true)
                    binding.marketplaceStoreProductsRecyclerView.recycledViewPool.clear()
                }
            }
        } else {
            showProgress(false)
            binding.swipeRefreshLayout.isRefreshing = false
            setSearchLinearLayoutVisibility(false)
            setRecyclerViewVisibility(false)
            setProgressBarVisibility(false)
            // Unlike the empty-content case, an error keeps the empty-state layout hidden so that
            // only the alert is shown.
            binding.noProductsLayout.visibility = View.GONE
            postErrorTypeAlerterEvent(bcd1.error)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binds to the view returned by the base class instead of inflating the layout here.
        _binding =
            FragmentMarketplaceStoreProductListV2Binding.bind(super.onCreateView(
                inflater,
                container,
                savedInstanceState
            ))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Dropped along with the binding because the grid manager is tied to the destroyed
        // RecyclerView.
        layoutManager = null
    }

    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = true
        // reset must run first so that resetMarketplaceProductsList has been called before
        // callFirstPage checks whether the list is uninitialized.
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
        setArgs()
        // Sets the title only when a category name was passed; otherwise the layout's own text
        // stays.
        args.categoryName?.apply {
            binding.title.text = args.categoryName
        }
        // The request goes out before the observers below are attached; LiveData hands its latest
        // value to a new observer, so a result stored earlier is still shown.
        callFirstPage()

        with(binding) {
            backButton.setOnClickListener {
                hideKeyboard()
                navController.popBackStack()
            }

            swipeRefreshLayout.setOnRefreshListener(this@MarketplaceStoreProductListFragmentV2)
            swipeRefreshLayout.setColorSchemeResources(ColorIds.refreshPrimary, ColorIds.refreshPrimary, ColorIds.refreshSecondary,ColorIds.refreshPrimary)

            marketplaceSearch.setBrasafenSearchListener(this@MarketplaceStoreProductListFragmentV2)

            storeProductAdapter =
                ProductListAdapter { navigateToMarketplaceStoreProductDetailFragmentV2(it) }

            layoutManager = GridLayoutManager(requireContext(),2)
            marketplaceStoreProductsRecyclerView.layoutManager = layoutManager
            marketplaceStoreProductsRecyclerView.addOnScrollListener(onScrollListener)

            marketplaceStoreProductsRecyclerView.itemAnimator = DefaultItemAnimator()
            marketplaceStoreProductsRecyclerView.adapter = storeProductAdapter


            setTitleTextviewOnClickListener {
                // findFirstVisibleItemPosition gives -1 when nothing is visible, which skips the
                // scroll; a null manager counts as 0 and passes.
                if ((layoutManager?.findFirstVisibleItemPosition() ?: 0) >= 0) {
                    layoutManager?.smoothScrollToPosition(
                        marketplaceStoreProductsRecyclerView,
                        RecyclerView.State(),
                        0
                    )
                }
            }


            viewModel.marketplaceProductsList
                .observe(viewLifecycleOwner, LiveDataFunctionObserver {
                    // Null or empty lists are skipped, so the grid keeps whatever it last showed.
                    // productsListSize counts every item, including those that filterIsInstance
                    // later drops because they are not PlayerQuery.
                    it?.items?.apply {
                        if (isNotEmpty()) {
                            productsListSize = this.size
                            marketplaceStoreProductsRecyclerView.recycledViewPool.clear()
                            storeProductAdapter.submitList(this.filterIsInstance<PlayerQuery>().toMutableList())
                            showProgress(false)
                            swipeRefreshLayout.isRefreshing = false
                            setRecyclerViewVisibility(true)
                        }
                    }
                })

            // The progress bar follows the view model's loading flag rather than the fragment's
            // own loading field.
            viewModel.loadingState.observe(
                viewLifecycleOwner,
                LiveDataFunctionObserver { setProgressBarVisibility(it) })
        }
    }

    override fun onSearchActive(active: Boolean) {
        // Only activation navigates. Once setArgs has run, a missing store argument is passed as
        // "0" rather than null.
        if (active) {
            val directions = MainGraphDirections.searchAction(
                storeId?.toString(),
                null
            )
            NavigationHelper.navigate(this, directions)
        }
    }

    override fun onSearchChanged(search: String) {}

    override fun onSearchImeAction(search: String) {}


    /**
     * No request is sent when the view model already holds a list, so returning to a built view
     * does not refetch. After reset this asks for page 0.
     */
    private fun callFirstPage() {
        if (viewModel.isMarketplaceProductsListUninitialized()) {
            showProgress(true)
            callStoreProductList(pageNumber, pageRecordTotal)
        }
    }

    private fun setSearchLinearLayoutVisibility(isVisible: Boolean) {
        with(binding) {
            searchSection.isVisible = isVisible
        }
    }

    private fun setProgressBarVisibility(isVisible: Boolean) {
        with(binding) {
            progressBar.visibility = if(isVisible) View.VISIBLE else View.GONE
        }
    }


    /**
     * Built when the fragment is constructed, and it keeps a reference to the fragment.
     */
    private val onScrollListener = ProductListScrollListener(this)

    // Moves on to the next page while the loaded page is still within the total
    private fun setPaginationVar(totalPages: Int) {
        this.totalPages = totalPages
        if (this.pageNumber <= totalPages) {
            if (this.pageNumber == 0 || this.pageNumber >= this.currentPageNumber) {
                this.currentPageNumber = this.pageNumber
                this.pageNumber++
            }
            loading = false
            viewModel.setLoading(false)
        }
    }

    /**
     * Hiding leaves noProductsLayout as it is; showing always hides it.
     */
    private fun setRecyclerViewVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.marketplaceStoreProductsRecyclerView.visibility = View.VISIBLE
            binding.noProductsLayout.visibility = View.GONE
        } else {
            binding.marketplaceStoreProductsRecyclerView.visibility = View.GONE
        }
    }


    /**
     * currentPageNumber and totalPages keep their old values, but with pageNumber back at 0 the
     * next setPaginationVar takes its first-page branch anyway.
     */
    fun reset() {
        lastPageLoaded = false
        viewModel.setLoading(false)
        pageNumber = 0
        productsListSize = 0
        setRecyclerViewVisibility(false)
        viewModel.resetMarketplaceProductsList()
    }


    private fun navigateToMarketplaceStoreProductDetailFragmentV2(playerQuery: PlayerQuery) {
        // The product's createdAt is passed to the detail destination as a string, or as null when
        // it is absent.
        navController.navigate(
            MainGraphDirections.toProductDetail(
                playerQuery.createdAt?.toString()
            )
        )
    }

    /**
     * The default arguments read the navigation args on every call, so callers usually pass only
     * the page number and size.
     */
    fun callStoreProductList(
        pageNO: Int,
        size: Int,
        storeId: Int? = args.storeId?.toInt(),
        categoryId: Long? = args.categoryParentId?.toLong()
    ) {
        // Featured lists use updateOrderItems, with the store first and the category wrapped in a
        // single-element list that can hold null. Other lists call fetchOrderItem, with the page
        // number first.
        if (args.isFeatured) {
            AppSessionManager.getInstance()
                .updateOrderItems(
                    storeId,
                    pageNO,
                    size,
                    null,
                    listOf(categoryId)
                )
        } else {
            AppSessionManager.getInstance()
                .fetchOrderItem(
                    pageNO,
                    size,
                    storeId,
                    categoryId
                )
        }
    }

    fun setArgs() {

        // A missing store argument becomes 0 rather than null.
        storeId = args.storeId?.toInt() ?: 0

        // categoryId is set only when categoryParentId parses as a Long; otherwise it keeps its
        // previous value, which is null on first use.
        args.categoryParentId?.toLongOrNull()?.apply {
            categoryId = args.categoryParentId?.toLong()
        }
    }


}
