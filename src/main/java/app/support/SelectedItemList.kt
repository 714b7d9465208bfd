/*
 * Shows selectable items in a vertically scrolling column, each drawn by selectorItem, with its
 * selection callback passed through unchanged. SelectedItemSection places a title above the list
 * and creates the scroll state it hands down.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.sp
import sa.com.brasafen.data.model.CommonSelectedItem

@Composable
fun SelectedItemList(
    commonSelectedItems: List<CommonSelectedItem>,
    scrollState: ScrollState,
    isHasImage: Boolean = false,
    imageResourceId: Int? = null,
    noItemMessage: String = StringTable.decode(38194),
    onItemSelected: (CommonSelectedItem) -> Unit
) {
    Column(
        modifier = Modifier.verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The empty-list message appears only when isHasImage is true. With the default of false,
        // an empty list shows nothing but the trailing spacer. SelectedItemSection never sets
        // isHasImage, so its empty lists show no message.
        if (isHasImage && commonSelectedItems.isEmpty()) {
            ImageTextColumnContent(
                iconRes = imageResourceId,
                text = noItemMessage
            )
        }
        commonSelectedItems.forEach {
            selectorItem(it) { item ->
                onItemSelected.invoke(item)
            }
        }
        // Adds a fixed gap after the last item, so the bottom of the scrolled list does not touch
        // the edge.
        VerticalSpacer(dimensionResource(id = DimenRes.contentSpacing))
    }
}

@Composable
fun SelectedItemSection(
    items: List<CommonSelectedItem>,
    title: String,
    onSelect: (CommonSelectedItem) -> Unit
) {
    // The scroll position is remembered across recompositions. It is created here and never
    // returned, so callers of SelectedItemSection cannot read or move it.
    val scrollState = rememberScrollState()
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // The font size takes the numeric value of a dimension resource and reads it as sp. For
        // example, a 16dp resource gives 16sp text, which follows the user's font scale.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = DimenRes.contentSpacing)),
            text = title,
            style = MaterialTheme.typography.titleMedium.copy(
                color = ColorPalette3.sectionTitleColor(),
                fontSize = dimensionResource(id = DimenRes.titleTextSize).value.sp
            )
        )
        VerticalSpacer(dimensionResource(id = DimenRes.contentSpacing))
        SelectedItemList(
            commonSelectedItems = items,
            scrollState = scrollState,
            onItemSelected = onSelect
        )
    }
}
