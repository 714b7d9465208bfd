/*
 * Shows marketplace transactions in a paged list with pull-to-refresh. Each page is requested
 * through MarketplaceService, and the result arrives as an ApiTransactionError event on the main
 * thread, so responses are seen only between onStart and onStop. The response object is kept in
 * request and sent again to fetch the next page. The size of the first page sets pageSize, and
 * later pages are compared against it to find the end. loadingData, refreshPending and
 * lastPageLoaded block new requests while one is outstanding, and a refresh made during a load
 * runs once that load answers.
 */
package sa.com.brasafen.ui.fragment.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.support.ApiTransactionError
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.MarketplaceBackCallback
import app.support.MarketplaceOrdersFragmentDirections
import app.support.MarketplaceScrollListener
import app.support.MarketplaceService
import app.support.TransactionsAdapter

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.MarketplaceTransactionList
import io.swagger.client.model.TransactionInfo

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceOrdersBinding

class MarketplaceOrdersFragment : StcBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var _binding: FragmentMarketplaceOrdersBinding? = null
    /**
     * Valid only while the view exists; the getter throws otherwise.
     */
    private val binding get() = _binding!!
    private var adapter: TransactionsAdapter? = null


    /**
     * Handed to TransactionsAdapter in onViewCreated; loadFirstPage only sends a request while
     * this list is empty.
     */
    private val list = mutableListOf<TransactionInfo>()
    /**
     * 0 means no first page has been handled yet, so the next response is treated as the first
     * page.
     */
    var pageSize = 0
    private var loadingData = false
    private var refreshPending = false
    private var lastPageLoaded = false
    private var request: MarketplaceTransactionList? = null

    override fun getLayoutResId() = LayoutIds.fragmentMarketplaceOrders

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState).also {
            _binding = FragmentMarketplaceOrdersBinding.bind(it!!)
        }
        return binding.root
    }


    override fun onDestroyView() {
        // The listener is removed while binding is still set, because the getter throws once
        // _binding is null.
        binding.recyclerView.removeOnScrollListener(onScrollListener)
        _binding = null
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarketplaceTransactionListResponse(event: ApiTransactionError) {
        // A response to a request sent before a refresh is dropped, and the refresh is sent now.
        if (refreshPending) {
            refreshPending = false
            loadingData = false
            onRefresh()
            return
        }
        binding.swipeRefreshLayout.isRefreshing = false
        loadingData = false
        if (event.transactionList != null) {
            // The returned list object becomes the request that loadMoreData sends for the next
            // page.
            this.request = event.transactionList!!
            // A short page or a response at offset 0 ends paging
            if (event.transactionList.transactions.size < pageSize || (event.transactionList.offset == 0)
            ) {
                lastPageLoaded = true
            }
            // Example: a first page of 20 sets pageSize to 20, and a later page of 7 is under 20
            // and ends paging. An empty first page leaves pageSize at 0, so the next response is
            // again handled as a first page.
            if (pageSize == 0) {
                onFirstPageLoaded(event.transactionList.transactions)
            } else {
                onMoreDataLoaded(event.transactionList.transactions)
            }
        } else {
            // request is left unchanged, so a later triggerLoadingIfAvailable sends the same
            // request again.
            adapter?.setShowFooter(false)
            postErrorTypeAlerterEvent(event.error)
        }
    }


    private fun prepareRequest(): MarketplaceTransactionList {
        return MarketplaceTransactionList().offset(0)
    }


    private val onScrollListener: RecyclerView.OnScrollListener = MarketplaceScrollListener(this)


    private fun loadFirstPage() {
        if (CollectionUtils.isEmpty(list)) {
            binding.swipeRefreshLayout.isRefreshing = true
            request = prepareRequest()
            loadingData = true
            pageSize = 0
            lastPageLoaded = false
            MarketplaceService.getInstance().submitTransactions(request)
        }
    }

    fun triggerLoadingIfAvailable() {
        if (!loadingData && !lastPageLoaded) {
            loadMoreData()
        }
    }

    private fun loadMoreData() {
        loadingData = true;
        // The footer change is posted so it runs after the current RecyclerView pass instead of
        // inside it.
        binding.recyclerView.post {
            (binding.recyclerView.adapter as TransactionsAdapter?)?.setShowFooter(true);
        }
        MarketplaceService.getInstance().submitTransactions(request)
    }

    private fun onMoreDataLoaded(list: MutableList<TransactionInfo>) {
        adapter?.setShowFooter(false)
        adapter?.addItems(list)
    }


    private fun onFirstPageLoaded(list: MutableList<TransactionInfo>) {
        pageSize = list.size
        if (CollectionUtils.isEmpty(list)) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
            adapter?.addItems(list)
        }
    }


    override fun onRefresh() {
        // A refresh during a load only sets refreshPending; the response handler then discards
        // that response and calls onRefresh again.
        if (loadingData) {
            refreshPending = true
            return
        }
        // Clearing the list first is what allows loadFirstPage to send its request.
        list.clear()
        adapter?.notifyDataSetChanged()
        loadFirstPage()
    }

    override fun onStart() {
        super.onStart()
        // Each start reloads from the first page.
        onRefresh()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        // A response that arrives while stopped is not delivered, so none is awaited after a stop.
        loadingData = false
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        // A clicked transaction is passed to the details screen as a JSON string argument.
        adapter = TransactionsAdapter(list, onItemClick = {
            val navController = getNavController();
            val action = MarketplaceOrdersFragmentDirections.actionToTransactionDetails(JsonUtils.toJson(it))
            navController.navigate(action)
        })
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addOnScrollListener(onScrollListener)
        binding.swipeRefreshLayout.setOnRefreshListener(this)

        // The callback is tied to viewLifecycleOwner, so it is removed when this view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, MarketplaceBackCallback(this))
    }


    companion object {
    }
}
