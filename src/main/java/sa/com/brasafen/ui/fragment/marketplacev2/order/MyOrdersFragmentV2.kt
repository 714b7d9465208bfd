/*
 * Shows the customer's marketplace orders in a paged list, with three filter tabs and
 * pull-to-refresh. Requests go out through AppSessionManager.updateOrderStatus, and results are
 * taken in by onGetOrderListResponseEvent when an OrderResult is posted on the EventBus. The
 * fragment is registered for those events only between onStart and onStop. Each non-empty page is
 * handed to MyOrdersViewModelV2, whose marketplaceOrders LiveData feeds the adapter and switches
 * the list on or off. A tab change or a refresh always calls reset() before callFirstPage(),
 * because callFirstPage sends nothing unless pageNumber is 0.
 */
package sa.com.brasafen.ui.fragment.marketplacev2.order

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.ColorIds
import app.support.CustomerStore
import app.support.FunctionObserver
import app.support.LayoutIds
import app.support.MarketplaceOrdersAdapter
import app.support.NavDirectionsFactory
import app.support.OrderDetailsDirections
import app.support.OrderResult
import app.support.OrdersScrollListener
import app.support.AppSessionManager
import app.support.PagedListParams
import app.support.StringTable
import io.swagger.client.models.OrdersStatus
import io.swagger.client.models.ReadableOrder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMyOrdersV2Binding

class MyOrdersFragmentV2 : StcBaseFragment(), SwipeRefreshLayout.OnRefreshListener{

    /**
     * Created in initViews and set back to null in onDestroyView together with the binding.
     */
    var layoutManager: LinearLayoutManager? = null

    /**
     * Set from the observed list size and cleared to 0 by reset.
     */
    var ordersListSize = 0
    var loading = false
    /**
     * Together with orderStatsForFiltering this picks the active tab: ALL with false is "all",
     * IN_PROGRESS with false is "in progress", and ALL with true is "past".
     */
    var isArchive = false
    /**
     * Page size sent with every first-page request.
     */
    var pageRecordTotal = 20
    /**
     * Stays 0 until the first response is applied, which is the state callFirstPage checks;
     * setPaginationVar advances it and keeps currentPageNumber one behind.
     */
    var pageNumber = 0
    var currentPageNumber = 0
    var totalPages = 0
    var orderStatsForFiltering = OrdersStatus.ALL



    private var _binding: FragmentMyOrdersV2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any read outside that window throws
     * because of the !!.
     */
    private val binding get() = _binding!!
    private lateinit var myOrdersAdapter: MarketplaceOrdersAdapter

    private val viewModel: MyOrdersViewModelV2 by viewModels()


    private val onScrollListener: RecyclerView.OnScrollListener = OrdersScrollListener(this)

    /**
     * Hides the empty layout and shows progress before the request. Progress is hidden again once
     * the response event arrives.
     */
    private fun callFirstPage() {
        if ((pageNumber == 0)) {
            handleEmptyLayoutVisibility(false)
            setShowProgress(true)
            callGetOrderList(
                0, pageRecordTotal, isArchive, orderStatsForFiltering
            )
        }
    }

    /**
     * A null order id is ignored and nothing is navigated.
     */
    private val onReorderClicked: (String?) -> Unit = { orderId: String? ->
        orderId?.let{
            val directions = OrderDetailsDirections.reorderDirections(orderId)
            navController.navigate(directions)

        }
    }

    /**
     * Only the first product is used; with null or empty products, its id, name and image are
     * passed as null.
     */
    private val onViewVoucherBtnClicked: (ReadableOrder) -> Unit = { order: ReadableOrder ->
        val directions = OrderDetailsDirections.voucherDirections(
            order.id, order.products?.firstOrNull()?.orderProductId?.toString(),
            order.products?.firstOrNull()?.productName, order.products?.firstOrNull()?.image,
            order.orderStatusDetail, isArchive
        )
        navController.navigate(directions)

    }

    /**
     * Returns nothing; the outcome is handled in onGetOrderListResponseEvent.
     */
    fun callGetOrderList(
        pageNO: Int,
        size: Int,
        isArchive: Boolean,
        ordersStatus: OrdersStatus
    ) {
        AppSessionManager.getInstance()
            .updateOrderStatus(pageNO, size, isArchive, ordersStatus)
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_my_orders_v2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view comes from the base class, and the binding is attached to it rather than
        // inflating a second copy.
        val createdView = super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentMyOrdersV2Binding.bind(createdView)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        layoutManager = null
    }

    private fun handleEmptyLayoutVisibility(isVisible: Boolean) {
        binding.emptyLayout.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * For each tab, one pair of looked-up values is used when the tab matches the current state
     * and the other pair otherwise. Color.parseColor throws IllegalArgumentException for a string
     * it cannot parse.
     */
    private fun handleFilterButtonsStyle() {
        binding.allOrderTextFilter.setBackgroundColor(
            Color.parseColor(
                if (orderStatsForFiltering == OrdersStatus.ALL && !isArchive)
                    StringTable.lookup(78425) else StringTable.lookup(78424)
            )
        )
        binding.allOrderTextFilter.setTextColor(
            Color.parseColor(
                if (orderStatsForFiltering == OrdersStatus.ALL && !isArchive)
                    StringTable.lookup(78427) else StringTable.lookup(78426)
            )
        )

        binding.inProgressOrderTextFilter.setBackgroundColor(
            Color.parseColor(
                if (orderStatsForFiltering == OrdersStatus.IN_PROGRESS)
                    StringTable.lookup(78425) else StringTable.lookup(78424)
            )
        )

        binding.inProgressOrderTextFilter.setTextColor(
            Color.parseColor(
                if (orderStatsForFiltering == OrdersStatus.IN_PROGRESS)
                    StringTable.lookup(78427) else StringTable.lookup(78426)
            )
        )

        binding.pastOrdersOrderTextFilter.setBackgroundColor(
            Color.parseColor(
                if (isArchive) StringTable.lookup(78425) else StringTable.lookup(78424)
            )
        )

        binding.pastOrdersOrderTextFilter.setTextColor(
            Color.parseColor(
                if (isArchive) StringTable.lookup(78427) else StringTable.lookup(78426)
            )
        )
    }

    private fun handleRecyclerViewVisibility(isVisible: Boolean) {
        // Showing the list always hides the empty layout. Hiding the list leaves the empty layout
        // as it is.
        if (isVisible) {
            binding.recyclerView.visibility = View.VISIBLE
            handleEmptyLayoutVisibility(false)
        } else {
            binding.recyclerView.visibility = View.GONE
        }
    }


    private fun initViews() {
        binding.apply {
            // The third callback opens order details and reads isArchive at click time, so it uses
            // the tab that is active when the user taps.
            myOrdersAdapter =
                MarketplaceOrdersAdapter(onReorderClicked, onViewVoucherBtnClicked, { order ->
                    order.id?.let { orderId ->
                        val directions = NavDirectionsFactory.toOrderDetails(orderId, isArchive)
                        navController.navigate(directions)
                    }
                })



            layoutManager = LinearLayoutManager(requireContext())
            recyclerView.layoutManager = layoutManager
            recyclerView.addOnScrollListener(onScrollListener)
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = myOrdersAdapter
            mask.setOnClickListener {
                // Elvis binds tighter than >=, so a null manager counts as 0.
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, which skips
                // the scroll.
                if (layoutManager?.findFirstVisibleItemPosition() ?: 0 >= 0) {
                    layoutManager?.smoothScrollToPosition(
                        recyclerView, RecyclerView.State(), 0
                    )
                }
            }
            with(viewModel.marketplaceOrders) {
                observe(viewLifecycleOwner, FunctionObserver<PagedListParams<ReadableOrder>?> {
                    // A null or empty list hides the recycler. The empty layout is shown
                    // separately, by the response handler.
                    if (it?.items != null && (it?.items?.isNotEmpty() == true)) {

                        // Clears cached item views so no holder from the previous list is reused
                        // before the refresh.
                        recyclerView.recycledViewPool.clear()
                        myOrdersAdapter.submitList(it.items.toMutableList())
                        myOrdersAdapter.notifyDataSetChanged()
                        ordersListSize = it.items.size
                        handleRecyclerViewVisibility(true)

                    } else {
                        handleRecyclerViewVisibility(false)
                    }
                })
            }
            // Styles the tabs for the starting state: ALL, not archived.
            handleFilterButtonsStyle()
            allOrderTextFilter.setOnClickListener {

                // Tapping the tab that is already active does nothing, so the list is not reset
                // and no request is sent again.
                if (orderStatsForFiltering == OrdersStatus.ALL && !isArchive)
                    return@setOnClickListener

                // The state must be set before reset() and callFirstPage(), because the request
                // reads isArchive and orderStatsForFiltering.
                isArchive = false
                orderStatsForFiltering = OrdersStatus.ALL
                reset()
                callFirstPage()
                handleFilterButtonsStyle()
            }
            inProgressOrderTextFilter.setOnClickListener {

                if (orderStatsForFiltering == OrdersStatus.IN_PROGRESS && !isArchive)
                    return@setOnClickListener
                isArchive = false
                orderStatsForFiltering = OrdersStatus.IN_PROGRESS
                reset()
                callFirstPage()
                handleFilterButtonsStyle()
            }
            pastOrdersOrderTextFilter.setOnClickListener {

                if (orderStatsForFiltering == OrdersStatus.ALL && isArchive)
                    return@setOnClickListener
                isArchive = true
                orderStatsForFiltering = OrdersStatus.ALL

                reset()
                callFirstPage()
                handleFilterButtonsStyle()
            }
        }
    }


    private fun setPaginationVar(totalPages: Int) {
        // -1 comes from the handler's fallback when the response has no page total, and it leaves
        // all paging state unchanged.
        if (totalPages == -1) return
        this.totalPages = totalPages

        // Example: pageNumber 0 and totalPages 3 become pageNumber 1 and currentPageNumber 0; the
        // next call gives 2 and 1. Once pageNumber exceeds totalPages, nothing changes here, not
        // even loading.
        if (pageNumber <= totalPages) {

            if (pageNumber == 0 || pageNumber >= currentPageNumber) {
                pageNumber += 1
                currentPageNumber = pageNumber - 1
            }

            loading = false
        }
    }


    /**
     * Hiding also stops the swipe spinner and the footer loader, so every response clears all
     * three indicators.
     */
    private fun setShowProgress(isVisible: Boolean) {
        if (isVisible) {
            showProgress(true)
        } else {
            showProgress(false)
            binding.swipeRefreshLayout.isRefreshing = false
            showProgressMore(false)
        }
    }

    fun showProgressMore(showProgress: Boolean) {
        // The safe cast makes this a no-op while no MarketplaceOrdersAdapter is attached.
        val adapter = binding.recyclerView.adapter as? MarketplaceOrdersAdapter
        adapter?.setShowLoader(showProgress)
    }


    /**
     * MAIN thread mode lets the handler touch views directly. It only runs while registered,
     * between onStart and onStop, when the binding exists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetOrderListResponseEvent(orderResult: OrderResult) {
        setShowProgress(false)
        if (orderResult.error == null) {
            val order = orderResult.order
            if (order != null) {
                // A missing page total is passed on as -1. Empty content shows the empty layout
                // and only stops loading. A null order with no error does nothing beyond hiding
                // progress.
                if (!order.content.isNullOrEmpty()) {
                    binding.recyclerView.recycledViewPool.clear()
                    viewModel.setMarketplaceOrdersList(
                        order.content ?: emptyList(),
                        order.totalItems ?: -1,
                        order.totalPages ?: -1
                    )
                    setPaginationVar(order.totalPages?.toInt() ?: -1)
                } else {
                    handleEmptyLayoutVisibility(true)
                    viewModel.setLoading(false)
                }

            }
        } else {
            // On error, loading is stopped and the error goes to the base alert event; the current
            // list is kept.
            viewModel.setLoading(false)
            postErrorTypeAlerterEvent(orderResult.error)
        }
    }

    override fun onRefresh() {

        showProgress(true)
        binding.swipeRefreshLayout.isRefreshing = true
        // reset() sets pageNumber back to 0. Without it, callFirstPage would send nothing.
        reset()
        callFirstPage()
    }

    override fun onResume() {
        super.onResume()
        // With no brand name, both the list and the empty layout are hidden and no request is
        // made. Otherwise a first page is requested only while the adapter holds no orders, so
        // returning to a loaded list does not refetch it.
        if (CustomerStore.getInstance().getBrandName() != null) {
            // myOrdersAdapter is assigned in initViews from onViewCreated, which runs before
            // onResume.
            if (myOrdersAdapter.currentList.isEmpty()) {
                callFirstPage()
            }
        } else {
            handleRecyclerViewVisibility(false)
            handleEmptyLayoutVisibility(false)
        }
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop() means no event reaches the fragment once it has
        // stopped.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            swipeRefreshLayout.setOnRefreshListener(this@MyOrdersFragmentV2)
            swipeRefreshLayout.setColorSchemeResources(
                ColorIds.refreshPrimary,
                ColorIds.refreshPrimary, ColorIds.refreshSecondary,
                ColorIds.refreshPrimary
            )
            hideToolbar()
            // initViews must run after the binding exists; it sets up the adapter that onResume
            // reads.
            initViews()
        }
    }


    /**
     * Clears the paging, list and visibility state but leaves the active tab alone. Callers set
     * the tab state before calling this.
     */
    fun reset() {
        showProgressMore(false)
        pageNumber = 0
        ordersListSize = 0
        viewModel.setLoading(false)
        viewModel.restMarketplaceOrders()
        handleEmptyLayoutVisibility(false)
        handleRecyclerViewVisibility(false)
    }
}
