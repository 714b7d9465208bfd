package app.support

import android.os.Bundle

import androidx.fragment.app.FragmentManager

import sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.cancelticket.compose.CancelTicketBottomSheetDialogFragment

/**
 * Opens the cancel ticket bottom sheet.
 */
object CancelTicketSheetLauncher {

    /**
     * Shows the cancel ticket bottom sheet for the given ticket.
     */
    fun showCancelTicketSheet(manager: FragmentManager, ticketId: String) {
        val sheet = CancelTicketBottomSheetDialogFragment()
        // Arguments are attached before show() so the sheet has the ticket id when it is first
        // created.
        sheet.arguments = Bundle().apply { putString(StringTable.decode(20727), ticketId) }
        sheet.show(manager, StringTable.decode(20728))
    }
}
