/*
 * Draws a lazy grid header item as a line of text from a fixed string resource.
 */
package app.support

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

object GridHeaderContent {
    @Composable
    fun Render(itemScope: LazyGridItemScope) {
        ShowHeaderText(StringRes.gridHeaderTitle)
    }
}
