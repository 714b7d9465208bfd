/*
 * Composable content for the not-satisfied bottom sheet. It shows the title and description from
 * the fragment's arguments, and each of its two buttons sends a different NotSatisfiedActionsEnum
 * value back through the fragment's sendActionResult.
 */
package app.support

import androidx.compose.runtime.Composable
import sa.com.brasafen.ui.ticketmanagement.survey.NotSatisfiedActionsEnum
import sa.com.brasafen.ui.ticketmanagement.survey.compose.NotSatisfiedBottomSheetDialogFragment

class NotSatisfiedContent(
    private val fragment: NotSatisfiedBottomSheetDialogFragment
) {
    @Composable
    fun compose() {
        EmptyStatePanelWithDefaults(
            onCancelClick = { onCancelClick(fragment) },
            onReopenClick = { onReopenClick(fragment) },
            title = fragment.args.title,
            description = fragment.args.description
        )
    }

    companion object {
        /**
         * Cancel sends CANCEL_DIALOG and reopen sends REOPEN_TICKET; the fragment is passed in
         * because companion functions have no instance.
         */
        private fun onCancelClick(fragment: NotSatisfiedBottomSheetDialogFragment) {
            fragment.sendActionResult(NotSatisfiedActionsEnum.CANCEL_DIALOG.value)
        }
        private fun onReopenClick(fragment: NotSatisfiedBottomSheetDialogFragment) {
            fragment.sendActionResult(NotSatisfiedActionsEnum.REOPEN_TICKET.value)
        }
    }
}
