/*
 * Fills a lazy list item with a single `PlaceholderCard`.
 */
package app.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object LazyItemContent2 {

    @Composable
    fun LazyItemScope.renderItemContent() {
        app.support.PlaceholderCard()
    }

}
