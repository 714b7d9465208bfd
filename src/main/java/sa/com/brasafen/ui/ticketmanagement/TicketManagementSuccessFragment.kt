/*
 * Shows a success screen with the toolbar hidden. Its done button pops the back stack to
 * done_destination. onCreateView binds the layout and wires the button. onViewCreated installs a
 * BackPressedCallback tied to the view lifecycle, so the callback is removed when the view is
 * destroyed.
 */
package sa.com.brasafen.ui.ticketmanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.support.ActionIds
import app.support.BackPressedCallback
import app.support.ClickListenerWrapper
import app.support.LayoutIds
import app.support.newFragmentHelper
import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTicketManagementSuccessBinding

class TicketManagementSuccessFragment : StcBaseFragment() {

    private var binding by newFragmentHelper<FragmentTicketManagementSuccessBinding>()

    override fun getLayoutResId(): Int = LayoutIds.fragment_ticket_management_success

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding = FragmentTicketManagementSuccessBinding.bind(view)
        binding.doneButton.setOnClickListener(ClickListenerWrapper {
       // With inclusive set to false, popping stops at done_destination and leaves that
       // destination on top.
       navController.popBackStack(ActionIds.done_destination, false)
        }
        )

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering with viewLifecycleOwner keeps a re-created view from piling up duplicate
        // callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressedCallback(this))

        hideToolbar()
    }
}
