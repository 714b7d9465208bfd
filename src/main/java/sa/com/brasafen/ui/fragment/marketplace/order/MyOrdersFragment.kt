/*
 * Shows the user's marketplace orders in a swipe-to-refresh list and lets them ask for an order's
 * SMS to be resent. Loading starts in onCreate through onRefresh, which empties the order list and
 * asks the view model for page 1. Pages arrive through the orders LiveData into updateList, which
 * appends them to the same ArrayList the adapter was built on and advances pageNumber. The
 * loading, error, load-more and SMS-sent LiveData are observed against the view lifecycle in
 * onViewCreated, and the binding exists only between onCreateView and onDestroyView.
 */
package sa.com.brasafen.ui.fragment.marketplace.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.support.AppConfig
import app.support.CallbackObserver
import app.support.FallbackStringRes
import app.support.getHostActivity
import app.support.LayoutIds
import app.support.OrderListAdapter
import app.support.RedeemableVoucher
import app.support.StringRes

import com.google.android.gms.common.util.CollectionUtils

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentMarketplaceMyordersBinding

class MyOrdersFragment : StcBaseFragment(), SwipeRefreshLayout.OnRefreshListener {
    /**
     * Stays null until onViewCreated, so calls made earlier, such as onRefresh from onCreate, use
     * a safe call.
     */
    private var adapter: OrderListAdapter? = null
    private val viewModel: MyOrdersViewModel by viewModels()

    /**
     * Sent with every request; a page with fewer entries than this marks the last page.
     */
    private var pageSize = 100

    /**
     * Page to request next: reset to 1 by onRefresh and incremented once per page received in
     * updateList.
     */
    private var pageNumber = 1

    /**
     * Passed to the adapter by reference, so it is changed in place and the adapter is notified
     * rather than replaced.
     */
    private val orders = ArrayList<RedeemableVoucher>()
    private var lastPageLoaded = false
    private var _binding: FragmentMarketplaceMyordersBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun getLayoutResId(): Int {
        return LayoutIds.fragmentMarketplaceMyorders
    }

    /**
     * A null or empty list shows the empty layout and hides the list; otherwise the reverse.
     */
    private fun handleListVisibility(orders: List<RedeemableVoucher?>?) {
        if (!CollectionUtils.isEmpty(orders)) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
        } else {
            binding.emptyLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        }
    }

    /**
     * A false value is ignored, and the message appears only while the fragment is visible.
     */
    fun notifySmsSent(sent: Boolean) {
        if (sent) {
            if (isVisible) {
                AppConfig.getInstance().showMessage(
                    activity, getString(
                        StringRes.smsResentMessage
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onRefresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Binds the view that the base class inflates from getLayoutResId instead of inflating the
        // binding here.
        _binding = FragmentMarketplaceMyordersBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views once they are destroyed; any later use of binding throws.
        _binding = null
    }

    /**
     * Clears before requesting so that refreshed results are not appended after old ones; for
     * example, after two pages pageNumber is 3 and goes back to 1.
     */
    override fun onRefresh() {
        orders.clear()
        adapter?.notifyDataSetChanged()
        pageNumber = 1
        viewModel.getOrders(pageNumber, pageSize)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ensure the toolbar stays hidden while in this screen
        hideToolbar()

        // A tap shows progress first, then sends the voucher's serial code to the view model.
        adapter = OrderListAdapter(orders) { voucher ->
            showProgress(true)
            viewModel.marketPlaceResendSMS(voucher.serialCode)
        }

        viewModel.orders.observe(viewLifecycleOwner, CallbackObserver { orders ->
            updateList(orders)
        })

        // One flag drives both the swipe indicator and the progress display.
        viewModel.loading.observe(viewLifecycleOwner, CallbackObserver { loading ->
            binding.swipeRefreshLayout.isRefreshing = loading
            showProgress(loading)
        })

        viewModel.error.observe(viewLifecycleOwner, CallbackObserver { error ->
            val hostActivity = getHostActivity()
            // Falls back to a generic string when the error carries no message.
            val message = error.message ?: getString(
                FallbackStringRes.genericError
            )
            hostActivity.onString(message)
        })
        viewModel.loadingMore.observe(viewLifecycleOwner, CallbackObserver { showProgress ->
            showProgressMore(showProgress)
        })

        viewModel.smsSent.observe(viewLifecycleOwner, CallbackObserver { sent ->
            notifySmsSent(sent)
        })

        binding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext()
        )
        binding.recyclerView.adapter = adapter
        binding.swipeRefreshLayout.setOnRefreshListener(this)
    }

    companion object

    /**
     * Casts the RecyclerView's adapter, so it relies on the OrderListAdapter set in onViewCreated.
     */
    fun showProgressMore(showProgress: Boolean) {
        (binding.recyclerView.adapter as OrderListAdapter).setShowLast(showProgress)
    }

    /**
     * Appends to the existing list; for example, a full page of 100 at page 1 moves pageNumber to
     * 2, and a page of 40 sets lastPageLoaded because 40 < 100.
     */
    fun updateList(orders: List<RedeemableVoucher?>?) {
        this.orders.addAll(ArrayList(orders as Collection<RedeemableVoucher>))
        adapter?.notifyDataSetChanged()
        pageNumber++
        if (orders != null && orders.size < pageSize) {
            lastPageLoaded = true
        }
        handleListVisibility(orders)
    }
}
