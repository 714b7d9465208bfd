/*
 * Composable footer for a lazy grid item that shows one header text from a string resource.
 */
package app.support

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

object GridFooterContent {
    @Composable
    fun drawContent(scope: LazyGridItemScope) = with(scope) {
        ShowHeaderText(StringRes.gridFooterHeader)
    }
}
