/*
 * Shows a swipe-refreshable list of remittance receivers that are requested from RemittanceService
 * and delivered back as EventBus events while the fragment is started. onCreateView wires the
 * adapter, three navigation buttons and the refresh listener, and starts a load only when the list
 * is empty. onRefresh clears the list and reloads it. The main-thread subscribers refill the
 * shared receivers list, notify the adapter and switch the RecyclerView's visibility. The
 * transitionRequested flag is reset in onResume, and it makes the detail and button taps start at
 * most one navigation per visit.
 */
package sa.com.brasafen.ui.international

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.ColorIds
import app.support.CreateReceiverResponseEvent
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.InitMessages
import app.support.PermissionRequester
import app.support.RemittanceFinishResponseEvent
import app.support.RemittanceInquiryResponseEvent
import app.support.RemittanceReceiverAdapter
import app.support.RemittanceReceiverList
import app.support.RemittanceDirectionsFactory
import app.support.RemittanceReceiversResponseEvent
import app.support.RemittanceService
import app.support.RemittanceSession
import app.support.StringTable
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.RemittanceReceiver
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentInternationalReceiversBinding

class RemittanceReceiversFragment :
    StcBaseFragment(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Receivers shown in the list.
     */
    private val receivers: MutableList<RemittanceReceiver> = ArrayList()

    /**
     * Adapter for the RecyclerView
     */
    private var adapter: RemittanceReceiverAdapter? = null

    /**
     * Set once a navigation was requested; blocks further navigation until the fragment resumes.
     */
    private var transitionRequested = false

    /**
     * CollectionUtils.isEmpty counts both null and an empty list as empty. Only the RecyclerView's
     * visibility changes here, so the rest of the layout stays visible either way.
     */
    private fun checkIfListEmpty() {
        if (CollectionUtils.isEmpty(receivers)) {
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    /**
     * This is skipped while a refresh is running, because the list is then being cleared and
     * reloaded. The receiver is serialised to JSON and passed to the next destination as a string
     * argument.
     */
    private fun onDetailsClicked(receiver: RemittanceReceiver) {
        if (!transitionRequested && !binding.swipeRefreshLayout.isRefreshing) {
            transitionRequested = true
            navController.navigate(
                RemittanceDirectionsFactory.createStringArgs(JsonUtils.toJson(receiver))
            )
        }
    }

    /**
     * Unlike the other taps, this one does not check or set transitionRequested. The callback's
     * boolean reports whether the permission is granted. The createReceiver result comes back as a
     * CreateReceiverResponseEvent, and its subscriber reloads the list.
     */
    private fun onSendMoneyClicked(receiver: RemittanceReceiver) {
        if (binding.swipeRefreshLayout.isRefreshing) {
            return
        }
        PermissionRequester.checkAndRequest(requireContext()) {
            if (it) {
                showProgress(true)
                RemittanceService.getInstance().createReceiver(receiver)
            }
        }
    }

    override fun getLayoutResId(): Int = LayoutIds.fragment_international_receivers

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(
            inflater,
            container,
            savedInstanceState
        )
        // binding must be assigned here, before any handler or subscriber below reads it.
        binding = FragmentInternationalReceiversBinding.bind(view)

        binding.beneficiaryInfoText.text = InitMessages.getInstance().getString(StringTable.get(79956))

        // The adapter shares the same receivers list instance, so the subscribers change that list
        // in place and then only call notifyDataSetChanged. The !! asserts that the adapter passes
        // a non-null receiver to both callbacks.
        adapter = RemittanceReceiverAdapter(receivers,
            { onSendMoneyClicked(it!!) },
            { onDetailsClicked(it!!) }
        )

        binding.recyclerView.adapter = adapter
        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        val layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager

        binding.addReceiverButton.setOnClickListener {
            if (transitionRequested) {
                return@setOnClickListener
            }

            // The flag is set before navigating so that a second tap, before onResume clears it,
            // returns early.
            transitionRequested = true
            val instanceProvider = RemittanceSession
            // The shared session is cleared so the add flow starts without values left over from
            // an earlier remittance.
            instanceProvider.instance.reset()
            navController.navigate(RemittanceDirectionsFactory.createActionOnly())
        }

        binding.priceEstimatorButton.setOnClickListener {
            if (transitionRequested) {
                return@setOnClickListener
            }

            transitionRequested = true
            navController.navigate(
                RemittanceDirectionsFactory.createActionOnlyAlt()
            )
        }

        binding.sendNowButton.setOnClickListener {
            if (transitionRequested) {
                return@setOnClickListener
            }

            transitionRequested = true
            val instanceProvider = RemittanceSession
            instanceProvider.instance.reset()
            // This uses the same reset and the same action as the add button. The only difference
            // is that isSubmitted is set to true.
            instanceProvider.instance.isSubmitted = true
            navController.navigate(
                RemittanceDirectionsFactory.createActionOnly()
            )
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(
            ColorIds.refresh_primary,
            ColorIds.refresh_primary,
            ColorIds.refresh_secondary,
            ColorIds.refresh_primary
        )

        // A load is started only when the list is empty. If the view is recreated while this
        // fragment instance still holds receivers, they are shown again without a request.
        if (CollectionUtils.isEmpty(receivers)) {
            showProgress(true)
            RemittanceService.getInstance().loadConfig()
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hideToolbar()
    }

    /**
     * Clears the list and requests the receivers again.
     */
    override fun onRefresh() {
        // The spinner is set here because onRefresh is also called from event subscribers, not
        // just from a swipe. While isRefreshing is true, detail and send-money taps are ignored
        // until the receivers response clears it.
        binding.swipeRefreshLayout.isRefreshing = true
        receivers.clear()
        // The adapter is notified right after clear so it never refers to positions that no longer
        // exist.
        adapter!!.notifyDataSetChanged()
        RemittanceService.getInstance().loadConfig()
    }

    override fun onResume() {
        super.onResume()
        // Coming back to this screen allows navigation again.
        transitionRequested = false
    }

    override fun onStart() {
        super.onStart()
        // Registering delivers the latest sticky events to the sticky subscribers straight away.
        // Registration is kept to the started state, paired with the unregister in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * When something happens during "create receiver" do this.
     *
     * @param event Event containing the result of the action
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onRemittanceCreateReceiverResponseEvent(event: CreateReceiverResponseEvent?) {
        // The sticky event is removed so it is not delivered again at the next onStart, which
        // would trigger another reload.
        EventBus.getDefault().removeStickyEvent(event)

        // reload list with receivers
        onRefresh()
    }

    /**
     * Received as a event when a receiver has been deleted.
     *
     * @param event Event containing the remaining receivers
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onRemittanceDeleteReceiverResponseEvent(event: RemittanceReceiverList) {
        // The event carries the receivers that remain, so it replaces the list completely instead
        // of removing one entry.
        receivers.clear()
        if (!CollectionUtils.isEmpty(event.receivers)) {
            receivers.addAll(event.receivers)
        }
        adapter!!.notifyDataSetChanged()
        EventBus.getDefault().removeStickyEvent(event)

        checkIfListEmpty()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onRemittanceFinishResponseEvent(event: RemittanceFinishResponseEvent) {
        // A refresh runs only for a processed finish. Other finish events leave the list
        // unchanged.
        if (event.isProcessed) {
            onRefresh()
        }
    }

    /**
     * Received as a event when the inquiry of a receiver happens.
     *
     * @param event Event containing the inquired receiver or an error
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onRemittanceInquiryResponseEvent(event: RemittanceInquiryResponseEvent) {
        // This subscriber is not sticky, so only inquiries that finish while the fragment is
        // registered get here. On success, the inquired data is passed as JSON with a false flag,
        // and transitionRequested is set to block further taps. On failure, the error is shown as
        // an alert.
        showProgress(false)
        if (event.data != null) {
            transitionRequested = true
            navController.navigate(
                RemittanceDirectionsFactory.createStringFlagArgs(
                    JsonUtils.toJson(
                        event.data
                    ),
                    false
                )
            )
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    /**
     * React to the list of receivers.
     *
     * @param event Event holding the list of receivers
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Suppress("unused")
    fun onRemittanceReceiversResponseEvent(event: RemittanceReceiversResponseEvent) {
        // The spinner and progress are stopped whatever the outcome. After an error is posted, the
        // list is still replaced with event.receivers. If that is null or empty, the list is left
        // empty and checkIfListEmpty hides it.
        binding.swipeRefreshLayout.isRefreshing = false
        showProgress(false)
        if (event.error != null) {
            postErrorTypeAlerterEvent(event.error)
        }
        receivers.clear()
        adapter!!.notifyDataSetChanged()

        if (!CollectionUtils.isEmpty(event.receivers)) {
            receivers.addAll(event.receivers)
        }
        adapter!!.notifyDataSetChanged()

        checkIfListEmpty()
    }

    /**
     * The binding is held through a helper delegate tied to this fragment. It is set in
     * onCreateView and read by every handler and subscriber.
     */
    private var binding: FragmentInternationalReceiversBinding by FragmentFactory.newFragmentHelper(this)

    companion object
}
