package app.support

import androidx.navigation.NavDirections

/**
 * Directions to the result message screen (SuccessFragment): a reopened ticket's result, with its
 * page title, title, description, button text, icon and the destination its button leads to, under
 * the keys SuccessFragmentArgs reads.
 */
object ResultDialogDirections {
    fun toResultDialog(
        pageTitle: String?,
        title: String?,
        description: String?,
        mainButtonText: String?,
        icon: Int,
        target: Int
    ): NavDirections =
        // The same arguments as the ticket details' message screen, under the result screen's id.
        DestinationDirections(R.id.success_fragment, TicketManagementCrmV2IssueDetailsFragmentDirections
            .showMessage(pageTitle, title, description, mainButtonText, icon, target).arguments)
}
