/*
 * Renders a lazy-grid item that shows only header text using the grid header title string.
 */
package app.support

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

object GridItemContent2 {
    @Composable
    fun Content(it: LazyGridItemScope) {
        ShowHeaderText(StringRes.gridHeaderTitle)
    }
}
