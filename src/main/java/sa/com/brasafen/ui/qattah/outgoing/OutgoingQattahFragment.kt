/*
 * Lists the user's outgoing qattahs page by page and opens a qattah's screen when a row is tapped.
 * Each resume or swipe-to-refresh clears the list and asks QattahService for page 0. Pages are
 * handled as QattahResponseError events on the main thread, which append rows, advance pageNumber
 * and set the loading and lastPageLoaded flags. A TaggedList event carrying selected contacts
 * moves on to the create-qattah screen. The event-bus subscription runs from onStart to onStop, so
 * events posted while the fragment is stopped are not delivered here.
 */
package sa.com.brasafen.ui.qattah.outgoing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.support.AGREEMENT_TYPE
import app.support.ViewIds
import app.support.FallbackStringRes
import app.support.HomeDirections
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.OutgoingQattahClickListener
import app.support.PagingScrollListener
import app.support.QattahAdapter
import app.support.QattahResponseError
import app.support.QattahService
import app.support.TaggedList
import app.support.newFragmentHelper

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.OutgoingQattah
import io.swagger.client.model.OutgoingQattahResponse
import io.swagger.client.model.TransactionInfo

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentOutgoingQattahBinding
import sa.com.brasafen.ui.qattah.model.CreateQattahVM

class OutgoingQattahFragment : StcBaseFragment(), SwipeRefreshLayout.OnRefreshListener, OutgoingQattahClickListener  {

    /**
     * Backing list shared with the adapter by reference, so rows change only when this list
     * changes and the adapter is notified.
     */
    private val outgoingQattahList = ArrayList<OutgoingQattah>()
    private var binding: FragmentOutgoingQattahBinding by newFragmentHelper(this)
    private var adapter: QattahAdapter? = null
    private val onScrollListener = PagingScrollListener(this)
    lateinit var  layoutManager: LinearLayoutManager
    /**
     * The paging state is exposed as plain public fields rather than Kotlin properties.
     */
    @JvmField
    var pageSize = 20
    @JvmField
    var loading = false
    @JvmField
    var lastPageLoaded = false
    @JvmField
    var pageNumber = 0

    override fun getLayoutResId() = LayoutIds.fragment_outgoing_qattah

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
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactMultipleSelectedEvent(taggedList: TaggedList) {
        showProgress(false)
        val contactList = taggedList.items
        // An empty or missing selection only hides the progress indicator and does not navigate.
        if (contactList == null || contactList.isEmpty()) return
        // The tag's name field carries the transaction as JSON and is parsed back into a
        // TransactionInfo.
        val transactionInfo: TransactionInfo =
            JsonUtils.fromJson(taggedList.name, TransactionInfo::class.java)
        val createQattahVM = CreateQattahVM(
            qattahMemebers = contactList as List<sa.com.brasafen.data.model.LocalContact>,
            transactionInfo = transactionInfo,
            agreementType = AGREEMENT_TYPE.CMT,
            navigationDestinationId = ViewIds.createQattahFragment
        )
        // The whole create-qattah view model is passed to the destination as one JSON string.
        getNavController()
            .navigate(HomeDirections.actionToCreateQattah(JsonUtils.toJson(createQattahVM)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The view comes from the base class, inflated from getLayoutResId, and the `!!` throws if
        // it is null.
        binding = FragmentOutgoingQattahBinding.bind(view!!)
        binding.swipeRefresh.setOnRefreshListener(this)
        adapter = QattahAdapter(outgoingQattahList, this)
        binding.outgoingQattahRecyclerView.setAdapter(adapter)
        binding.outgoingQattahRecyclerView.setItemAnimator(DefaultItemAnimator())
        layoutManager = LinearLayoutManager(requireContext())
        binding.outgoingQattahRecyclerView.layoutManager = layoutManager
        binding.outgoingQattahRecyclerView.addOnScrollListener(onScrollListener)
        return view
    }

    override fun onOutgoingQattahClicked(outgoingQattah: OutgoingQattah) {
        getNavController().navigate(HomeDirections.actionToQattah(outgoingQattah.getQattahId().toInt()))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOutgoingQattahResponseEvent(qattahResponseError: QattahResponseError) {
        showProgress(false)
        binding.swipeRefresh.isRefreshing = false
        // A null error means success; any non-null error, including an empty one, goes to the else
        // branch.
        if (qattahResponseError.getError() == null) {
            val outgoingQattahResponse: OutgoingQattahResponse? = qattahResponseError.getResponse()
            if (outgoingQattahResponse == null) {
                return
            }
            val dataList = outgoingQattahResponse.outgoingQattahList
            // A null page list shows the empty state; no flags or counters change in this case.
            if(dataList == null) {
                showEmptyOutgoingBoards()
            }
            dataList?.let {
                // An empty page adds nothing and leaves pageNumber and the flags as they were, but
                // still updates visibility.
                if(it.isNotEmpty()){
                    outgoingQattahList.addAll(it)
                    // Cached row views are dropped so rows are rebuilt after the full data-set
                    // change.
                    binding.outgoingQattahRecyclerView.getRecycledViewPool().clear()
                    adapter!!.notifyDataSetChanged()
                    pageNumber++
                    // A page shorter than the page size is the last one
                    if (it.size < pageSize || pageNumber == 0) lastPageLoaded = true
                    loading = false
                    showProgressMore(false)
                }
                handleVisibility()
            }
        } else {
            loading = false
            showProgressMore(false)
            var errorMessage = qattahResponseError.getError()
            // The `!!` cannot fail here because this branch only runs for a non-null error; an
            // empty message is swapped for the general fallback text.
            if (errorMessage!!.isEmpty()) errorMessage = getString(FallbackStringRes.error_general)
            postErrorTypeAlerterEvent(errorMessage)
        }
    }

    fun showProgressMore(show: Boolean) {
        // The adapter is read back from the RecyclerView and cast, which holds because only a
        // QattahAdapter is ever set on it.
        val adapter = binding.outgoingQattahRecyclerView.getAdapter() as QattahAdapter
        adapter.setHighlightLast(show)
    }

    private fun showOutgoingBoards() {
        binding.outgoingQattahRecyclerView.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE
    }

    private fun showEmptyOutgoingBoards() {
        binding.noDataLayout.visibility = View.VISIBLE
        binding.outgoingQattahRecyclerView.visibility = View.GONE
    }

    override fun onRefresh() {
        reset()
        loadFirstPage()
    }

    /**
     * Each return to the screen discards loaded pages and starts again from page 0, just as a
     * pull-to-refresh does.
     */
    override fun onResume() {
        super.onResume()
        reset()
        loadFirstPage()
    }

    /**
     * adapter must already exist from onCreateView, because the `!!` throws otherwise.
     */
    fun reset() {
        lastPageLoaded = false
        // loading stays true until a non-empty page or an error arrives.
        loading = true
        pageNumber = 0
        outgoingQattahList.clear()
        adapter!!.notifyDataSetChanged()
    }

    private fun loadFirstPage() {
        this.showProgress(true)
        // The page number and size are sent with the request, and nothing is read back from the
        // call here. Rows are added only in onOutgoingQattahResponseEvent.
        QattahService.getInstance().deleteParticipant(pageNumber, pageSize)
    }
    private fun handleVisibility() {
        // Visibility follows the accumulated list rather than the last page. For example, an empty
        // page 2 after a full page 1 still shows the rows.
        if(CollectionUtils.isEmpty(outgoingQattahList)){
            showEmptyOutgoingBoards()
        }else{
            showOutgoingBoards()
        }
    }
}
