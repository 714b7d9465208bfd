/*
 * Shows the ticket types in a vertical list and opens the chosen type on the next screen. When the
 * view is created, it asks TicketApiService to load the types and shows progress. The result comes
 * back as a ListResult on EventBus, which this fragment only receives between onStart and onStop.
 * A list published on SessionManager's LiveData also replaces the adapter when it is non-empty.
 */
package sa.com.brasafen.ui.ticketmanagement.create.types

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.FallbackStringRes
import app.support.JsonUtils
import app.support.LayoutIds
import app.support.ListResult
import app.support.NavActions
import app.support.SessionManager
import app.support.StringRes
import app.support.TicketApiService
import app.support.TicketTypeAdapter
import app.support.TicketTypeListener
import app.support.newFragmentHelper
import io.swagger.client.model.TicketType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTicketManagementTicketTypesBinding

class TicketManagementTicketTypesFragment : StcBaseFragment(), TicketTypeListener {

    private var binding by newFragmentHelper<FragmentTicketManagementTicketTypesBinding>(this)

    override fun getLayoutResId() = LayoutIds.fragment_ticket_management_ticket_types

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding, list setup and request run on the view the base class inflates.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding = FragmentTicketManagementTicketTypesBinding.bind(it)

            binding.ticketTypesRecyclerView.layoutManager =
                LinearLayoutManager(requireContext())

            getTicketTypes()

            (SessionManager.getInstance().bannersLive as LiveData<List<TicketType>?>?)?.observe(viewLifecycleOwner, Observer { ticketTypes ->
                if (ticketTypes != null) {
                    // An empty list leaves whatever adapter is already set in place.
                    if (ticketTypes.isNotEmpty()) {
                        binding.ticketTypesRecyclerView.adapter =
                            TicketTypeAdapter(ticketTypes, this)
                    }
                }
            })
        }
    }

    private fun getTicketTypes() {
        // Progress is cleared in onTicketTypesResponseEvent, whatever the outcome.
        showProgress(true)
        TicketApiService.getInstance().loadTicketTypes()
    }


    override fun onStart() {
        super.onStart()
        // The subscriber is only registered while started, so responses posted outside that window
        // are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }


    override fun onTicketTypeClicked(ticketType: TicketType) {

        // The type travels to the next destination as a JSON string, not as an object.
        navController
                .navigate(NavActions.toTicketAction(JsonUtils.toJson(ticketType)))
    }


    /**
     * Main thread mode lets the handler set the adapter and post alerts directly on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTicketTypesResponseEvent(event: ListResult) {
        showProgress(false)
        // An error string is shown as is. Null or empty data both fall back to the default error.
        // A list of three types becomes a three-row adapter.
        if (event.error == null) {
            val ticketTypes = event.data
            if (ticketTypes == null) {
                postErrorTypeAlerterEvent(getString(FallbackStringRes.defaultError))
            }
            ticketTypes?.let {
                if (it.isNotEmpty()) {
                    binding.ticketTypesRecyclerView.adapter =
                        TicketTypeAdapter(it as List<TicketType>, this)
                } else {
                    postErrorTypeAlerterEvent(getString(FallbackStringRes.defaultError))
                }
            }
        } else {
            postErrorTypeAlerterEvent(event.error)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The title is set after the base view setup has run.
        setTitle(StringRes.ticketTypesTitle)
    }


}
