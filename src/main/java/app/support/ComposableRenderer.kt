/*
 * Renders a lazy grid item as header text with a fixed string, whatever the item.
 */
package app.support

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

object ComposableRenderer {
    @Composable
    fun renderItem(item: LazyGridItemScope) {
        ShowHeaderText(StringRes.gridItemHeader)
    }
}
