/*
 * Shows a failure screen whose subtitle may be replaced by an optional error message from the
 * navigation arguments. Its done button returns to ticketManagementFragment. Binding happens in
 * onViewCreated, because onCreateView only defers to the base class to inflate the layout.
 */
package sa.com.brasafen.ui.ticketmanagement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import app.support.ClickListenerWrapper
import app.support.FragmentFactory
import app.support.LayoutIds
import app.support.ViewIds

import sa.com.brasafen.core.presentation.StcBaseFragment
import sa.com.brasafen.databinding.FragmentTicketManagementFailureBinding

class TicketManagementFailureFragment : StcBaseFragment() {

    private var binding: FragmentTicketManagementFailureBinding by FragmentFactory.newFragmentHelper(
        this)

    override fun getLayoutResId(): Int {
        return LayoutIds.fragment_ticket_management_failure
    }

    private val args: TicketManagementFailureFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentTicketManagementFailureBinding.bind(view)

        // When errorMessage is null, the subtitle keeps the text from the layout.
        args.errorMessage?.let { binding.sorrySubtitle.text = it }
        binding.doneButton.setOnClickListener(ClickListenerWrapper {
            // Passing false keeps ticketManagementFragment on the stack and pops only the screens
            // above it.
            navController.popBackStack(ViewIds.ticketManagementFragment, false)
        })
        // The toolbar is hidden, so this screen shows no navigation icon.
        hideToolbar()
    }
}
