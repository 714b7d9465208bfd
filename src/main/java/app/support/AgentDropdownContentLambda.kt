package app.support

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Composable
import sa.com.brasafen.ui.ticketmanagement.crmv2.issuedetail.dropdown.AgentDropdownBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
class AgentDropdownContentLambda internal constructor(
    private val sheet: AgentDropdownBottomSheet,
    private val dropdownState: State<*>
) : Function2<Composer, Int, Unit> {
    // The sheet around the agent list, dismissed through the bottom sheet. A composable lambda
    // compiles to a (Composer, Int) -> Unit, which invoke forwards to.
    private val content: @Composable () -> Unit = {
        ModalSheet({ dismissSheet(sheet) }) { AgentDropdownContent2(dropdownState, sheet).Content() }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        // When the change bits show no changed input and the composer allows skipping, the sheet
        // is not recomposed.
        if ((i and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            (content as (Composer, Int) -> Unit).invoke(composer, i)
        }
    }

    private fun dismissSheet(sheet: AgentDropdownBottomSheet) {
        sheet.dismiss()
    }
}
