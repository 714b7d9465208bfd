/*
 * Requests the event list from EventPassService when the view is created and handles the replies,
 * which arrive on the default EventBus while the fragment is between onStart and onStop. A reply
 * with exactly one event sets that event's name as the title and sends its details request at
 * once. A reply with more events fills eventsList, which the adapter displays. Clicking an item
 * sends the same details request. A successful details reply is serialised to JSON and used as the
 * navigation target, and errors from either reply go to postErrorTypeAlerterEvent.
 */
package sa.com.brasafen.ui.riyadhseason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.support.EventClickListener
import app.support.EventDetailsResult
import app.support.EventPassException
import app.support.EventPassService
import app.support.EventsAdapter
import app.support.FragmentFactory
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.StringRes
import app.support.StringWrapperFactory
import app.support.ViewIds

import com.google.android.gms.common.util.CollectionUtils

import io.swagger.client.model.Event

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentRiyadhSeasonHomeBinding

class RiyadhSeasonHomeFragment : StcBaseFragment(), EventClickListener {
    private var binding by FragmentFactory.newFragmentHelper<FragmentRiyadhSeasonHomeBinding>(this)

    private var adapter: EventsAdapter? = null
    /**
     * Owned by this fragment and passed to the adapter at construction; setEvents passes it again
     * after each list reply.
     */
    private val eventsList = ArrayList<Event>()

    override fun getLayoutResId() = LayoutIds.LAYOUT_HOME

    override fun onItemClicked(event: Event) {
        // eventID is converted with toInt before the request.
        getEventDetails(event.getEventID().toInt())
    }

    private fun getEvents() {
        showProgress(true)
        EventPassService.getInstance().fetchPassList()
    }

    /**
     * Shows progress before the request starts; progress is cleared again in a response handler.
     */
    private fun getEventDetails(eventId: Int) {
        showProgress(true)
        EventPassService.getInstance().deletePass(eventId)
    }

    /**
     * Every reply clears progress first. An empty events list posts the no-events error, and a
     * null response or null events list does nothing more.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiyadhSeasonEventsResponseEvent(event: EventPassException) {
        showProgress(false)
        if (event.error == null) {
            event.response?.let { response ->
                response.events?.let { events ->
                    if (events.isNotEmpty() && events.size > 0) {
                        // Clearing before refilling means a repeated reply replaces the list
                        // instead of adding duplicates. In the single-event case the list stays
                        // empty.
                        eventsList.clear()
                        adapter?.notifyDataSetChanged()
                        if (!CollectionUtils.isEmpty(events)) {
                            // A single event opens its details directly instead of the list
                            if (events.size == 1) {
                                setTitle(events[0].name)
                                // The no-data layout is hidden only on this path; the multi-event
                                // path leaves its visibility unchanged.
                                noDataLayoutVisibility(false)
                                getEventDetails(events[0].eventID.toInt())
                            } else {
                                setTitle(StringRes.EVENTS_TITLE)
                                eventsList.addAll(events)
                                // This path always has at least two events, so the size check
                                // inside makes the recycler visible.
                                checkIfListIsEmpty()
                            }
                        }
                        // Runs on both paths; with one event, the adapter receives the empty list.
                        adapter?.setEvents(eventsList)
                        adapter?.notifyDataSetChanged()
                    } else {
                        postErrorTypeAlerterEvent(getString(StringRes.NO_EVENTS_ERROR))
                    }
                }
            }
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    /**
     * On success, the whole response is serialised to JSON and wrapped by StringWrapperFactory as
     * the navigation target. A null response with no error does nothing beyond clearing progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiyadhSeasonEventDetailsResponseEvent(event: EventDetailsResult) {
        showProgress(false)
        if (event.error == null) {
            event.response?.let { response ->
                navController.navigate(StringWrapperFactory.create(JsonUtils.toJson(response)))
            }
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentRiyadhSeasonHomeBinding.bind(
            super.onCreateView(
                inflater,
                container,
                savedInstanceState
            )
        )
        return binding.root
    }

    private fun noDataLayoutVisibility(isVisible: Boolean) {
        binding.noDataLayout.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun checkIfListIsEmpty() {
        // The recycler is visible only with two or more entries: for example, 1 entry hides it and
        // 3 entries show it.
        val isVisible = eventsList.size > 1
        binding.eventsRecycler.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onStart() {
        super.onStart()
        // The list request in onViewCreated is sent before this registration, so its reply is
        // received only if it is posted after this point.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(true, NavIcon.DOWN)
        val that = this
        setNavigationButtonClickListener {
            // Pops to the home target and keeps it on the stack, because inclusive is false.
            that.navController.popBackStack(ViewIds.HOME_POP_TARGET, false)
        }
        // The request is sent before the adapter exists. The handler reaches the adapter only
        // through safe calls, and the adapter is built over the same eventsList that the handler
        // fills.
        getEvents()
        adapter = EventsAdapter(eventsList, this)
        binding.eventsRecycler.adapter = adapter
    }
}
