/*
 * Supplies a composable for a LazyGridItemScope cell that draws nothing.
 */
package app.support

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

object GridItemContent {
    @Composable
    fun LazyGridItemScope.render() {
        // Empty grid item content.
    }
}
