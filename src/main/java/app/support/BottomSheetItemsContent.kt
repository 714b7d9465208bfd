/*
 * Renders a titled list of items for a Material3 bottom sheet. Tapping an item launches a
 * coroutine in the given scope that hides the sheet and then reports the item's title and id.
 */
package app.support

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sa.com.brasafen.data.model.CommonSelectedItem

@OptIn(ExperimentalMaterial3Api::class)
class BottomSheetItemsContent(
    val items: List<CommonSelectedItem>,
    val scope: CoroutineScope,
    val sheetState: SheetState,
    val onItemClicked: (title: String, id: String) -> Unit
) {
    @Composable
    fun Content() {
        val noTitle = stringResource(id = StringRes.itemSheetTitle)
        SelectedItemSection(
            items = items,
            title = noTitle,
        ) { item ->
            launchItemClick(scope, sheetState, onItemClicked, item)
        }
    }

    private fun launchItemClick(
        scope: CoroutineScope,
        sheetState: SheetState,
        onItemClicked: (title: String, id: String) -> Unit,
        item: CommonSelectedItem
    ) {
        // hide() suspends until the sheet has finished hiding, so the callback runs only after
        // that; if the coroutine is cancelled first, the callback never runs.
        scope.launch {
            sheetState.hide()
            onItemClicked(item.title, item.id)
        }
    }
}
