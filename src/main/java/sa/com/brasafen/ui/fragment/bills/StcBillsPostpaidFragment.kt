/*
 * Shows the user's bill service lines in a pull-to-refresh list and opens a bill details screen
 * when a line is tapped. Each resume shows progress and asks the presenter to reload the store.
 * onServiceLineListResponse takes a Payload holding a ServiceLineList and builds a fresh adapter
 * from it. As rows attach, onServiceLineAttached starts one background bill inquiry per account
 * number, tracked in requestedNumbers. Inquiry results arrive over EventBus, registered between
 * onStart and onStop, and either update a row or navigate using activeServiceLine, with
 * transitionRequested blocking a second navigation.
 */
package sa.com.brasafen.ui.fragment.bills

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.BillPaymentException
import app.support.BillsServiceLineListener
import app.support.BillingRepository
import app.support.ContactListReadyEvent
import app.support.EnterNumberNavigation
import app.support.FragmentTransitions
import app.support.JsonUtils
import app.support.Payload
import app.support.Presenter
import app.support.PostpaidServiceLineAdapter
import app.support.ServiceLineListener
import app.support.StringTable
import app.support.autoCleared
import io.swagger.client.model.BillTransaction
import io.swagger.client.model.ServiceLine
import io.swagger.client.model.ServiceLineList
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.R
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentStcbillsPostpaidBinding

class StcBillsPostpaidFragment : StcBaseFragment(), ServiceLineListener,
    SwipeRefreshLayout.OnRefreshListener {
    private var binding: FragmentStcbillsPostpaidBinding by autoCleared()
    /**
     * Account numbers already sent a background inquiry since the last list response; it is
     * cleared when a new list arrives, so a refresh asks for every bill again.
     */
    private var requestedNumbers: MutableList<String> = ArrayList()
    /**
     * Line tapped while its bill was still unknown; it is serialized into the details route once
     * the matching isRequired inquiry event arrives.
     */
    private var activeServiceLine: ServiceLine? = null
    /**
     * Set before every navigation and reset in onResume; onTransactionBillInquiryEvent returns
     * early while it is set, so a late result cannot navigate a second time.
     */
    private var transitionRequested = false

    override fun getLayoutResId(): Int = R.layout.fragment_stcbills_postpaid

    /**
     * Redraws every row when the contact list becomes ready; nothing happens if no adapter has
     * been set yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactListReadyEvent(event: ContactListReadyEvent?) {
        binding.billRecyclerView.adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentStcbillsPostpaidBinding.bind(view)
        binding.payOtherBillOption.setOnClickListener {
            navController.navigate(
                FragmentTransitions.nukeStackToBillsFragmentRoute(1)
            )
        }
        binding.bulkBillPaymentOption.setOnClickListener {
            navController.navigate(
                FragmentTransitions.bulkBillRoute()
            )
        }
        binding.billRecyclerView.itemAnimator = DefaultItemAnimator()
        binding.billRecyclerView.layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(
            R.color.colorPrimary,
            R.color.colorPrimary,
            R.color.colorAccent,
            R.color.colorPrimary
        )
        return view
    }

    fun onServiceLineListResponse(response: Payload) {
        // The view is touched only while the fragment is added, not being removed and at least
        // STARTED, because the response can arrive after the user has left.
        if (isAdded && !isRemoving && response.isValueSet && lifecycle.currentState.isAtLeast(
                Lifecycle.State.STARTED
            )
        ) {
            // A null list leaves the current rows unchanged, but the spinner is still hidden
            // below.
            val serviceLineList = response.value as ServiceLineList?
            if (serviceLineList != null) {
                val serviceLineItems: ArrayList<ServiceLine> = ArrayList()
                // Top-level lines need a non-null serviceType other than SAWA_RECHARGE, while
                // section lines drop only SAWA_RECHARGE. For example, top-level [A postpaid, B
                // null type, C SAWA] plus section [D null type] gives [A, D].
                for (serviceLine in serviceLineList.serviceLines) {
                    if (serviceLine.serviceType != null && serviceLine.serviceType != ServiceLine.ServiceTypeEnum.SAWA_RECHARGE) {
                        serviceLineItems.add(serviceLine)
                    }
                }
                for (section in serviceLineList.sections) {
                    serviceLineItems.addAll(section.serviceLines.filter { serviceLine -> serviceLine.serviceType != ServiceLine.ServiceTypeEnum.SAWA_RECHARGE })
                }
                val adapter = PostpaidServiceLineAdapter(serviceLineItems, this)
                binding.billRecyclerView.adapter = adapter
                binding.swipeRefreshLayout.isRefreshing = false
                // Clearing this lets the new adapter's attach callbacks request every bill again.
                requestedNumbers.clear()
                // The empty placeholder shows only when no line survives the filters.
                binding.noPostpaidLines.isVisible = serviceLineItems.size == 0
            }
            showProgress(false)
        } else {
            // The spinner is stopped only if the view is still usable, but the alert is posted in
            // any state whenever the response has a name.
            if (isAdded && !isRemoving && lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.swipeRefreshLayout.isRefreshing = false
                showProgress(false)
            }
            if (response.name != null) postErrorTypeAlerterEvent(response.name)
        }
    }

    override fun onRefresh() {
        // Reached both from the swipe gesture and from onResume.
        Presenter.getInstance().loadStore(BillsServiceLineListener(this))
    }

    override fun onResume() {
        super.onResume()
        // Resetting here allows navigation again after returning from the details screen.
        transitionRequested = false
        showProgress(true)
        onRefresh()
    }

    override fun onServiceLineAttached(serviceLine: ServiceLine?) {
        // An inquiry is sent only for a line with no bill yet, a non-empty account number not
        // already requested, and a non-null type other than SAWA_RECHARGE. It passes false here
        // and true from onServiceLineClicked.
        if (serviceLine?.billTransaction == null && !TextUtils.isEmpty(serviceLine?.billAccountNumber) && !requestedNumbers.contains(
                serviceLine?.billAccountNumber
            ) && serviceLine?.serviceType != null && serviceLine.serviceType != ServiceLine.ServiceTypeEnum.SAWA_RECHARGE
        ) {
            BillingRepository.getInstance()
                .submitPaymentRequest(
                    serviceLine.billAccountNumber,
                    serviceLine.serviceType?.value,
                    false
                )
            requestedNumbers.add(serviceLine.billAccountNumber ?: StringTable.get(1769))
        }
    }

    override fun onServiceLineClicked(serviceLine: ServiceLine?) {
        // SAWA_RECHARGE lines go straight to the details screen with a BillTransaction built from
        // the phone and account number, without any inquiry.
        if (serviceLine?.serviceType == ServiceLine.ServiceTypeEnum.SAWA_RECHARGE) {
            transitionRequested = true
            val rechargeBillFragment = BillTransaction()
            rechargeBillFragment.phone = serviceLine.mobileNumber
            rechargeBillFragment.billAccountNumber = serviceLine.billAccountNumber
            navController.navigate(
                EnterNumberNavigation.toServiceDetails(
                    JsonUtils.toJson(rechargeBillFragment)
                )
            )
        } else {
            val transaction = serviceLine?.billTransaction
            if (transaction != null) {
                // The accountId of the cached transaction is cleared before it is serialized for
                // the route.
                transaction.accountId(null)
                transitionRequested = true
                navController.navigate(
                    EnterNumberNavigation.toServiceDetailsWithType(
                        JsonUtils.toJson(transaction),
                        0,
                        JsonUtils.toJson(serviceLine)
                    )
                )
            } else {
                // With no cached bill, the line is remembered and the inquiry is sent with true.
                // Navigation then happens in onTransactionBillInquiryEvent.
                showProgress(true)
                activeServiceLine = serviceLine
                BillingRepository.getInstance()
                    .submitPaymentRequest(
                        serviceLine?.billAccountNumber,
                        serviceLine?.serviceType?.value,
                        true
                    )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means events are delivered only while
        // the fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionBillInquiryEvent(event: BillPaymentException) {
        // Only isRequired events end the spinner started in onServiceLineClicked.
        if (event.isRequired) showProgress(false)
        val transaction = event.bill
        if (transaction != null) {
            // Every returned bill updates its row through updateTransaction, whether the inquiry
            // was a background one or a tap.
            if (binding.billRecyclerView.adapter != null) {
                val adapter = binding.billRecyclerView.adapter as PostpaidServiceLineAdapter?
                adapter?.updateTransaction(transaction)
            }
            if (event.isRequired) {
                if (transitionRequested) return
                transitionRequested = true
                navController.navigate(
                    EnterNumberNavigation.toServiceDetailsWithType(
                        JsonUtils.toJson(transaction),
                        0,
                        JsonUtils.toJson(activeServiceLine)
                    )
                )
            }
        } else if (event.error != null && event.isRequired) postErrorTypeAlerterEvent(event.error) else if (event.isRequired) postErrorTypeAlerterEvent(
            event.error
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is hidden after the base class has set up the view.
        hideToolbar()
    }
}
