/*
 * Shows the ticket details fetched through ReportService and lets the user pick one, which is sent
 * on as JSON. onCreateView binds the layout and starts the fetch with progress shown. The result
 * arrives later as a TicketDetailsResult event, which is delivered only while the fragment is
 * registered, between onStart and onStop. The event handler replaces the stored issues, attaches a
 * new adapter with this fragment as the click listener, and toggles the empty view. A click then
 * serializes the entry at that position and navigates with it.
 */
package sa.com.brasafen.ui.ticketmanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.GsonHelper
import app.support.LayoutIds
import app.support.ReportService
import app.support.StringTable
import app.support.TicketDetailsAdapter
import app.support.TicketDetailsListener
import app.support.TicketDetailsResult
import app.support.TicketManagementDirections
import app.support.newFragmentHelper
import io.swagger.client.model.TicketDetails
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTicketManagementIssuesBinding

class TicketManagementIssuesFragment : StcBaseFragment(), TicketDetailsListener {

    private var binding by newFragmentHelper<FragmentTicketManagementIssuesBinding>()
    override fun getLayoutResId(): Int = LayoutIds.fragment_ticket_management_issues
    /**
     * Click positions index into this list. The event handler replaces it with the event's own
     * list, so positions line up with the adapter's rows.
     */
    private var issues = mutableListOf<TicketDetails>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
            .also { binding = FragmentTicketManagementIssuesBinding.bind(it) }

        // The fetch returns nothing here. Its result comes back through onTicketsEvent, which also
        // turns the progress indicator off.
        loadIssues()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onTicketDetailsClicked(position: Int) {
        // Negative positions are ignored before issues is indexed.
        if (position < 0) return
        navController.navigate(TicketManagementDirections.actionBackWithValue(
            GsonHelper.toJson(issues[position])))
    }

    /**
     * MAIN mode runs the handler on the main thread, so it can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTicketsEvent(result: TicketDetailsResult) {
        // The list is cleared first, so a result with null or empty details leaves no stale
        // entries behind.
        issues.clear()
        showProgress(false)
        result.details?.let {
            val adapter =
                TicketDetailsAdapter(this)
            // With an empty list, issues keeps its freshly cleared list, but the adapter still
            // gets the empty result.
            if (it.isNotEmpty()) {
                // Keeps the event's list itself rather than a copy
                issues = it as MutableList<TicketDetails>
            }
            adapter.setDetails(it)
            binding.issuesRecyclerView.adapter = adapter
            binding.issuesRecyclerView.layoutManager = LinearLayoutManager(context)
        }
        // The empty view covers both cases. For example, details = null or details = [] sets it
        // VISIBLE, and a single entry sets it GONE.
        if (result.details.isNullOrEmpty())
            binding.noTicketsView.visibility = View.VISIBLE
        else {
            binding.noTicketsView.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showNavigationIcon(
            true,
            StcBaseFragment.NavIcon.BACK, null
        )
        setTitle(StringTable.decode(11578))

    }

    private fun loadIssues() {
        showProgress(true)
        ReportService.getInstance().fetchReports()
    }
}
