/*
 * Renders a header text with a fixed string resource inside a lazy grid item.
 */
package app.support

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

object GridItemPlaceholder2 {
    @Composable
    fun LazyGridItemScope.renderItem() {
        ShowHeaderText(StringRes.grid_header_title)
    }
}
