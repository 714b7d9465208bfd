/*
 * Lists marketplace products for a filter passed in as navigation arguments, with pull-to-refresh
 * and paging on scroll. The filter arrives as JSON and becomes a MarketplaceList, which is sent
 * through MarketplaceService. Each answer comes back as a MarketplaceException event on the main
 * thread and replaces marketplaceList, so the last response is what the next page request sends.
 * The first page's size sets pageSize, and later pages are appended to marketplaceItems, which the
 * adapter shows. loadingData, refreshPending and lastPageLoaded gate requests on both refresh and
 * scroll, and events are received only between onStart and onStop.
 */
package sa.com.brasafen.ui.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MarketplaceException
import app.support.MarketplaceProductAdapter
import app.support.MarketplaceService
import app.support.MarketplaceProductPaginationScrollListener
import app.support.autoCleared
import app.support.getHostActivity

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.MarketplaceItem
import io.swagger.client.model.MarketplaceList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceProductListBinding

class MarketplaceProductFragment : StcBaseFragment(), SwipeRefreshLayout.OnRefreshListener {


    private var adapter: MarketplaceProductAdapter? = null
    var pageSize = 0
    private var marketplaceList: MarketplaceList? = null
    /**
     * Supplies the toolbar title, and filter, which holds the JSON of the initial MarketplaceList.
     */
    private val args by navArgs<MarketplaceProductFragmentArgs>()
    private var lastPageLoaded = false
    private var loadingData = false
    private var refreshPending = false
    private var binding: FragmentMarketplaceProductListBinding by autoCleared()


    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentMarketplaceProductList
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentMarketplaceProductListBinding.bind(
                super.onCreateView(
                    inflater,
                    container,
                    savedInstanceState
                )!!
            )
        return binding.root
    }


    /**
     * The same list instance is given to the adapter, so changes here appear after a
     * notifyDataSetChanged.
     */
    private val marketplaceItems = mutableListOf<MarketplaceItem>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarketplaceListResponseEvent(event: MarketplaceException) {
        // Progress is hidden on every response, including one dropped for a pending refresh.
        showProgress(false)
        // A response to a request sent before a refresh is dropped, and the refresh is sent now.
        if (refreshPending) {
            refreshPending = false
            loadingData = false
            onRefresh()
            return
        }
        if (event.error == null) {
            // The response replaces the request object, so its offset drives the next createList
            // call.
            marketplaceList = event.marketplace
            onMarketplaceListResponse(
                event.marketplace.marketplaceItems,
                event.marketplace.offset.toInt()
            )
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
        loadingData = false;
    }

    private fun onMarketplaceListResponse(items: MutableList<MarketplaceItem>, offset: Int) {
        binding.swipeRefreshLayout.isRefreshing = false
        adapter?.setShowFooter(false)
        // A short page or a response at offset 0 ends paging
        if (items.size < pageSize || offset == 0) {
            lastPageLoaded = true
        }
        // Example: a first page of 10 sets pageSize to 10, and a later page of 4 is under 10 and
        // sets lastPageLoaded.
        if (pageSize == 0) {
            onFirstPageLoaded(items)
        } else {
            onMoreDataLoaded(items)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(args.title)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        // The filter is parsed only when no list is held, so a recreated view keeps the last
        // response and its offset.
        if (this.marketplaceList == null) {
            this.marketplaceList = JsonUtils.fromJson(args.filter, MarketplaceList::class.java) as MarketplaceList
        }
        adapter = MarketplaceProductAdapter(marketplaceItems) { onItemClicked(it) }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addOnScrollListener(onScrollListener)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    fun onItemClicked(marketplaceItem: MarketplaceItem) {
        this.getHostActivity().openMarketplaceItem(marketplaceItem, null)
    }

    private val onScrollListener: RecyclerView.OnScrollListener = MarketplaceProductPaginationScrollListener(this)
    fun triggerLoadingIfAvailable() {
        if (!loadingData && !lastPageLoaded) {
            loadingData = true;
            // The footer change is posted so it runs after the current RecyclerView pass instead
            // of inside it.
            binding.recyclerView.post {
                adapter?.setShowFooter(true)
            }
            MarketplaceService.getInstance().createList(marketplaceList)
        }
    }


    private fun onMoreDataLoaded(list: MutableList<MarketplaceItem>) {
        adapter?.setShowFooter(false)
        marketplaceItems.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    /**
     * The old items are cleared before the first page is added, so a refresh replaces them rather
     * than appending to them.
     */
    private fun onFirstPageLoaded(list: MutableList<MarketplaceItem>) {
        pageSize = list.size
        marketplaceItems.clear()
        adapter?.notifyDataSetChanged()
        marketplaceItems.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    override fun onRefresh() {
        // The spinner is turned on even when the refresh is only deferred.
        binding.swipeRefreshLayout.isRefreshing = true
        if (loadingData) {
            refreshPending = true
            return
        }
        loadingData = true
        pageSize = 0
        lastPageLoaded = false
        // Resetting offset restarts from the first page; with no list held, createList receives
        // null.
        marketplaceList?.offset = 0
        MarketplaceService.getInstance().createList(marketplaceList)
    }

    override fun onResume() {
        super.onResume()
        // With no items shown, pageSize is 0, so the response is handled as a first page; onStart
        // has already registered the handler.
        if (CollectionUtils.isEmpty(marketplaceItems)) {
            showProgress(true)
            MarketplaceService.getInstance().createList(marketplaceList)
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        // A response that arrives while stopped is not delivered, so none is awaited after a stop.
        loadingData = false
        super.onStop()
    }

}
