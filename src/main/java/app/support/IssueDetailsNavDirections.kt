package app.support

import android.os.Bundle
import androidx.navigation.NavDirections
import io.swagger.client.model.AgentLookupValues

/**
 * Directions from the ticket details screen to the failure screen (with the server's error text),
 * to the submitted-ticket screen (its message and flag, under ActionToTicketFlag's keys) and to the
 * agent comment's dropdown (its values and title), under the keys the targets' Args read.
 */
object IssueDetailsNavDirections {
    fun actionTicketCreationFailed(errorMessage: String?): NavDirections =
        DestinationDirections(R.id.action_ticketIssueDetails_to_ticketCreationFailed, Bundle().apply {
            putString(StringTable.decode(40635), errorMessage)
        })

    fun actionIssueDetailFragmentToSuccessSubmission(message: String?, enabled: Boolean): NavDirections =
        DestinationDirections(ActionIds.actionToTicketFlag, Bundle().apply {
            putString(StringTable.decode(29466), message)
            putBoolean(StringTable.decode(29467), enabled)
        })

    fun createSelector(values: Array<AgentLookupValues>?, title: String?): NavDirections =
        DestinationDirections(R.id.action_ticketIssueDetails_to_agentDropdown, Bundle().apply {
            putParcelableArray(StringTable.decode(16483), values)
            putString(StringTable.decode(16484), title)
        })
}
