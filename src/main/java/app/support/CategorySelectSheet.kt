/*
 * Shows a store list in a box that fills 93% of the available height and is aligned to the top
 * start. The query shown is the title argument, and every query change is passed straight to
 * onDismiss.
 */
package app.support

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import sa.com.brasafen.data.model.CommonSelectedItem

@OptIn(ExperimentalMaterial3Api::class)
class CategorySelectSheet(
    private val items: List<CommonSelectedItem>,
    private val title: String?,
    private val onDismiss: (String) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onItemClicked: (String) -> Unit
) {
    @Composable
    fun Content() {

        Box(
            modifier = Modifier.fillMaxHeight(0.93f),
            contentAlignment = Alignment.TopStart
        ) {
            StoreListScreen(
                list = items,
                title = stringResource(StringRes.storeListTitle),
                query = title,
                onQueryChange = onDismiss,
                emptyFallbackText = stringResource(StringRes.storeNameLabel),
                showEmptyState = true,
                placeholder = stringResource(StringRes.storeSearchHint),
                onItemClicked = {
                    scope.launch {
                        // Item taps run in the given scope. hide() suspends until the sheet is
                        // hidden, so onItemClicked receives the item's title only after that, and
                        // not at all if the scope is cancelled first.
                        sheetState.hide()
                        onItemClicked(it.title)
                    }
                }
            )

        }
    }
}
