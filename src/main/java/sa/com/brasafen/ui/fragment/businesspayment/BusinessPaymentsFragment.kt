/*
 * Shows a searchable list of business payments and opens the detail of one chosen payment, with
 * both server responses arriving as EventBus events while the fragment is started. When the view
 * is created, the fragment wires the search view and a RecyclerView adapter over the shared items
 * list, and it requests the payment list only while items is empty. Searching filters those
 * in-memory items and hands the subset to the adapter. Tapping a row requests that transaction by
 * id, and the reply either navigates with the transaction serialized to JSON or posts an error
 * alert. Progress is shown before each request and hidden in each response handler.
 */
package sa.com.brasafen.ui.fragment.businesspayment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import app.support.BusinessPaymentAdapter
import app.support.BusinessPaymentError
import app.support.BusinessPaymentsException
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.NonNullStringDirectionsFactory
import app.support.PaymentApiClient
import app.support.StringRes
import app.support.ViewIds

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.BusinessPayment

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentBusinessPaymentsBinding
import sa.com.brasafen.ui.view.StcSearchView

@Suppress("UNUSED")
class BusinessPaymentsFragment : StcBaseFragment(), StcSearchView.StcSearchListener {

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: FragmentBusinessPaymentsBinding get() = _binding!!
    private var _binding: FragmentBusinessPaymentsBinding? = null
    /**
     * Holds the full, unfiltered list and lives as long as the fragment instance, not the view, so
     * it is still filled when the view is recreated.
     */
    private val items = mutableListOf<BusinessPayment>()
    private var adapter: BusinessPaymentAdapter? = null

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_business_payments
    }

    override fun onStart() {
        super.onStart()

        // Registering here and unregistering in onStop means the @Subscribe handlers below receive
        // events only between onStart and onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // The keyboard is hidden before unregistering, while the view is still attached.
        hideKeyboard()

        EventBus.getDefault().unregister(this)

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showNavigationIcon(true, NavIcon.DOWN)
        setTitle(StringRes.business_payments_title)

        binding.brasafenSearch.initialise()
        binding.brasafenSearch.setStcSearchListener(this)

        adapter = BusinessPaymentAdapter(items, ::onItemClicked)

        binding.recyclerView.apply {
            adapter = this@BusinessPaymentsFragment.adapter
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        }

        binding.brasafenSearch.setSearchHintView(StringRes.business_payments_search_hint)
        // Returning false leaves the touch unconsumed, so the list still scrolls while the
        // keyboard is hidden and the search field loses focus.
        binding.recyclerView.setOnTouchListener { _, _ ->
            hideKeyboard()
            binding.brasafenSearch.clearFocus()
            false
        }

        // Skips the fetch when items already holds data, for example after coming back from a
        // payment detail with a kept fragment instance.
        if (CollectionUtils.isEmpty(items)) {
            showProgress(true)

            PaymentApiClient.getInstance().fetchPaymentStatus()
        }
    }

    /**
     * Passed to the adapter as a method reference; the response comes back through
     * onBusinessPaymentInquiryResponseEvent.
     */
    fun onItemClicked(id: String) {
        showProgress(true)
        PaymentApiClient.getInstance().fetchTransactionById(id)
    }

    override fun onSearchChanged(search: String) {
        // A blank query restores the full list. Otherwise names are matched ignoring case, so "ab"
        // keeps "AB Trading".
        val newItems = if (search.isNotBlank()) {
            items.filter {
                it.name.contains(search, true)
            }
        } else {
            items
        }

        adapter?.setItems(newItems)
    }

    override fun onSearchCancelled() {
        hideKeyboard()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusinessListResponseEvent(event: BusinessPaymentsException) {
        showProgress(false)

        val payments = event.payments
        if (payments != null) {
            // Appends to whatever items already holds without clearing it first, then redraws the
            // adapter.
            items.addAll(payments)
            adapter?.notifyDataSetChanged()
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBusinessPaymentInquiryResponseEvent(event: BusinessPaymentError) {
        showProgress(false)

        val transaction = event.transaction
        if (transaction != null) {
            // If no NavController is found for nav_host, nothing happens after the progress is
            // hidden.
            getNavControllerById(ViewIds.nav_host)?.navigate(
                    NonNullStringDirectionsFactory.create(
                            JsonUtils.toJson(transaction)
                    )
            )
        } else {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds to the view the base class inflates from getLayoutResId rather than inflating a
        // second time.
        _binding = FragmentBusinessPaymentsBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself may
        // live on.
        _binding = null
    }
}
