/*
 * Shows a paged list of incoming qattah entries with pull-to-refresh and a details screen. On each
 * resume or swipe, reset clears the list and page state, and loadFirstPage asks QattahService for
 * page 0. The result arrives later as an IncomingQattahEvent on the default EventBus, and it is
 * only delivered while the fragment is registered between onStart and onStop. The handler appends
 * each non-empty page to the list that the adapter shares, moves the page counter forward, and
 * switches between the list and the no-data layout.
 */
package sa.com.brasafen.ui.qattah.incoming

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.support.IncomingQattahAdapter
import app.support.IncomingQattahEvent
import app.support.IncomingQattahFragmentDirections
import app.support.JsonUtils
import app.support.IncomingQattahListener
import app.support.IncomingQattahScrollListener
import app.support.LayoutIds
import app.support.QattahService
import app.support.StringResIds
import app.support.newFragmentHelper

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.IncomingQattah

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentIncomingQattahBinding

class IncomingQattahFragment : StcBaseFragment(), SwipeRefreshLayout.OnRefreshListener,
    IncomingQattahListener {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
    private var binding: FragmentIncomingQattahBinding by newFragmentHelper()
    private var adapter: IncomingQattahAdapter? = null
    /**
     * True from reset until a non-empty page or an error event arrives; an empty page leaves it
     * true.
     */
    @JvmField
    var loading = false
    @JvmField
    var lastPageLoaded = false
    @JvmField
    var layoutManager: LinearLayoutManager? = null
    @JvmField
    var pageNumber = 0
    /**
     * A page with fewer items than this marks the end: pages of 20 and then 7 items leave
     * pageNumber at 2 and lastPageLoaded true.
     */
    @JvmField
    var pageSize = 20
    /**
     * The adapter gets this same list instance, so every change here must be followed by a
     * notifyDataSetChanged call.
     */
    private val incomingQattahList = mutableListOf<IncomingQattah>()
    private val onScrollListener: RecyclerView.OnScrollListener = IncomingQattahScrollListener(this)
    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_incoming_qattah
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentIncomingQattahBinding.bind(view)

        binding.swipeRefresh.setOnRefreshListener(this)
        // Created here rather than at construction, so reset cannot run before onCreateView.
        adapter = IncomingQattahAdapter(incomingQattahList, this)
        binding.incomingQattahRecyclerView.adapter = adapter
        binding.incomingQattahRecyclerView.itemAnimator = DefaultItemAnimator()
        layoutManager = LinearLayoutManager(requireContext())
        binding.incomingQattahRecyclerView.layoutManager = layoutManager
        binding.incomingQattahRecyclerView.addOnScrollListener(onScrollListener)
        return view
    }

    override fun onIncomingQattahClicked(incomingQattah: IncomingQattah) {
        // The tapped item is passed to the details destination as a JSON string.
        getNavController().navigate(
            IncomingQattahFragmentDirections.actionIncomingQattahToIncomingQattahDetails(
                JsonUtils.toJson(incomingQattah)
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onIncomingQattahResponseEvent(incomingQattahEvent: IncomingQattahEvent) {
        showProgress(false)
        binding.swipeRefresh.isRefreshing = false
        if (incomingQattahEvent.errorMessage == null) {
            // A null response returns after hiding the progress indicators, with the list and
            // paging state left as they were.
            val response = incomingQattahEvent.response ?: return

            val newItems = response.incomingQattahList
            // A null list shows the no-data layout directly, while an empty list goes through
            // handleVisibility, which shows it only if nothing was loaded before.
            if (newItems == null) {
                showEmptyIncomingBoards()
            } else {
                if (newItems.isNotEmpty()) {
                    incomingQattahList.addAll(newItems)
                    // The recycled views are dropped before the full refresh, so no old item view
                    // is reused for the appended data.
                    binding.incomingQattahRecyclerView.recycledViewPool.clear()
                    adapter!!.notifyDataSetChanged()
                    // Counts the pages received since the last reset.
                    pageNumber++
                    if (newItems.size < pageSize || pageNumber == 0) {
                        lastPageLoaded = true
                    }
                    loading = false
                    showProgressMore(false)
                }
                handleVisibility()
            }


        } else {
            loading = false
            showProgressMore(false)
            // An empty message from the event is replaced by the generic contact-info error
            // string.
            val errorMessage = incomingQattahEvent.errorMessage.let {
                if (it.isEmpty()) {
                    getString(StringResIds.stc_err_contact_info_msg)
                } else {
                    it
                }
            }
            postErrorTypeAlerterEvent(errorMessage)
        }
    }

    override fun onRefresh() {
        // The old items are cleared first so the reloaded page 0 is not appended after them.
        reset()
        loadFirstPage()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the details screen reloads the list from page
        // 0.
        reset()
        loadFirstPage()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop means that events posted while the fragment is stopped
        // never reach this instance.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
    }

    fun reset() {
        this.lastPageLoaded = false
        // Set before the first request and cleared when a non-empty page or an error arrives.
        this.loading = true
        this.pageNumber = 0
        incomingQattahList.clear()
        adapter!!.notifyDataSetChanged()
    }

    private fun loadFirstPage() {
        showProgress(true)
        QattahService.getInstance().loadParticipant(pageNumber, pageSize)
    }

    fun showProgressMore(show: Boolean) {
        // Reads the adapter back from the RecyclerView, so it needs a live binding and the adapter
        // set in onCreateView.
        val adapter: IncomingQattahAdapter =
            binding.incomingQattahRecyclerView.adapter as IncomingQattahAdapter
        adapter.setShowLastItemHint(show)
    }

    private fun showIncomingBoards() {
        binding.incomingQattahRecyclerView.visibility = View.VISIBLE
        binding.noDataLayout.visibility = View.GONE

    }

    private fun showEmptyIncomingBoards() {
        binding.noDataLayout.visibility = View.VISIBLE
        binding.incomingQattahRecyclerView.visibility = View.GONE
    }
    private fun handleVisibility() {
        // Checks the accumulated list, not the last page, so an empty later page keeps the earlier
        // items visible.
        if (CollectionUtils.isEmpty(incomingQattahList)) {
            showEmptyIncomingBoards()
        } else {
            showIncomingBoards()
        }

    }
}
