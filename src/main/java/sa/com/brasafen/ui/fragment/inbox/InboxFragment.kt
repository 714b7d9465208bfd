/*
 * Lists the payment inbox channels and opens one channel's message screen when a row is tapped.
 * The list lives in a companion-object array shared by all instances, so it survives view
 * recreation. Each channel response replaces the list's content and switches between the list and
 * an empty layout. Loads are started on resume, by pull-to-refresh and by a sticky refresh event,
 * and results arrive through EventBus only while the fragment is started.
 */
package sa.com.brasafen.ui.fragment.inbox

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.support.Analytics
import app.support.ColorIds
import app.support.DataFactory
import app.support.FragmentFactory
import app.support.InboxChannelAdapter
import app.support.LayoutIds
import app.support.PaymentInboxChannelsResult
import app.support.PaymentInboxLoader
import app.support.JsonUtils
import app.support.SessionManager
import app.support.StickyRefreshEvent
import app.support.StringRes
import com.google.android.gms.common.util.CollectionUtils
import io.swagger.client.model.PaymentInboxChannel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentInboxBinding

@SuppressLint("NotifyDataSetChanged")
class InboxFragment : StcBaseFragment(), SwipeRefreshLayout.OnRefreshListener {

    private var binding: FragmentInboxBinding by FragmentFactory.newFragmentHelper(this)
    private var adapter: InboxChannelAdapter? = null
    /**
     * Set on the first accepted tap and cleared in onResume, so repeated taps cannot navigate
     * twice.
     */
    private var transitionRequested: Boolean = false

    /**
     * The adapter is given the shared channels list, so later changes to it only need a notify.
     */
    private fun createAdapter() {
        adapter = InboxChannelAdapter(channels, this::onItemClicked)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.itemAnimator = DefaultItemAnimator()
        // Create a vertical linear layout manager
        val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(
            activity, LinearLayoutManager.VERTICAL, false
        )
        binding.recyclerView.layoutManager = layoutManager
    }

    private fun getChannels() {
        PaymentInboxLoader.getInstance().fetchInbox()
    }

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_inbox
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentInboxBinding.bind(view)

        // Add the pull refresh layout
        binding.swipeRefreshLayout.setOnRefreshListener(this)
        binding.swipeRefreshLayout.setColorSchemeResources(
            ColorIds.refresh_color_primary,
            ColorIds.refresh_color_primary,
            ColorIds.refresh_color_accent,
            ColorIds.refresh_color_primary
        )
        createAdapter()
        return view
    }

    /**
     * Every response stops both the progress and the pull refresh before the result is checked. A
     * null list with no error changes nothing else.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onInboxChannelsResponseEvent(event: PaymentInboxChannelsResult) {
        showProgress(false)
        binding.swipeRefreshLayout.isRefreshing = false
        if (event.channels != null) {
            channels.clear()
            adapter!!.notifyDataSetChanged()
            // refill the channel list
            val tempChannels = event.channels
            channels.addAll(tempChannels!!)
            // An empty but non-null list shows the empty layout in place of the list.
            if (CollectionUtils.isEmpty(channels)) {
                binding.recyclerView.visibility = View.GONE
                binding.emptyLayout.visibility = View.VISIBLE
            } else {
                binding.emptyLayout.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
        } else if (event.errorMessage != null) {
            postErrorTypeAlerterEvent(event.errorMessage)
        }
    }

    /**
     * Because this subscription is sticky, a refresh event posted before registration is delivered
     * when onStart registers. The event is then removed so it is not delivered again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onIncomingNotificationEvent(event: StickyRefreshEvent) {
        channels.clear()
        adapter!!.notifyDataSetChanged()
        showProgress(true)
        getChannels()
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Example: tapping a channel with 3 unread messages lowers the session unread count by 3 and
     * sets the channel's own count to 0 before the channel is passed as JSON to the navigation
     * action.
     */
    fun onItemClicked(pos: Int) {

        // Ignore clicks while refreshing or already navigating
        if (pos < 0 || binding.swipeRefreshLayout.isRefreshing || this.transitionRequested) {
            return
        }
        this.transitionRequested = true
        val channel = channels[pos]
        // Update the local channel count
        SessionManager.getInstance().addUnreadCount(-channel.unreadMessageCount)
        channel.unreadMessageCount = 0
        adapter!!.notifyDataSetChanged()
        val navController = navController
        val action = DataFactory.create(
            JsonUtils.toJson(channel)
        )
        navController.navigate(action)
    }

    override fun onRefresh() {
        // This method performs the actual data-refresh operation
        // Fetching data from server
        binding.swipeRefreshLayout.isRefreshing = true
        // Results come back through the same response handler as every other load, which clears
        // the refresh indicator.
        getChannels()
        Analytics.getInstance().updateSetting(false)
    }

    /**
     * Clears any stored refresh event, since this resume already fetches the channels itself.
     */
    override fun onResume() {
        super.onResume()

        // Reset the transition trigger
        transitionRequested = false

        // Show spinner
        if (CollectionUtils.isEmpty(channels)) {
            binding.swipeRefreshLayout.isRefreshing = true
        }
        EventBus.getDefault().removeStickyEvent(StickyRefreshEvent::class.java)
        getChannels()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    /**
     * Unregistering before super stops event delivery once the fragment is stopping.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        showNavigationIcon(true, StcBaseFragment.NavIcon.DOWN)
        setTitle(StringRes.inbox_title)
    }

    companion object {
        /**
         * Held in the companion object, so the list outlives any one fragment instance and is
         * shared by all of them.
         */
        private val channels = arrayListOf<PaymentInboxChannel>()
    }
}
