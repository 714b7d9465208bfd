/*
 * Renders a list of FawazeerLeadeboardReward items for a bottom sheet. When the list's callback
 * fires, it animates the sheet closed and then reports the dismissal.
 */
package app.support

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
class CardSheetContent internal constructor(
    private val items: List<sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeadeboardReward>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismissRequest: () -> Unit,
) {

    @Composable
    fun Content() {
        renderRewardList(items) {
            hideSheet(scope, sheetState, onDismissRequest)
        }
    }

    private fun hideSheet(
        scope: CoroutineScope,
        sheetState: SheetState,
        onDismissRequest: () -> Unit
    ) {
        // hide is a suspend call, so it runs in the caller's scope. onDismissRequest runs only
        // after the hide animation finishes, and not at all if the coroutine is cancelled first.
        scope.launch {
            sheetState.hide()
            onDismissRequest()
        }
    }
}
