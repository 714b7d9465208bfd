/*
 * Holds what a bottom sheet needs to show a titled pager of items and renders it. The close action
 * hides the sheet in the given scope and then calls `onDismiss`, in that order.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetContent(
    private val titleRes: Int,
    private val items: List<PaddedItemLayout>,
    private val content: (Int, Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) {

    companion object {
        /**
         * `hide` suspends until the sheet has finished hiding, so `onDismiss` runs only after
         * that. It is launched in the given scope because the caller is a plain click lambda that
         * can't suspend.
         */
        private fun SheetState.hideThenDismiss(
            scope: CoroutineScope,
            onDismiss: () -> Unit
        ) {
            scope.launch {
                hide()
                onDismiss()
            }
        }
    }

    @Composable
    fun renderContent() {
        // The sheet takes at most 90% of the available height. The page count is the item count,
        // and page changes are passed on to `content`.
        Box(modifier = Modifier.fillMaxHeight(0.9f), contentAlignment = Alignment.TopStart) {
            PagerContent(
                stringResource(titleRes),
                items,
                items.size,
                { sheetState.hideThenDismiss(coroutineScope, onDismiss) },
                onPageChange = content
            )
        }
    }
}
