/*
 * Shows merchant stores in a two-column grid and loads them in pages of ten through
 * AppSessionManager. Results arrive as EventBus events on the main thread. A store-list event is
 * copied into the view model, whose storePage LiveData then fills the adapter and sets list
 * visibility, while setPaginationVar moves the page counters forward. Tapping a store either opens
 * its categories or, for web-based stores, fetches store details whose event opens the marketplace
 * web view. Swipe-to-refresh clears the counters and the view model, then requests the first page
 * again.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.storeslist

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.AuthResponseException
import app.support.ColorIds
import app.support.FunctionObserver
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MerchantStoreException
import app.support.MainGraphDirections
import app.support.MarketplaceFragmentDirections
import app.support.AppSessionManager
import app.support.StoreCategoryListAdapter
import app.support.StoreDetailsException
import app.support.StoresListScrollListener
import app.support.StringRes
import app.support.StringTable
import io.swagger.client.model.MarketplaceItem
import io.swagger.client.model.MarketplaceSession
import io.swagger.client.models.MerchantStore
import io.swagger.client.models.MerchantStoreDetails
import io.swagger.client.models.MerchantStorePage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceStoresListBinding

class MarketplaceStoresListFragment : StcBaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    internal val viewModel: MarketplaceStoresListViewModel by viewModels()

    private lateinit var storesAdapter: StoreCategoryListAdapter
    var totalPages = 0
    var loading = false
    private var _binding: FragmentMarketplaceStoresListBinding? = null
    private val binding get() = _binding!!
    /**
     * pageNumber is the next page to request and stays 0 until a first page is stored;
     * callFirstPage sends a request only while it is 0.
     */
    var pageNumber = 0
    var pageRecordTotal = 10
    var currentPageNumber = 0
    var storesListSize = 0
    private val onScrollListener = StoresListScrollListener(this)
    override fun getLayoutResId() = LayoutIds.fragmentMarketplaceStoresList

    var layoutManager: GridLayoutManager? = null
    /**
     * Web-based stores need their details first, so the click only shows progress and waits for
     * onGetStoreByIdResponseEvent; other stores go straight to categories with the id passed as a
     * string.
     */
    private val onStoresItemClicked = { item: MerchantStore ->
        if (item.webBased == true) {
            showProgress(true)
            AppSessionManager.getInstance().fetchProfile(item.storeId)
        } else {
            getNavController().navigate(
                MainGraphDirections.categories(
                    item.storeId.toString(),
                    item.storeName,
                    null,
                    null,
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // Binds to the view returned by the base class instead of inflating the layout a second
        // time.
        _binding = FragmentMarketplaceStoresListBinding.bind(root!!)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws. The EventBus handlers that use binding are
        // unregistered in onStop, which runs before the view is destroyed.
        _binding = null
        layoutManager = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTitle(getString(StringRes.marketplaceStoresTitle))

        // The fragment keeps pageNumber when only its view is recreated, so after a successful
        // load no new request is sent. The stored page is delivered again by the storePage
        // observer below.
        callFirstPage()

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(
            ColorIds.refreshIndicatorColor,
            ColorIds.refreshIndicatorColor,
            ColorIds.refreshIndicatorAccentColor,
            ColorIds.refreshIndicatorColor
        )

        storesAdapter = StoreCategoryListAdapter {
            onStoresItemClicked(it)
        }

        layoutManager = GridLayoutManager(requireContext(), 2)
        binding.marketplaceStoresListRecyclerView.layoutManager = layoutManager

        binding.marketplaceStoresListRecyclerView.addOnScrollListener(onScrollListener)
        binding.marketplaceStoresListRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.marketplaceStoresListRecyclerView.adapter = storesAdapter

        setTitleTextviewOnClickListener {
            // findFirstVisibleItemPosition returns -1 when nothing is shown, so an empty list is
            // not scrolled.
            if ((layoutManager?.findFirstVisibleItemPosition() ?: 0) >= 0) {
                layoutManager?.smoothScrollToPosition(
                    binding.marketplaceStoresListRecyclerView,
                    RecyclerView.State(),
                    0
                )
            }
        }

        // A null page, as posted by reset, goes to the else branch and hides the list until new
        // data arrives.
        viewModel.storePage.observe(viewLifecycleOwner, FunctionObserver { storePage ->
            val list = storePage?.content
            if (!list.isNullOrEmpty()) {
                storesListSize = list.size
                // Cached view holders are dropped so that every row is bound again from the new
                // page.
                binding.marketplaceStoresListRecyclerView.recycledViewPool.clear()
                setRecyclerViewVisibility(true)
                storesAdapter.submitList(list)
                storesAdapter.notifyDataSetChanged()
            } else {
                setRecyclerViewVisibility(false)
            }
        })

        viewModel.loadingState.observe(viewLifecycleOwner, FunctionObserver { isLoading ->
            setProgressBarVisibility(isLoading)
        })
    }

    override fun onRefresh() {
        // reset must run first because it sets pageNumber back to 0, and callFirstPage sends
        // nothing otherwise.
        reset()
        binding.swipeRefreshLayout.isRefreshing = true
        callFirstPage()
    }

    /**
     * Reset pagination variables
     * and clears the stores held by the view model
     * */
    @SuppressLint("NotifyDataSetChanged")
    private fun reset() {
        viewModel.reset()
        pageNumber = 0
        storesListSize = 0
        loading = false
        storesAdapter.notifyDataSetChanged()
    }

    private fun callFirstPage() {
        if (pageNumber == 0) {
            showProgress(true)
            // The list stays hidden until a response or the storePage observer shows it again.
            setRecyclerViewVisibility(false)
            callStores(pageNumber, pageRecordTotal)
        }
    }

    /**
     * Requests a page of stores
     * @param pageNumber number of page
     * @param pageRecordTotal number of records to be displayed on one page
     * */
    fun callStores(pageNumber: Int, pageRecordTotal: Int) {
        showProgress(true)
        AppSessionManager.getInstance().fetchByIds(
            pageNumber,
            pageRecordTotal
        )
    }

    private fun setProgressBarVisibility(isVisible: Boolean) {
        binding.progressBar.isVisible = isVisible
    }

    /**
     * Sets recyclerView visibility
     * @param isVisible set true/false to display recyclerView
     * */
    private fun setRecyclerViewVisibility(isVisible: Boolean) {
        binding.marketplaceStoresListRecyclerView.isVisible = isVisible
    }

    private fun setNoStoresLayoutVisibility(isVisible: Boolean) {
        binding.noStoresLayout.isVisible = isVisible
    }

    /**
     * Sets storePage live data
     * */
    private fun setAllStores(storePage: MerchantStorePage) {
        val list = storePage.content
        // The page is stored only when not all of its stores are already present, so the same
        // content delivered again leaves storePage unchanged.
        if (list != null && !viewModel.contains(list)) {
            viewModel.setStoresList(storePage)
        }
    }

    /**
     * With totalPages 3, the first response moves pageNumber from 0 to 1 with currentPageNumber 0,
     * and the next moves it from 1 to 2 with currentPageNumber 1. Once pageNumber exceeds
     * totalPages, nothing changes, including the loading flags.
     */
    private fun setPaginationVar() {
        val storePage = viewModel.storePage.value
        // This is read back from the view model, so when setAllStores skipped a repeated page, the
        // value comes from the page stored earlier.
        totalPages = storePage?.totalPages ?: 0

        if (pageNumber <= totalPages) {
            if (pageNumber == 0 || pageNumber >= currentPageNumber) {
                pageNumber++
                currentPageNumber = pageNumber - 1
            }

            loading = false
            viewModel.setLoading(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthResponseEvent(authResponseException: AuthResponseException) {
        val message = authResponseException.errorMessage
        // Only events with a non-empty message are handled; other events leave the progress and
        // refresh indicators as they are.
        if (!message.isNullOrEmpty()) {
            showProgress(false)
            binding.swipeRefreshLayout.isRefreshing = false
            postErrorTypeAlerterEvent(message)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetStoreByIdResponseEvent(storePageResponseException: StoreDetailsException) {
        showProgress(false)
        val message = storePageResponseException.errorMessage

        // A null message means success; if the details are also null, the only effect is the
        // hidden progress.
        if (message == null) {
            val storeDetails = storePageResponseException.getStoreDetails()

            if (storeDetails != null) {
                goToMarketplaceWebViewFragment(storeDetails)
            }
        } else {
            postErrorTypeAlerterEvent(message)
        }
    }

    private fun goToMarketplaceWebViewFragment(
        storeDetails: MerchantStoreDetails
    ) {
        val marketplaceItem = MarketplaceItem().id(StringTable.decode(75668))
            .type(StringTable.decode(75669)).url(
                storeDetails.url
            )

        // The session pairs the item with the in-app session id as its token, and both are turned
        // into JSON for the navigation arguments.
        val marketplaceSession = MarketplaceSession().marketplace(
            marketplaceItem
        ).token(storeDetails.inAppSessionId)
        val pg = MarketplaceFragmentDirections.actionMarketplaceToMarketplaceWebView(
            JsonUtils.toJson2(marketplaceItem), JsonUtils.toJson2(
                marketplaceSession
            ), null,
            storeDetails.nativeNavigation.toString(),
            StringTable.decode(75670),
        )
        getNavController().navigate(pg)
    }

    // Handle stores list response
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetStoresResponseEvent(storePageResponseException: MerchantStoreException) {
        // Both indicators are cleared first, whether the request succeeded or failed.
        binding.swipeRefreshLayout.isRefreshing = false
        showProgress(false)
        val message = storePageResponseException.errorMessage
        if (message == null) {
            val storePage = storePageResponseException.merchantStorePage
            if (storePage != null) {
                // Empty content means no stores: the list is hidden and the empty layout shown,
                // while the counters and view model stay unchanged. A null page with a null
                // message changes nothing beyond the indicators.
                if (storePage.content.orEmpty().isNotEmpty()) {
                    setAllStores(storePage)
                    setPaginationVar()
                    binding.marketplaceStoresListRecyclerView.recycledViewPool.clear()
                    setRecyclerViewVisibility(true)
                    setNoStoresLayoutVisibility(false)
                } else {
                    setRecyclerViewVisibility(false)
                    setNoStoresLayoutVisibility(true)
                }
            }
        } else {
            // On error all three views are hidden, so only the alert remains.
            setProgressBarVisibility(false)
            setRecyclerViewVisibility(false)
            setNoStoresLayoutVisibility(false)
            postErrorTypeAlerterEvent(message)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration follows onStart and onStop, so responses posted while the fragment is
        // stopped are not delivered to it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
