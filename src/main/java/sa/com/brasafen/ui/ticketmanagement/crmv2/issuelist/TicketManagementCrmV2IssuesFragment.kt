/*
 * Shows a paged list of tickets and opens a ticket's detail screen when one is clicked. In
 * onViewCreated it observes the view model's paging LiveData. Each emission builds a fresh
 * TicketManagementAdapter, feeds it the data and watches its load states to drive the progress
 * indicator, the empty view and an error alert. The fragment itself is passed to the adapter as
 * the click listener.
 */
package sa.com.brasafen.ui.ticketmanagement.crmv2.issuelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.LayoutIds
import app.support.StringResIds
import app.support.StringTable
import app.support.TicketActionListener
import app.support.TicketManagementDirections
import app.support.TicketManagementAdapter
import app.support.newFragmentHelper
import io.swagger.client.model.Ticket
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTicketManagementCrmv2IssuesBinding

class TicketManagementCrmV2IssuesFragment : StcBaseFragment(),  TicketActionListener {
    private var binding: FragmentTicketManagementCrmv2IssuesBinding by newFragmentHelper(this)
    val viewModel: TicketViewModel by viewModels()

    override fun getLayoutResId() = LayoutIds.fragment_ticket_management_crmv2_issues

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Binds to the view returned by the base class's onCreateView instead of inflating the
        // binding here.
        binding = FragmentTicketManagementCrmv2IssuesBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        return binding.root
    }

    override fun onTicketClicked(ticket: Ticket) {
        // Only the ticket number is passed to the detail destination, not the whole Ticket.
        getNavController().navigate(TicketManagementDirections.actionDetailWithValue(ticket.ticketNumber))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so emissions stop reaching a destroyed view.
        viewModel.loadTicket().observe(viewLifecycleOwner) {
            // Every emission replaces the RecyclerView's adapter with a new one.
            binding.issuesRecyclerView.adapter = TicketManagementAdapter(this).apply {
                submitData(lifecycle, it)
                // distinctUntilChanged skips repeated identical load states, so the UI work below
                // runs once per actual change.
                loadStateFlow.distinctUntilChanged().onEach { states ->
                    showProgress(states.refresh is LoadState.Loading)
                    // The empty view appears only once a refresh is no longer loading and nothing
                    // was loaded. For example, itemCount 0 while loading keeps it hidden, and
                    // itemCount 0 after a completed or failed refresh shows it.
                    binding.noTicketsView.visibility = if (itemCount == 0 && states.refresh !is LoadState.Loading) View.VISIBLE else View.GONE
                    if (states.refresh is LoadState.Error) {
                        // A generic error alert is posted for each distinct failed refresh state.
                        postErrorTypeAlerterEvent(getString(StringResIds.generic_error))
                    }
                }.launchIn(viewLifecycleOwner.lifecycleScope)
            }

            binding.issuesRecyclerView.layoutManager = LinearLayoutManager(context)
        }

        showNavigationIcon(true, StcBaseFragment.NavIcon.BACK, null)
        setTitle(StringTable.decode(7211))
    }
}
