/*
 * Shows a paged list of money requests: the first page loads when the view is created or on
 * pull-to-refresh, and further pages load when MoneyRequestScrollListener calls
 * triggerLoadingIfAvailable. Each request goes to MoneyRequestApi, and the answer comes back later
 * as a MoneyRequestListException event on the main thread. The event is delivered only while the
 * fragment is started and is ignored unless its direction matches this list. Subclasses supply the
 * request object, arguments, title and empty message, while loadingData and lastPageLoaded decide
 * whether another page may be requested.
 */
package sa.com.brasafen.ui.wallet.request.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.CipherFactory
import app.support.LayoutIds
import app.support.MoneyRequestApi
import app.support.MoneyRequestDetailAdapter
import app.support.MoneyRequestListException
import app.support.MoneyRequestScrollListener
import app.support.RequestClickListener
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.MoneyRequestDetail
import io.swagger.client.model.MoneyRequestList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMoneyRequestListBinding

abstract class MoneyRequestListFragment : StcBaseFragment(), SwipeRefreshLayout.OnRefreshListener, RequestClickListener {

    abstract fun prepareEmptyMessage(): String

    private var _binding: FragmentMoneyRequestListBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so it is
     * only valid while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Zero means the awaited response is the first page; afterwards it holds that first page's
     * size, e.g. 20, so a later page of 7 counts as the last one.
     */
    @JvmField
    var pageSize: Int = 0
    private var loadingData: Boolean = false
    private var lastPageLoaded: Boolean = false

    private lateinit var moneyRequestList: MoneyRequestList

    private var phoneNumber: String? = null
    private var showAppBar = false

    fun setShowAppBar(showAppBar: Boolean) {
        this.showAppBar = showAppBar
    }

    abstract fun setArgsFromBundle()

    abstract fun prepareMoneyRequestList(): MoneyRequestList

    @StringRes
    abstract fun getAppBarTitle(): Int

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_money_request_list
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Binds the view returned by the base class rather than inflating the binding here.
        _binding = FragmentMoneyRequestListBinding.bind(super.onCreateView(inflater, container, savedInstanceState) as View)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener holds a reference to this fragment, so it is detached before the binding is
        // dropped.
        binding.recyclerView.removeOnScrollListener(onScrollListener)
        _binding = null
    }

    override fun onRefresh() {
        loadFirstPage()
    }

    override fun onRequestDetailsClicked(moneyRequestDetail: MoneyRequestDetail?) {
        moneyRequestDetail?.let {
            navController.navigate(
                    CipherFactory.create(it.requestId)
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponseEvent(event: MoneyRequestListException) {
        val de = event.direction
        // Responses for a list of another direction share the same event type, so they must not
        // reset this list's state.
        if (de != moneyRequestList.direction) {
            return
        }
        binding.swipeRefreshLayout.isRefreshing = false
        loadingData = false

        if (event.response != null) {
            val response = event.response!!
            // The returned list object replaces the request, so the next loadMoreData submits it
            // exactly as the server sent it back.
            moneyRequestList = response.moneyRequestList

            // A short page or an offset reset to zero means there is nothing more to load
            if (response.moneyRequests.size < pageSize || moneyRequestList?.offset == 0) {
                lastPageLoaded = true
            }
            // Still zero here means this answers loadFirstPage, because onFirstPageLoaded is what
            // sets it.
            if (pageSize == 0) {
                onFirstPageLoaded(response.moneyRequests)
            } else {
                onMoreDataLoaded(response.moneyRequests)
            }
        } else {
            // A nonzero page size implies onFirstPageLoaded already installed the adapter, so the
            // loading footer can be hidden.
            if (pageSize != 0) {
                (binding.recyclerView.adapter as MoneyRequestDetailAdapter).setShowFooter(false)
            }
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onStart() {
        super.onStart()
        // Events posted while the fragment is stopped are not delivered to this subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (showAppBar) {
            setTitle(getAppBarTitle())
        } else {
            hideToolbar()
        }
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        // Must run before loadFirstPage so the subclass has its arguments when
        // prepareMoneyRequestList builds the request.
        setArgsFromBundle()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.addOnScrollListener(onScrollListener)
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        loadFirstPage()
    }

    private fun loadFirstPage() {
        moneyRequestList = prepareMoneyRequestList()
        // Uses whatever setPhoneNumber stored before this call; null if it was never called.
        moneyRequestList?.mobileNumber = phoneNumber

        loadingData = true
        // Resetting these lets a refresh page again from the start even after the last page was
        // reached.
        pageSize = 0
        lastPageLoaded = false
        binding.swipeRefreshLayout.isRefreshing = true
        MoneyRequestApi.getInstance().submitRequestList(moneyRequestList);
    }

    private fun loadMoreData() {
        loadingData = true
        binding.swipeRefreshLayout.isRefreshing = true
        // Posting defers the adapter change to after the current scroll or layout pass, during
        // which RecyclerView rejects adapter updates.
        binding.recyclerView.post {
            (binding.recyclerView.adapter as MoneyRequestDetailAdapter).setShowFooter(true)
        }
        MoneyRequestApi.getInstance().submitRequestList(moneyRequestList);
    }

    private fun onFirstPageLoaded(moneyRequests: List<MoneyRequestDetail>) {
        pageSize = moneyRequests.size
        if (CollectionUtils.isEmpty(moneyRequests)) {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.emptyMessage.text = prepareEmptyMessage()
        } else {
            binding.emptyLayout.visibility = View.GONE
            binding.recyclerView.visibility = View.VISIBLE
        }

        // A new adapter replaces any previous one, so a refresh discards the pages appended
        // earlier.
        binding.recyclerView.adapter =
                MoneyRequestDetailAdapter(moneyRequests as MutableList<MoneyRequestDetail>, this);
    }

    private fun onMoreDataLoaded(moneyRequests: List<MoneyRequestDetail>) {
        (binding.recyclerView.adapter as MoneyRequestDetailAdapter).setShowFooter(false)
        (binding.recyclerView.adapter as MoneyRequestDetailAdapter).addItems(moneyRequests);
    }

    private val onScrollListener: RecyclerView.OnScrollListener = MoneyRequestScrollListener(this)

    /**
     * Starts a request only when none is in flight and the last page has not been seen.
     */
    fun triggerLoadingIfAvailable() {
        if (!loadingData && !lastPageLoaded) {
            loadMoreData()
        }
    }

    fun setPhoneNumber(phoneNumber: String?) {
        this.phoneNumber = phoneNumber
    }
}
