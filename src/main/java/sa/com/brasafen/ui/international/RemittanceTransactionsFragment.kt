/*
 * Shows a paged list of remittance transactions, either all of them or, when navigation args carry
 * a receiver id, one receiver's. Requests go out through RemittanceService, and results come back
 * as EventBus events, which reach the fragment only between onStart and onStop. offset, pageSize,
 * isLoading, isLastPage and refreshPending hold the paging state that the refresh paths and the
 * response handler share. transactionDetails is the adapter's backing list, changed in place and
 * followed by notifyDataSetChanged.
 */
package sa.com.brasafen.ui.international

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.ColorIds
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.RemittanceDetailError
import app.support.RemittanceFinishResponseEvent
import app.support.RemittanceListState
import app.support.RemittanceScrollListener
import app.support.RemittanceService
import app.support.RemittanceSession
import app.support.RemittanceTransactionAdapter
import app.support.RemittanceDirectionsFactory
import app.support.RemittanceTransactionsDirections
import app.support.RepeatRemittanceResponseEvent
import app.support.StringRes
import app.support.newFragmentHelper
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.RemittanceTransactionDetail
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRemittanceTransactionsBinding

class RemittanceTransactionsFragment : StcBaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    private val args: RemittanceTransactionsFragmentArgs by navArgs()
    /**
     * Taken from each response and sent with the next request; refreshTransactions resets it to 0.
     */
    private var offset = 0
    @JvmField
    var pageSize = 0
    @JvmField
    var isLoading = false
    @JvmField
    var isLastPage = false
    /**
     * Set when a pull-to-refresh comes in during a load, so that the load's response starts the
     * refresh instead of being shown.
     */
    private var refreshPending = false
    lateinit var layoutManager: LinearLayoutManager
    private lateinit var adapter: RemittanceTransactionAdapter
    private var binding by newFragmentHelper<FragmentRemittanceTransactionsBinding>()
    private val transactionDetails = ArrayList<RemittanceTransactionDetail>()
    private var receiverId: String? = null
    private var receiverFullName: String? = null
    private var navigationRequested = false
    /**
     * When true, onCreateView reloads from scratch even if rows are kept, then clears it.
     */
    private var supportInfoClicked = false
    /**
     * The result is not returned but posted later as a RemittanceListState event; a receiver id
     * switches to the per-receiver request.
     */
    fun callService() {

        if (receiverId == null) {
            RemittanceService.getInstance().fetchTransactions(offset)
        } else {
            RemittanceService.getInstance().fetchTransactionsByReceiver(offset, receiverId!!)
        }
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_remittance_transactions
    }

    private val recyclerViewOnScrollListener = RemittanceScrollListener(this)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentRemittanceTransactionsBinding.bind(view!!)
        receiverId = args.receiverId
        receiverFullName = args.receiverFullName
        setTitle(receiverFullName ?: getString(StringRes.remittance_label_transactions))
        // The click callback maps the item back to a position with indexOf, which gives the first
        // equal row, or -1, which onTransactionClicked ignores.
        adapter = RemittanceTransactionAdapter(transactionDetails) { onTransactionClicked(transactionDetails.indexOf(it)) }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(ColorIds.refresh_indicator, ColorIds.refresh_indicator, ColorIds.refresh_indicator, ColorIds.refresh_indicator)
        // transactionDetails is a fragment field that outlives the view, so coming back keeps the
        // loaded rows without a fetch. A pending RemittanceFinishResponseEvent sticky event also skips
        // this, because its handler refreshes once onStart registers.
        if ((CollectionUtils.isEmpty(transactionDetails)
                        && EventBus.getDefault().getStickyEvent(RemittanceFinishResponseEvent::class.java) == null) || supportInfoClicked) {
            showProgress(true)
            transactionDetails.clear()
            pageSize = 0
            // Both end up 0, so the first response sets the page size again.
            offset = pageSize
            isLastPage = false
            isLoading = false
            adapter.notifyDataSetChanged()
            supportInfoClicked = false
            callService()
        }
        checkIfListIsEmpty()
        binding.recyclerView.addOnScrollListener(recyclerViewOnScrollListener)
        binding.emptySendButton.setOnClickListener {
            val session = RemittanceSession.getInstance()
            session.reset()
            session.isSubmitted = true
            navController.navigate(RemittanceTransactionsDirections.actionToRemittanceStart())
        }
        return binding.root
    }

    /**
     * The spinner is shown at once even when the refresh is only deferred to the end of the
     * current load.
     */
    override fun onRefresh() {
        binding.swipeRefreshLayout.isRefreshing = true
        if (isLoading) {
            refreshPending = true
            return
        }
        // refreshTransactions clears the list as well; clearing here and notifying first empties
        // the screen before the request goes out.
        transactionDetails.clear()
        adapter.notifyDataSetChanged()
        refreshTransactions()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRemittanceCancelResponseEvent(event: RemittanceDetailError) {
        // On a per-receiver list the sticky event is kept, so it is delivered again on the next
        // registration and triggers another refresh.
        refreshTransactions()
        if (receiverId == null) {
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRemittanceFinishResponseEvent(event: RemittanceFinishResponseEvent) {
        binding.swipeRefreshLayout.isRefreshing = true
        refreshTransactions()
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Not sticky: a response posted while the fragment is stopped and unregistered never reaches
     * it, so the progress indicator stays as it was.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceTransactionsResponseEvent(event: RemittanceListState) {
        // A response to a request sent before a refresh is dropped, and the refresh is sent now.
        if (refreshPending) {
            refreshPending = false
            isLoading = false
            onRefresh()
            return
        }
        showProgress(false)
        isLoading = false
        binding.swipeRefreshLayout.isRefreshing = false
        if (event.error != null) {
            postErrorTypeAlerterEvent(event.error)
        } else if (event.transactionList != null) {
            val transactionList = event.transactionList
            // Example: pageSize is 20 and a response carries offset 40 with 7 rows; 7 < 20 sets
            // isLastPage. An offset of 0 also ends paging.
            offset = transactionList!!.offset
            val limit = offset
            // The offset returned with the first page is taken as the page size
            if (pageSize == 0) {
                pageSize = limit
            }
            val list = transactionList.transactions
            transactionDetails.addAll(list!!)
            if (list.size < pageSize || offset == 0) {
                isLastPage = true
            }
            // Pooled row views are dropped so that every row is bound again after the bulk change.
            binding.recyclerView.recycledViewPool.clear()
            adapter.notifyDataSetChanged()
            checkIfListIsEmpty()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRepeatRemittanceResponseEvent(event: RepeatRemittanceResponseEvent) {
        showProgress(false)
        if (event.value != null) {
            // The repeated remittance is passed on as a JSON string together with the flag true.
            val action = RemittanceDirectionsFactory.createStringFlagArgs(JsonUtils.toJson(event.value), true)
            navController.navigate(action)
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    private fun checkIfListIsEmpty() {
        // The empty-state view and the list with its subtitle are shown in turn, never together.
        binding.noTransactionView.visibility = if (transactionDetails.isEmpty()) View.VISIBLE else View.GONE
        binding.transfersSubtitle.visibility = if (transactionDetails.isEmpty()) View.GONE else View.VISIBLE
        binding.recyclerView.visibility = if (transactionDetails.isEmpty()) View.GONE else View.VISIBLE
    }

    fun onTransactionClicked(position: Int) {
        if (position >= 0) {
            val action = RemittanceTransactionsDirections.actionToTransactionDetail(transactionDetails[position].requestId, null)
            navController.navigate(action)
        }
    }

    private fun refreshTransactions() {
        offset = 0
        pageSize = offset
        // A pull-to-refresh during this load is deferred through refreshPending instead of sending
        // a second request.
        isLoading = true
        isLastPage = false
        transactionDetails.clear()
        callService()
    }

    override fun onResume() {
        super.onResume()
        navigationRequested = false
    }

    override fun onStart() {
        super.onStart()
        // Sticky events held by the bus are delivered as soon as the fragment registers, which can
        // start a refresh right away on the main thread.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        // A response that arrives while stopped is not delivered, so none is awaited after a stop.
        isLoading = false
        super.onStop()
    }
}
