/*
 * Shows a paged, pull-to-refresh list of transactions whose data comes from subclasses and arrives
 * as EventBus events. onCreateView wires the RecyclerView and the first request; sendRequest is
 * fired from there, from onRefresh and by the scroll listener, and the reply is received by
 * onCustomerAccountTransactionListEvent, which appends it through updateUI. The transactions list,
 * offset, PAGE_SIZE, isLoading and isLastPage hold the paging state shared by these paths, and
 * resetPage clears it all. Tapping a row either returns the transaction to a support ticket
 * screen, opens a bottom sheet of actions, or navigates straight to the detail screen.
 */
package sa.com.brasafen.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.FontRes
import app.support.HideTransactionEvent
import app.support.JsonUtils
import sa.com.brasafen.data.model.LocalContact
import app.support.MainGraphDirections
import app.support.StringRes
import app.support.StringTable
import app.support.TaggedList
import app.support.TransactionClickListener2
import app.support.TransactionInfoSelectedEvent
import app.support.TransactionListAdapter2
import app.support.TransactionsPage
import app.support.TransactionListPaginationScrollListener
import app.support.ViewIds

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

import io.swagger.client.model.TransactionInfo

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.ui.qattah.model.CreateQattahVM
import sa.com.brasafen.ui.view.BottomSheetDialog

abstract class BaseTransactionListFragment : StcBaseFragment(), TransactionClickListener2,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Backing list handed to the adapter; it is mutated in place and the adapter notified, so it
     * must never be reassigned.
     */
    private val transactions = ArrayList<TransactionInfo>()
    lateinit var transactionAdapter: TransactionListAdapter2
    private var noTransactionView: View? = null
    private var transRecyclerView: RecyclerView? = null
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var noTransactionText: TextView? = null
    private var pendingTab = false
    lateinit var layoutManager: LinearLayoutManager
    var isLoading = false
    var isLastPage = false
    /**
     * Set from the offset of the first page received and used by updateUI to recognise a short
     * final page; zero means no page has arrived since the last reset.
     */
    var PAGE_SIZE = 0
    /**
     * Offset reported by the last received page; sent back with refresh, paging and hide requests.
     */
    var offset = 0

    abstract fun sendRequest(offset: Int)

    abstract fun entryFlow(): ENTRY_FLOW

    protected fun getSwipeRefreshLayout(): SwipeRefreshLayout? {
        return swipeRefreshLayout
    }


    abstract fun isPendingTab(): Boolean

    abstract fun sendHideTransactionRequest(id: String, offset: Int)

    /**
     * Start check scroll events
     */
    private val recyclerViewOnScrollListener: RecyclerView.OnScrollListener = TransactionListPaginationScrollListener(this)

    /**
     * The transactions list lives on the fragment, so a recreated view gets a new adapter over the
     * rows already loaded. The first request is sent only in the DEFAULT flow and only while that
     * list is empty, so returning from the back stack does not reload.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        findViewsById(view!!)
        pendingTab = isPendingTab()
        transactionAdapter = TransactionListAdapter2(transactions, this)
        transRecyclerView!!.setAdapter(transactionAdapter)
        transRecyclerView!!.setItemAnimator(DefaultItemAnimator())
        layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
        transRecyclerView!!.setLayoutManager(layoutManager)
        swipeRefreshLayout!!.setOnRefreshListener(this)
        swipeRefreshLayout!!.setColorSchemeResources(
                ColorIds.primary,
                ColorIds.primary,
                ColorIds.accent,
                ColorIds.primary

        )
        if (this.entryFlow() == ENTRY_FLOW.DEFAULT && this.transactions.isEmpty()) {
            showProgress(true)
            sendRequest(offset)
        }

        transRecyclerView!!.addOnScrollListener(recyclerViewOnScrollListener)

        return view
    }

    /**
     * Check if [transactions] list is empty, Display a message if list is empty
     */
    private fun checkIfListIsEmpty() {
        if (transactions.size == 0) {
            noTransactionView!!.visibility = View.VISIBLE
            transRecyclerView!!.visibility = View.GONE
            noTransactionText!!.setText(StringRes.noTransactions)
        } else {
            noTransactionView!!.visibility = View.GONE
            transRecyclerView!!.visibility = View.VISIBLE
        }
    }

    private fun findViewsById(view: View) {
        swipeRefreshLayout = view.findViewById(ViewIds.swipeRefreshLayout)
        transRecyclerView = view.findViewById(ViewIds.transRecyclerView)
        noTransactionView = view.findViewById(ViewIds.noTransactionView)
        noTransactionText = view.findViewById(ViewIds.noTransactionText)
        val supportHintText = view.findViewById<TextView>(ViewIds.supportHintText)
        if (entryFlow() == ENTRY_FLOW.SUPPORT_TICKET_TX_SELECTION) {
            supportHintText.visibility = View.VISIBLE
        }
    }

    /**
     * resetPage clears the list and sets isLoading, then the request restarts from offset 0; the
     * spinner is stopped when the page event arrives.
     */
    override fun onRefresh() {
        resetPage()
        swipeRefreshLayout!!.setRefreshing(true)
        sendRequest(offset)
    }

    /**
     * Events are delivered only between onStart and onStop, so responses that come in while the
     * fragment is stopped are not received here.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * The event's name carries a TransactionInfo as JSON and its items the chosen contacts. With a
     * null or empty selection only the progress indicator is hidden and nothing is navigated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactMultipleSelectedEvent(event: TaggedList) {
        showProgress(false)
        val mSelectedContactTag = event.items
        if (mSelectedContactTag != null && !mSelectedContactTag.isEmpty()) {

            val transactionInfo = JsonUtils.fromJson<TransactionInfo>(event.name, TransactionInfo::class.java)

            val createQattahVM = CreateQattahVM(null,
                    null,
                    amount = null,
                    qattahMemebers = mSelectedContactTag as List<LocalContact>,
                    transactionInfo = transactionInfo,
                    navigationDestinationId = ViewIds.transactionList)


            val navController = navController

            navController.navigate(MainGraphDirections.namedStringDirections(JsonUtils.toJson(createQattahVM)))

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerAccountTransactionListEvent(event: TransactionsPage) {
        // Only pages whose hasMore equals pendingTab are handled; all others are ignored without
        // touching the spinner or loading state.
        if (event.hasMore && !pendingTab || !event.hasMore && pendingTab) {
            return
        }
        swipeRefreshLayout!!.setRefreshing(false)
        showProgress(false)
        isLoading = false

        transactionAdapter.setLoadingVisible(false)
        // A page with transactions is shown and returns at once, so its error, if any, is not
        // reported.
        event.transactions?.let {
            updateUI(it, event.pageNumber)
            return
        }

        event.error?.let {
            postErrorTypeAlerterEvent(it)
            return
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideTransactionResponseEvent(event: HideTransactionEvent) {
        if (event.isSuccess && !pendingTab || !event.isSuccess && pendingTab) {
            return
        }
        showProgress(false)

        // On a returned list the current rows are dropped and replaced by the list sent back with
        // the hide response, starting from its offset; otherwise the error is posted.
        if (event.transactions != null) {
            transactions.clear()
            transactionAdapter.notifyDataSetChanged()
            updateUI(event.transactions!!, event.offset)
        } else
            postErrorTypeAlerterEvent(event.error)
    }


    /**
     * Appends one page. The first call after a reset fixes PAGE_SIZE: a first page reported at
     * offset 20 sets PAGE_SIZE to 20, and a later page of 12 rows then counts as the last.
     */
    private fun updateUI(transactionList: List<TransactionInfo>, offset: Int) {
        // Discards cached row views so no view bound to old data is reused after the dataset
        // change.
        transRecyclerView!!.recycledViewPool.clear()
        this.offset = offset

        if (PAGE_SIZE == 0) {
            PAGE_SIZE = offset
        }

        transactions.addAll(transactionList)

        // isLastPage is only ever set to true here; only resetPage clears it. An offset of 0
        // always ends paging. So does a page shorter than PAGE_SIZE, e.g. 15 rows with PAGE_SIZE
        // 20.
        if (transactionList.size < PAGE_SIZE || offset == 0) {
            isLastPage = true
        }

        transactionAdapter.notifyDataSetChanged()
        // A one-pixel scroll makes the RecyclerView dispatch its scroll listeners, including the
        // pagination listener, after the new rows are laid out.
        transRecyclerView!!.scrollBy(0, 1)
        checkIfListIsEmpty()

    }

    /**
     * Negative positions are ignored, and so are taps during a refresh, because resetPage has
     * emptied the list and the index would no longer point at a row.
     */
    override fun onTransactionClicked(position: Int) {

        if (position < 0)
            return
        if (swipeRefreshLayout!!.isRefreshing)
            return

        val transactionInfo = transactions[position]

        // In support ticket selection the screen is popped and the chosen transaction is posted
        // 250 ms later through mainWeakHandler; if that handler is null, no event is sent.
        if (entryFlow() == ENTRY_FLOW.SUPPORT_TICKET_TX_SELECTION) {
            mainWeakHandler?.postDelayed(
                    {
                        EventBus.getDefault().post(
                                TransactionInfoSelectedEvent(transactionInfo))
                    }, 250)
            navController.popBackStack()
            return
        }

        // The action sheet appears only when at least one of REMITTANCE, HIDE or QATTAH is
        // offered; a transaction with such an action whose status equals the StringTable entry
        // gets neither a sheet nor navigation.
        if (transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.REMITTANCE) || transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.HIDE) || transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.QATTAH)) {
            if (transactionInfo.transStatus != StringTable.decode(60815)) {

                // The details action is always added first; the others follow in the order
                // remittance, Qattah, hide, each only when offered.
                val builder = BottomSheetDialog.create(requireActivity())
                builder.addAction(BottomSheetDialog.ActionBuilder()
                        .text(StringRes.transactionDetails)
                        .onClickListener(ClickListenerWrapper { view -> navigateToTransactionDetail(transactionInfo) })
                        .build())

                if (transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.REMITTANCE)) {
                    builder.addAction(BottomSheetDialog.ActionBuilder()
                            .text(StringRes.remittance)
                            .onClickListener(ClickListenerWrapper { view ->

                                navController.navigate(MainGraphDirections.walletCardDirections(null, transactionInfo.id))

                            })
                            .build())
                }
                if (transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.QATTAH)) {
                    builder.addAction(BottomSheetDialog.ActionBuilder()
                            .text(StringRes.createQattah)
                            .onClickListener(ClickListenerWrapper { view -> navigateToCreateQattahForTransactionDetail(transactionInfo) })
                            .build())
                }

                if (transactionInfo.availableActions.contains(TransactionInfo.AvailableActionsEnum.HIDE)) {
                    builder.addAction(BottomSheetDialog.ActionBuilder()
                            .text(StringRes.hideTransaction)
                            .onClickListener(ClickListenerWrapper { view ->
                                MaterialDialog.Builder(requireActivity())
                                        .theme(Theme.LIGHT)
                                        .titleColorRes(ColorIds.primary)
                                        .positiveColorRes(ColorIds.accent)
                                        .title(getString(StringRes.hideTransactionTitle))
                                        .typeface(ResourcesCompat.getFont(requireActivity(), FontRes.titleFont), ResourcesCompat.getFont(requireActivity(), FontRes.contentFont))
                                        .content(getString(StringRes.hideTransactionMessage))
                                        .positiveText(getString(StringRes.confirmHide))
                                        .onPositive { dialog, which ->
                                            showProgress(true)
                                            // The hide request carries the current offset; its
                                            // reply replaces the whole list in
                                            // onHideTransactionResponseEvent.
                                            sendHideTransactionRequest(transactionInfo.id, offset)
                                        }
                                        .negativeText(getString(StringRes.cancel))

                                        .show()

                            })
                            .build())
                }

                builder.show()
            }
        } else
            navigateToTransactionDetail(transactionInfo)

    }

    /**
     * Passes the transaction inside a serialized CreateQattahVM together with an empty transaction
     * list serialized as JSON.
     */
    private fun navigateToCreateQattahForTransactionDetail(transactionInfo: TransactionInfo) {
        val navController = navController
        val createQattahVM = CreateQattahVM(null, null, amount = null, transactionInfo = transactionInfo, navigationDestinationId = ViewIds.transactionList)


        val directions = MainGraphDirections.qattahDirections(JsonUtils.toJson(createQattahVM), JsonUtils.toJson(ArrayList<TransactionInfo>()))

        navController.navigate(directions)
    }


    /**
     * The transaction is passed to the destination as a JSON string.
     */
    private fun navigateToTransactionDetail(transactionInfo: TransactionInfo) {
        val navController = navController
        val directions = MainGraphDirections.countrySelectDirections(JsonUtils.toJson(transactionInfo))

        navController.navigate(directions)
    }

    /**
     * isLoading is set to true so no further page is requested until the reply clears it. The
     * adapter check allows this to run before onCreateView has created the adapter.
     */
    protected fun resetPage() {
        offset = 0
        PAGE_SIZE = 0
        isLoading = true
        isLastPage = false
        transactions.clear()
        if (this::transactionAdapter.isInitialized) {
            transactionAdapter.notifyDataSetChanged()
        }
    }
}
