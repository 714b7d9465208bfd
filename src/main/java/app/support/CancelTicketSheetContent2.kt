package app.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlin.Function2
import sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.cancelticket.compose.CancelTicketBottomSheetDialogFragment

/**
 * Composable UI used internally by [CancelTicketBottomSheetDialogFragment].
 */
internal class CancelTicketSheetContent2(
  private val fragment: CancelTicketBottomSheetDialogFragment
) : Function2<Composer, Int, Unit> {

    /**
     * Handles composing the cancel ticket UI.
     *
     * The reason code is read from the fragment arguments and falls back to a default when absent.
     */
    @Composable
    private fun renderContent() {
        val defaultCode = StringTable.decode(22090)
        // Falls back to the default both when the arguments bundle is missing and when the key is
        // absent.
        val reasonCode = fragment.arguments
            ?.getString(StringTable.decode(22091), defaultCode)
            ?: defaultCode

        // Reason changes go back to the fragment as action results, and a dismiss request closes
        // the sheet.
        val onReasonChanged: (String) -> Unit = { fragment.sendActionResult(it) }
        val onDismissRequest: () -> Unit = { fragment.dismiss() }

        InputFieldWithState(
            label = reasonCode,
            onSubmit = onReasonChanged,
            onAction = onDismissRequest
        )
    }

    /** The composable body; a @Composable () -> Unit is compiled to this (Composer, Int) form. */
    private val content: @Composable () -> Unit = { renderContent() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        (content as Function2<Composer, Int, Unit>).invoke(composer, i)
    }

}
