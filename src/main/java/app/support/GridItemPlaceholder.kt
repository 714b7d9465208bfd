/*
 * Supplies a lazy-grid item whose whole content is the grid header title text.
 */
package app.support

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

object GridItemPlaceholder {
    @Composable
    fun Content(gridScope: LazyGridItemScope) {
        ShowHeaderText(StringRes.grid_header_title)
    }
}
