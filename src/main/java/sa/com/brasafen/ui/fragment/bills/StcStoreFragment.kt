/*
 * Shows the user's saved service lines in a swipe-refreshable list and routes taps to bill,
 * recharge and bulk-payment screens. Each resume reloads the store through Presenter, and
 * onServiceLineListResponse installs a fresh adapter and clears the record of requested account
 * numbers. As rows attach, bill inquiries are sent in the background at most once per account
 * number until that record is cleared. Their results arrive as BillPaymentException events on the
 * EventBus, which this fragment receives only between onStart and onStop. The transitionRequested
 * flag, reset in onResume, stops an inquiry result from navigating once a navigation has already
 * started.
 */
package sa.com.brasafen.ui.fragment.bills

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.support.ContactsRepository
import app.support.BillPaymentException
import app.support.BillingRepository
import app.support.ClickListenerWrapper
import app.support.ColorIds
import app.support.ContactListReadyEvent
import app.support.CoroutineDispatchers
import app.support.DrawableIds
import app.support.FontIds
import app.support.EnterNumberNavigation
import app.support.FragmentTransitions
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.Payload
import app.support.Presenter
import app.support.ServiceLineAdapter
import app.support.ServiceLineListCallback
import app.support.StcStoreListener
import app.support.StcStoreResultHandler
import app.support.StcStoreServiceLineListener
import app.support.StringIds
import app.support.StringTable
import app.support.ViewIds
import app.support.BackgroundTaskLauncher
import app.support.newFragmentHelper
import app.support.PermissionRequester

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.Theme

import io.swagger.client.model.BillTransaction
import io.swagger.client.model.ServiceLine
import io.swagger.client.model.ServiceLineList

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentStcStoreBinding
import sa.com.brasafen.ui.view.BottomSheetDialog

class StcStoreFragment : StcBaseFragment(), StcStoreListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Account numbers that already had a background inquiry submitted from onServiceLineAttached;
     * clearing it on a new list lets those numbers be asked again.
     */
    private val requestedNumbers = ArrayList<String>()

    /**
     * Set when this fragment starts navigating to a detail screen, so
     * onTransactionBillInquiryEvent will not navigate a second time; reset in onResume.
     */
    private var transitionRequested: Boolean = false

    var binding by newFragmentHelper<FragmentStcStoreBinding>()
        private set

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_stc_store
    }

    override fun onBulkBillPaymentClicked() {
        val navController = getNavControllerById(ViewIds.nav_host)
        if (navController != null) {
            val action = FragmentTransitions.bulkBillRoute()
            navController.navigate(action)
        }
    }

    /**
     * The whole list is redrawn when contacts are ready; the event itself is never read.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContactListReadyEvent(@Suppress("UNUSED_PARAMETER") event: ContactListReadyEvent?) {
        val adapter = binding.recyclerView.adapter
        adapter?.notifyDataSetChanged()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binds to the view the base class inflates from getLayoutResId; the non-null assertion
        // requires that view to exist.
        binding = FragmentStcStoreBinding.bind(view!!)
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        // Four colors cycled by the refresh spinner.
        binding.swipeRefreshLayout.setColorSchemeResources(ColorIds.primary, ColorIds.primary, ColorIds.accent, ColorIds.primary)
        val repository = ContactsRepository.resolve(requireContext())
        // Permission is requested only when missing; on grant, contacts are refreshed on the IO
        // scope so the main thread is not blocked.
        if (!repository.hasContactsPermission()) {
            PermissionRequester.requestPermissionsWithDialog(requireActivity(), true, StringIds.permission_title, StringIds.permission_message,
                    StringIds.permission_action, DrawableIds.ic_permission,
                    126, StringTable.lookup(24241), { granted: Boolean ->
                // collect contacts if user grant permissions
                if (granted) BackgroundTaskLauncher.launchOn(CoroutineDispatchers.ioScope) {
                    ContactsRepository.resolve(requireContext()).refreshContacts(false, false)
                }
            }, arrayOf(StringTable.lookup(24240)))

        }
        return view
    }

    override fun onOtherBillClicked() {
        val navController = getNavControllerById(ViewIds.nav_host)
        if (navController != null) {
            val action = FragmentTransitions.nukeStackToBillsFragmentRoute(1)
            navController.navigate(action)
        }
    }

    /**
     * Pull-to-refresh reloads through a different callback than loadPage and does not show the
     * progress overlay itself.
     */
    override fun onRefresh() {
        Presenter.getInstance().loadStore(ServiceLineListCallback(this))
    }

    override fun onResume() {
        super.onResume()
        // Returning from a detail screen re-enables navigation on inquiry results before the list
        // is fetched again.
        transitionRequested = false
        loadPage()
    }

    override fun onSawaRechargeClicked() {
        val navController = getNavControllerById(ViewIds.nav_host)
        if (navController != null) {
            val action = FragmentTransitions.nukeStackToBillsFragmentRoute(2)
            navController.navigate(action)
        }
    }

    override fun onServiceLineAttached(serviceLine: ServiceLine) {
        // Prefetch is skipped for rows that already hold a transaction, have no account number,
        // were already requested, have no type, or are Sawa recharges. The third argument is false
        // here and true in onServiceLineClicked; onTransactionBillInquiryEvent navigates or alerts
        // only when the event's isRequired is set.
        if (serviceLine.billTransaction == null && !TextUtils.isEmpty(serviceLine.billAccountNumber) && !requestedNumbers.contains(serviceLine.billAccountNumber) && serviceLine.serviceType != null && serviceLine.serviceType != ServiceLine.ServiceTypeEnum.SAWA_RECHARGE) {
            BillingRepository.getInstance().submitPaymentRequest(serviceLine.billAccountNumber, serviceLine.serviceType.value, false)
            // Recorded after submitting, so a row re-attached while scrolling does not send a
            // duplicate inquiry.
            requestedNumbers.add(serviceLine.billAccountNumber)
        }
    }

    override fun onServiceLineClicked(serviceLine: ServiceLine) {
        // Recharge lines need no inquiry: a BillTransaction holding only phone and account number
        // is serialized to JSON and passed to the details screen.
        if (serviceLine.serviceType == ServiceLine.ServiceTypeEnum.SAWA_RECHARGE) {
            transitionRequested = true
            val billTransaction = BillTransaction()
            billTransaction.phone = serviceLine.mobileNumber
            billTransaction.billAccountNumber = serviceLine.billAccountNumber
            val navController = getNavControllerById(ViewIds.nav_host)
            if (navController != null) {
                val action = EnterNumberNavigation.toServiceDetails(JsonUtils.toJson(billTransaction))
                navController.navigate(action)
            }
        } else {
            val transaction = serviceLine.billTransaction
            if (transaction != null) {
                // Clears accountId on the transaction the row itself holds, before it is
                // serialized for navigation.
                transaction.accountId(null)
                transitionRequested = true
                val navController = getNavControllerById(ViewIds.nav_host)
                if (navController != null) {
                    val action = EnterNumberNavigation.toServiceDetailsWithType(JsonUtils.toJson(transaction), 0, StringTable.lookup(24248))
                    navController.navigate(action)
                }
            } else {
                // make a bill inquiry request
                showProgress(true)
                // With no cached bill, an inquiry is sent with the true flag;
                // onTransactionBillInquiryEvent later hides this progress and navigates when the
                // bill arrives.
                BillingRepository.getInstance().submitPaymentRequest(serviceLine.billAccountNumber, serviceLine.serviceType.value, true)
            }
        }
    }

    override fun onServiceLineLongClicked(serviceLine: ServiceLine) {
        // Long press offers one remove action behind a confirmation dialog naming the line's
        // mobile number; only the positive button calls removeServiceLine.
        BottomSheetDialog.create(requireActivity()).apply {
            addAction(BottomSheetDialog.ActionBuilder().text(StringIds.remove).onClickListener(ClickListenerWrapper {
                MaterialDialog.Builder(requireActivity())
                        .theme(Theme.LIGHT)
                        .titleColorRes(ColorIds.primary)
                        .positiveColorRes(ColorIds.accent)
                        .title(getString(StringIds.remove_line_title))
                        .typeface(ResourcesCompat.getFont(requireActivity(), FontIds.font_medium), ResourcesCompat.getFont(requireActivity(), FontIds.font_regular))
                        .content(getString(StringIds.remove_line_message, serviceLine.mobileNumber))
                        .positiveText(getString(StringIds.confirm))
                        .onPositive { _: MaterialDialog, _: DialogAction -> removeServiceLine(serviceLine) }
                        .negativeText(getString(StringIds.cancel))
                        .show()
            }).build())
            show()
        }

    }

    override fun onStart() {
        super.onStart()
        // Registration bounded by onStart and onStop means inquiry results posted while stopped
        // are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistered before super.onStop so no event handler runs against a stopping fragment.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTransactionBillInquiryEvent(event: BillPaymentException) {
        // Progress is hidden only for inquiries started by a tap, which are the only ones that
        // showed it.
        if (event.isRequired) {
            showProgress(false)
        }
        val transaction = event.bill
        if (transaction != null) {
            // Every returned bill, prefetched or requested, is pushed into the current adapter;
            // the cast relies on onServiceLineListResponse being the only place an adapter is set.
            if (binding.recyclerView.adapter != null) {
                val adapter = binding.recyclerView.adapter as ServiceLineAdapter
                adapter.updateTransactions(transaction)
            }
            if (event.isRequired) {
                // If navigation has already started, a late result still updates the row above but
                // does not navigate again.
                if (transitionRequested) {
                    return
                }
                transitionRequested = true
                val navController = getNavControllerById(ViewIds.nav_host)
                if (navController != null) {
                    val action = EnterNumberNavigation.toServiceDetailsWithType(JsonUtils.toJson(transaction), 0, StringTable.lookup(24252))
                    navController.navigate(action)
                }
            }
        } else if (event.error != null && event.isRequired) {
            postErrorTypeAlerterEvent(event.error)
        } else if (event.isRequired) {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        setTitle(StringIds.stc_store_title)
    }

    private fun loadPage() {
        showProgress(true)
        Presenter.getInstance().loadStore(StcStoreResultHandler(this))
    }

    fun onServiceLineListResponse(payload: Payload?) {
        // The list is installed only while the fragment is added and not being removed; payload
        // must be non-null on both paths.
        if (isAdded && !isRemoving && payload!!.isValueSet) {
            val serviceLineList = payload.value as ServiceLineList
            val adapter = ServiceLineAdapter(serviceLineList, this)
            binding.recyclerView.adapter = adapter
            binding.swipeRefreshLayout.isRefreshing = false
            // Clearing after the new adapter is set lets rows of the new list submit their
            // inquiries again.
            requestedNumbers.clear()
            showProgress(false)
        } else {
            // The view check keeps the binding from being touched after the view is gone; the
            // error name is still posted either way.
            if (view != null) {
                binding.swipeRefreshLayout.isRefreshing = false
                showProgress(false)
            }
            if (payload!!.name != null) {
                postErrorTypeAlerterEvent(payload.name)
            }
        }
    }

    private fun removeServiceLine(serviceLine: ServiceLine?) {
        // Progress is shown while removal runs; the result goes to a StcStoreServiceLineListener
        // that wraps this fragment.
        showProgress(true)
        Presenter.getInstance().removeLine(serviceLine, StcStoreServiceLineListener(this))
    }
}
