/*
 * Shows a paged list of one labor's transactions, requested from TransactionRepository and
 * received back as EventBus events. onCreateView builds the adapter and the fixed filters, then
 * asks for the first page. Each reply reaches onCustomerAccountTransactionListEvent, and updateUI
 * appends the rows and moves offset, pageSize and isLastPage forward. Pull-to-refresh clears that
 * paging state and fetches again. Tapping a row either opens the detail screen or shows a bottom
 * sheet of actions; confirming a hide starts a filtered fetch, and a HideTransactionEvent then
 * replaces the whole list. Events arrive only between onStart and onStop, because the fragment
 * registers with the bus there.
 */
package sa.com.brasafen.ui.fragment.musaned

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.ColorIds
import app.support.FragmentFactory
import app.support.FontRes
import app.support.HideTransactionEvent
import app.support.ItemHolder
import app.support.JsonUtils
import app.support.KeyValuePair
import app.support.LayoutIds
import app.support.MusanedPagingScrollListener
import app.support.TransactionDirections
import app.support.StringRes
import app.support.StringTable
import app.support.TransactionAdapter
import app.support.TransactionClickListener
import app.support.TransactionRepository
import app.support.TransactionsPage
import app.support.ViewIds
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.Contact
import io.swagger.client.model.LaborInfo
import io.swagger.client.model.SelectItem
import io.swagger.client.model.TransactionInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMusanedTransactionsBinding
import sa.com.brasafen.ui.view.BottomSheetDialog
import sa.com.brasafen.ui.view.TransactionFilterView

/**
 * Each change to the list calls notifyDataSetChanged on the whole adapter, so the lint warning for
 * that call is suppressed for the class.
 */
@SuppressLint("NotifyDataSetChanged")
class MusanedTransactionsFragment : StcBaseFragment(), TransactionClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onCreateView; the event handlers dereference it with !!, which relies on the view
     * existing before the bus registration made in onStart.
     */
    var transactionAdapter: TransactionAdapter? = null
    private var binding: FragmentMusanedTransactionsBinding by FragmentFactory.newFragmentHelper(this)

    /**
     * Holds the pageNumber of the last page received and is passed as the first argument of each
     * fetch.
     */
    var offset = 0
    /**
     * Zero means no page has arrived yet; the first reply sets it, and later replies are compared
     * against it.
     */
    var pageSize = 0
    /**
     * Set to true by resetPage and cleared when any page reply arrives.
     */
    var isLoading = false
    var isLastPage = false
    var dateRangeFilter: KeyValuePair? = null
    var typeFilters: MutableList<SelectItem> = ArrayList()
    var contacts: MutableList<Contact> = ArrayList()
    var layoutManager: LinearLayoutManager? = null

    /**
     * Blocks a second navigation while one is in progress; onResume clears it when the user
     * returns to this screen.
     */
    private var transactionClicked = false
    /**
     * The adapter holds this same list, so rows are added and cleared here in place and then
     * announced with notifyDataSetChanged.
     */
    private val transactions = ArrayList<TransactionInfo>()
    private var transactionFilterView: TransactionFilterView? = null
    private var laborInfo: LaborInfo? = null

    override fun getLayoutResId(): Int = LayoutIds.fragment_musaned_transactions

    /**
     * Created with the fragment and attached to the RecyclerView in onCreateView.
     */
    private val recyclerViewOnScrollListener: RecyclerView.OnScrollListener = MusanedPagingScrollListener(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.musaned_transactions_title)
        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentMusanedTransactionsBinding.bind(view)
        val args = MusanedTransactionsFragmentArgs.fromBundle(requireArguments())
        // The labor arrives as a JSON string argument; if the parse gives null, the contact filter
        // below carries a null mobile number.
        laborInfo = JsonUtils.fromJson(args.laborInfo, LaborInfo::class.java)
        transactionAdapter = TransactionAdapter(transactions, this)
        binding.recyclerView.adapter = transactionAdapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        val mLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        layoutManager = mLayoutManager
        binding.recyclerView.layoutManager = mLayoutManager
        // Fresh lists on each view creation keep a recreated view from adding the same filter
        // twice.
        contacts = ArrayList()
        typeFilters = ArrayList()
        // The labor's mobile number and one fixed type id are the filters for every request,
        // including paging and refresh.
        val contact = Contact()
        contact.mobileNumber = laborInfo?.laborMobileNo
        contacts.add(contact)
        val item = SelectItem()
        item.id = StringTable.decode(13146)
        typeFilters.add(item)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(
            ColorIds.colorPrimary, ColorIds.colorPrimary, ColorIds.colorAccent, ColorIds.colorPrimary
        )
        // transactions is a fragment field, so it outlives the view; when rows are already held,
        // they are shown again without a new request.
        if (transactions.isEmpty()) {
            showProgress(true)
            TransactionRepository.getInstance().fetchTransactions(offset, 0, typeFilters as List<String>, dateRangeFilter, contacts, false)
        } else {
            binding.noTransactionView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
        binding.recyclerView.addOnScrollListener(recyclerViewOnScrollListener)
        return view
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCustomerAccountTransactionListEvent(transactionsEvent: TransactionsPage) {
        // These loading indicators are cleared whether the reply holds a page or an error.
        binding.swipeRefreshLayout.isRefreshing = false
        showProgress(false)
        isLoading = false
        transactionAdapter!!.setLoading(false)
        val page = transactionsEvent.transactions
        // With no page, an alert is posted only if an error is present; if both are null, nothing
        // changes except the indicators.
        page?.let { updateUI(it, transactionsEvent.pageNumber) } ?: run {
            transactionsEvent.error?.let {
                postErrorTypeAlerterEvent(transactionsEvent.error)
            }
        }
    }

    override fun onDestroy() {
        transactionFilterView?.reset()
        super.onDestroy()
    }


    /**
     * A hide reply replaces the list: the old rows are cleared first, so updateUI starts from an
     * empty list instead of appending.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideTransactionResponseEvent(event: HideTransactionEvent) {
        showProgress(false)
        if (event.transactions != null) {
            transactions.clear()
            transactionAdapter!!.notifyDataSetChanged()
            updateUI(event.transactions, event.offset)
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    private fun checkIfListIsEmpty() {
        if (transactions.size == 0) {
            binding.noTransactionView.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.noTransactionView.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * Returns paging to its first state before a new full load; pageSize goes back to zero so that
     * the next reply sets it again.
     */
    private fun resetPage() {
        offset = 0
        pageSize = 0
        isLoading = true
        isLastPage = false
        transactions.clear()
        transactionAdapter!!.notifyDataSetChanged()
    }

    /**
     * The request uses the offset that resetPage just set to zero, so the list is rebuilt from its
     * first page.
     */
    override fun onRefresh() {
        resetPage()
        binding.swipeRefreshLayout.isRefreshing = true
        TransactionRepository.getInstance().fetchTransactions(offset, 0, typeFilters as List<String>, dateRangeFilter, contacts, false)

    }


    override fun onResume() {
        super.onResume()
        transactionClicked = false
    }

    override fun onTransactionClicked(position: Int) {
        // Taps are ignored during a refresh, because the list may be empty or changing, and after
        // a navigation has already started.
        if (position < 0 || binding.swipeRefreshLayout.isRefreshing || transactionClicked) {
            return
        }
        val current = transactions[position]
        // The sheet is shown only when the transaction offers a remittance or hide action;
        // otherwise the tap goes straight to the detail screen.
        if (current.availableActions.contains(TransactionInfo.AvailableActionsEnum.REMITTANCE)
            || current.availableActions.contains(TransactionInfo.AvailableActionsEnum.HIDE)
        ) {
            val dialog = BottomSheetDialog.create(activity)
            dialog.addAction(
                BottomSheetDialog.ActionBuilder()
                    .text(StringRes.ok)
                    .onClickListener { navigateToTransactionDetail(current) }
                    .build()
            )
            if (current.availableActions.contains(TransactionInfo.AvailableActionsEnum.REMITTANCE)) {
                dialog.addAction(
                    BottomSheetDialog.ActionBuilder()
                        .text(StringRes.remittance)
                        .onClickListener {
                            // Uses the same guard as navigateToTransactionDetail, so a quick
                            // second tap does not navigate twice.
                            if (transactionClicked) {
                                return@onClickListener
                            }
                            transactionClicked = true
                            navController.navigate(TransactionDirections.toTransactionDetail(JsonUtils.toJson(current)))
                        }
                        .build()
                )
            }
            if (current.availableActions.contains(TransactionInfo.AvailableActionsEnum.HIDE)) {
                dialog.addAction(
                    BottomSheetDialog.ActionBuilder()
                        .text(StringRes.hide_transaction)
                        .onClickListener {
                            MaterialDialog.Builder(requireActivity())
                                .theme(Theme.LIGHT)
                                .titleColorRes(ColorIds.colorPrimary)
                                .positiveColorRes(ColorIds.colorAccent)
                                .title(getString(StringRes.hide_transaction_title))
                                .typeface(
                                    ResourcesCompat.getFont(requireActivity(), FontRes.title_font),
                                    ResourcesCompat.getFont(requireActivity(), FontRes.body_font)
                                )
                                .content(getString(StringRes.hide_transaction_message))
                                .positiveText(getString(StringRes.confirm))
                                .onPositive { _: MaterialDialog, _: DialogAction ->
                                    showProgress(true)
                                    // The hide request sends the transaction id with the current
                                    // offset and type filters; this listener does not touch the
                                    // list, which changes only when a HideTransactionEvent
                                    // arrives.
                                    TransactionRepository.getInstance()
                                        .fetchFiltered(
                                            current.id, offset, 0,
                                            typeFilters as List<String>, dateRangeFilter, false, false
                                        )
                                }
                                .negativeText(getString(StringRes.cancel))
                                .show()
                        }
                        .build()
                )
            }
            dialog.show()
        } else {
            navigateToTransactionDetail(current)
        }
    }

    /**
     * Navigates through the controller of the nav_host_fragment view; if that controller is null,
     * no navigation happens, but transactionClicked stays true until onResume.
     */
    private fun navigateToTransactionDetail(current: TransactionInfo) {
        if (transactionClicked) {
            return
        }
        transactionClicked = true
        val detailNavController = getNavControllerById(ViewIds.nav_host_fragment)
        if (detailNavController != null) {
            val directions = TransactionDirections.toTransactionDetail(JsonUtils.toJson(current))
            detailNavController.navigate(directions)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration here and unregistration in onStop mean no event is handled while the
        // fragment is stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactSelectedEvent(event: ItemHolder) {
        val contacts: MutableList<Contact> = ArrayList()
        if (!CollectionUtils.isEmpty(event.items)) {
            for (number in event.items as List<String>) {
                val contact = Contact()
                contact.mobileNumber = number
                contacts.add(contact)
            }
        }
        transactionFilterView?.onContactsSelected(contacts)
    }


    /**
     * Appends one page and updates paging state. Example: a first reply with 20 rows and
     * pageNumber 20 sets offset and pageSize to 20 and isLastPage stays false; a later reply with
     * 12 rows is shorter than 20, so isLastPage becomes true. A reply whose pageNumber is 0 also
     * marks the last page.
     */
    private fun updateUI(page: List<TransactionInfo>, pageNumber: Int) {
        // Clears the pool of recycled row views, so no old view holders are reused after the data
        // change.
        binding.recyclerView.recycledViewPool.clear()
        offset = pageNumber
        if (pageSize == 0) {
            pageSize = pageNumber
        }
        transactions.addAll(page)
        if (page.size < pageSize || pageNumber == 0) {
            isLastPage = true
        }
        transactionAdapter!!.notifyDataSetChanged()
        // A one-pixel scroll, when the list can move, makes the RecyclerView dispatch onScrolled
        // to its scroll listeners after the new rows are bound.
        binding.recyclerView.scrollBy(0, 1)
        checkIfListIsEmpty()
    }

    companion object {

    }
}
