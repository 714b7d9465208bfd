/*
 * Shows the user's saved remittance receivers and lets them search the list, open a receiver's
 * details, send money to one, or start a new transfer. The list is loaded through callService,
 * which calls RemittanceService.loadConfig, and is filled from RemittanceReceiversResponseEvent.
 * Service results arrive as EventBus events only while the fragment is registered between onStart
 * and onStop. receiversList always holds the full set, while searches hand filtered copies to the
 * adapter. Sticky finish and cancel events trigger a reload and are then removed so they fire
 * once.
 */
package sa.com.brasafen.ui.international

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.BaseActivity2
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.RemittanceDirectionsFactory
import app.support.PermissionRequester
import app.support.RemittanceDetailError
import app.support.RemittanceFinishResponseEvent
import app.support.RemittanceInquiryResponseEvent
import app.support.RepeatRemittanceResponseEvent
import app.support.RemittanceReceiverAdapter
import app.support.RemittanceReceiversResponseEvent
import app.support.RemittanceService
import app.support.RemittanceSession
import app.support.SessionManager
import app.support.StringRes
import app.support.NavigationUtils
import app.support.newFragmentHelper

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.RemittanceReceiver

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentInternationalRemittanceBinding
import sa.com.brasafen.ui.view.StcSearchView

/**
 * Implements StcSearchListener so receiversSearchView reports query changes and cancellation back
 * here.
 */
class InternationalRemittanceFragment : StcBaseFragment(), StcSearchView.StcSearchListener {

    /**
     * Assigned in onCreateView by binding the view that the base class inflates from
     * getLayoutResId.
     */
    private var binding: FragmentInternationalRemittanceBinding by newFragmentHelper<FragmentInternationalRemittanceBinding>()
    private var adapter: RemittanceReceiverAdapter? = null
    /**
     * The adapter is built with this same list instance, so each clear or addAll here is followed
     * by notifyDataSetChanged to keep the recycler consistent.
     */
    private val receiversList = arrayListOf<RemittanceReceiver>()

    /**
     * Only ever set to false in the shown code. When true, it forces a reload in onViewCreated
     * whatever the list holds.
     */
    private var supportInfoClicked = false
    private var isLoading = false

    private val baseActivity: BaseActivity2
        get() = requireActivity() as BaseActivity2

    private fun callService() {
        RemittanceService.getInstance().loadConfig()
    }

    /**
     * Hiding the search view along with the recycler means an empty list offers nothing to search.
     */
    private fun checkIfListIsEmpty() {
        if (receiversList.size == 0) {
            binding.transfersRecycler.visibility = View.GONE
            binding.receiversSearchView.visibility = View.GONE
        } else {
            binding.transfersRecycler.visibility = View.VISIBLE
            binding.receiversSearchView.visibility = View.VISIBLE
        }
    }

    private fun onDetailsClicked(item: RemittanceReceiver) {
        NavigationUtils.navigate(navController, RemittanceDirectionsFactory.createStringArgs(JsonUtils.toJson(item)))
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_international_remittance
    }

    private fun onSendMoneyClicked(item: RemittanceReceiver) {
        // Nothing happens if permission is refused. The loading indicator is switched on before
        // the request, and the response handlers below switch it off.
        PermissionRequester.checkAndRequest(requireContext()) { isGranted ->
            if (!isGranted) return@checkAndRequest
            baseActivity.setLoading(true)
            RemittanceService.getInstance().createReceiver(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentInternationalRemittanceBinding.bind(view)
        return view
    }

    /**
     * Sticky, so a cancel event posted while the fragment was stopped is delivered as soon as
     * onStart registers. Removing it afterwards stops it from being delivered again on the next
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRemittanceCancelResponseEvent(event: RemittanceDetailError?) {
        refreshReceivers()
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRemittanceFinishResponseEvent(event: RemittanceFinishResponseEvent?) {
        refreshReceivers()
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceInquiryResponseEvent(event: RemittanceInquiryResponseEvent) {
        baseActivity.setLoading(false)
        // A non-null result opens the next screen with its JSON and flag false; otherwise the
        // error is shown as an alert. The loader is cleared in both cases.
        if (event.data != null) {
            NavigationUtils.navigate(navController,
                RemittanceDirectionsFactory.createStringFlagArgs(JsonUtils.toJson(event.data),
                    false)
            )
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemittanceReceiversResponseEvent(event: RemittanceReceiversResponseEvent) {
        baseActivity.setLoading(false)
        // The error is alerted, but the list is still rebuilt. With null or empty receivers the
        // list ends up empty and checkIfListIsEmpty hides the list views.
        if (event.error != null) {
            postErrorTypeAlerterEvent(event.error)
        }
        receiversList.clear()
        adapter?.notifyDataSetChanged()
        if (!CollectionUtils.isEmpty(event.receivers))
            receiversList.addAll(event.receivers)
        // Passing the full list also drops any search filter the adapter was showing.
        adapter?.setReceivers(receiversList)
        adapter?.notifyDataSetChanged()
        checkIfListIsEmpty()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRepeatRemittanceResponseEvent(event: RepeatRemittanceResponseEvent) {
        baseActivity.setLoading(false)
        // Same flow as the inquiry handler, except the flag passed to the next screen is true.
        if (event.value != null) {
            NavigationUtils.navigate(navController,
                RemittanceDirectionsFactory.createStringFlagArgs(JsonUtils.toJson(event.value),
                    true)
            )
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is reloaded after coming back from any screen reached
        // from here.
        refreshReceivers()
    }

    override fun onSearchCancelled() {
        hideKeyboard()
        adapter?.setReceivers(receiversList)
    }

    override fun onSearchChanged(query: String) {
        // Case-insensitive substring match on fullName. For example, "ali" matches "Ali Hassan",
        // and an empty query matches everyone.
        val list = receiversList.filter {
            it.fullName.contains(query, true)
        }
        adapter?.setReceivers(list)
    }

    override fun onStart() {
        super.onStart()
        // Registering here delivers any sticky finish or cancel event that was posted earlier. The
        // matching unregister is in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        hideKeyboard()
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(StringRes.international_remittance_title)
        // A new adapter is created for each new view but reuses the retained receiversList, so
        // loaded receivers survive view recreation.
        adapter = RemittanceReceiverAdapter(receiversList,
            { onSendMoneyClicked(it!!) },
            { onDetailsClicked(it!!) })
        binding.transfersRecycler.adapter = adapter
        // A pending sticky finish event refreshes the list itself
        if (CollectionUtils.isEmpty(receiversList) &&
            EventBus.getDefault().getStickyEvent(RemittanceFinishResponseEvent::class.java) == null || supportInfoClicked
        ) {
            baseActivity.setLoading(true)
            receiversList.clear()
            isLoading = false
            adapter?.notifyDataSetChanged()
            supportInfoClicked = false
            callService()
        }
        checkIfListIsEmpty()

        val transferNow =
            SessionManager.getInstance().initConfig != null && SessionManager.getInstance().initConfig.isEnableRemittanceTransferNow == true

        binding.sendNowButton.visibility = if (transferNow) View.VISIBLE else View.GONE

        if (transferNow)
            binding.sendNowButton.setOnClickListener {
                val session = RemittanceSession.instance
                session.reset()
                // Send-now and add-recipient both reset the shared session and navigate to the
                // same action. isSubmitted, true here and false below, is the only difference
                // between them.
                session.isSubmitted = true
                NavigationUtils.navigate(navController, RemittanceDirectionsFactory.createActionOnly())
            }
        binding.addNewRecipient.setOnClickListener {
            val session = RemittanceSession.instance
            session.reset()
            session.isSubmitted = false
            NavigationUtils.navigate(navController, RemittanceDirectionsFactory.createActionOnly())

        }
        binding.myTransfers.setOnClickListener {
            NavigationUtils.navigate(navController, RemittanceDirectionsFactory.createDefault())
        }
        binding.priceEstimator.setOnClickListener {
            NavigationUtils.navigate(navController, RemittanceDirectionsFactory.createActionOnlyAlt())
        }
        // initialise is called before the listener and hint are set on the search view.
        binding.receiversSearchView.initialise()
        binding.receiversSearchView.setStcSearchListener(this)
        binding.receiversSearchView.setSearchHintView(StringRes.search_receivers_hint)
    }


    private fun refreshReceivers() {
        isLoading = true
        // Clearing the list first shows an empty list until the receivers response repopulates it.
        receiversList.clear()
        adapter?.notifyDataSetChanged()
        callService()
    }

}
