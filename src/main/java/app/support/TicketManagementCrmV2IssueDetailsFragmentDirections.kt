package app.support

import android.os.Bundle
import androidx.navigation.NavDirections

/**
 * Directions from the ticket details screen: rating the service, reopening the ticket with its
 * form (as JSON), and the message screen after a cancellation. The arguments go under the keys
 * the targets' Args read.
 */
object TicketManagementCrmV2IssueDetailsFragmentDirections {
    fun actionToRateTheService(ticketNumber: String): NavDirections =
        DestinationDirections(R.id.action_ticketIssueDetails_to_rateTheService, Bundle().apply {
            putString(StringTable.decode(61437), ticketNumber)
        })

    fun actionReOpenTicket(ticketCreateModelVM: String): NavDirections =
        DestinationDirections(R.id.action_ticketIssueDetails_to_reopenTicket, Bundle().apply {
            putString(StringTable.decode(76155), ticketCreateModelVM)
        })

    /** The message screen: SuccessFragmentArgs' page title, title, description, button text, icon and target. */
    fun showMessage(
        pageTitle: String?,
        title: String?,
        description: String?,
        mainButtonText: String?,
        icon: Int,
        target: Int
    ): NavDirections =
        DestinationDirections(R.id.action_ticketIssueDetails_to_message, Bundle().apply {
            putString(StringTable.decode(15647), pageTitle)
            putString(StringTable.decode(15648), title)
            putString(StringTable.decode(15649), description)
            putString(StringTable.decode(15650), mainButtonText)
            putInt(StringTable.decode(15651), icon)
            putInt(StringTable.decode(15652), target)
        })
}
