package app.support

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.dropdown.AgentDropdownBottomSheet

class AgentDropdownContentLambda internal constructor(
    private val sheet: AgentDropdownBottomSheet,
    private val dropdownState: State<*>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // When the change bits show no changed input and the composer allows skipping, the sheet
        // is not recomposed.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val sheet = this.sheet
            // The key identifies the remembered content lambda across recompositions; changing it
            // discards the remembered instance.
            AlertDialogs.ModalSheet({ dismissSheet(sheet) }, null, null, null, null, 0.0f, 0L, rememberComposableLambda(1331491489, true, AgentDropdownContent2(dropdownState, this.sheet), composer, 54), composer, 12582912, 126)
        }
    }

    private fun dismissSheet(sheet: AgentDropdownBottomSheet) {
        sheet.dismiss()
    }
}
