/*
 * Lays out a titled, searchable list of CommonSelectedItem rows in a Compose column. The order is
 * a spacer, the title, a search field, an optional empty-state block, and then a LazyColumn of
 * items. The caller owns the search text: the screen only shows query and reports edits through
 * onQueryChange. Item clicks go back to the caller through onItemClicked.
 */
package app.support

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import sa.com.brasafen.data.model.CommonSelectedItem

@Composable
fun StoreListScreen(
    list: List<CommonSelectedItem>,
    title: String,
    query: String?,
    onQueryChange: (String) -> Unit,
    placeholder: String,
    focusManager: FocusManager = LocalFocusManager.current,
    showEmptyState: Boolean = true,
    emptyFallbackText: String,
    emptyText: String? = StringTable.decode(25405),
    onItemClicked: (CommonSelectedItem) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        VerticalSpacer(dimensionResource(R.dimen.content_spacing))

        Text(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = dimensionResource(R.dimen.content_spacing),
            ),
            text = title,
            color = ColorPalette3.titleTextColor(),
            style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Medium)
        )

        VerticalSpacer(dimensionResource(R.dimen.content_spacing))

        SearchTextField.drawSearchTextField(
            query.trimOrDefault(),
            onQueryChange,
            hint = placeholder,
            focusManager = focusManager
        )

        // The empty state shows only when it is enabled and the list has no items. emptyText is
        // used unless it is null; for example, passing emptyText = null shows emptyFallbackText.
        if (showEmptyState && list.isEmpty()) {
            ImageTextColumnContent(
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.empty_state_vertical_padding)),
                iconRes = R.drawable.empty_list_image,
                text = emptyText ?: emptyFallbackText
            )
        }

        // The LazyColumn is still emitted when the list is empty, so its leading and trailing
        // spacer items still render.
        LazyColumn {
            populateItems(list, onItemClicked, this)
        }
    }
}

/**
 * Adds a leading spacer, one selectorItem per list entry, and then a trailing spacer to the given
 * scope. The scope is passed in explicitly rather than used as a receiver.
 */
private fun populateItems(list: List<CommonSelectedItem>, onItemClicked: (CommonSelectedItem) -> Unit, lazyListScope: LazyListScope) {
    lazyListScope.apply {
        item(content = ListHeaders.dimensionSpacer as @Composable LazyItemScope.() -> Unit)

        items(list) { item ->
            val onClick = remember(onItemClicked) { { selected: CommonSelectedItem -> onItemClicked(selected) } }
            selectorItem(item, onClick)
        }

        item(content = ListHeaders.spacerContent as @Composable LazyItemScope.() -> Unit)
    }
}
