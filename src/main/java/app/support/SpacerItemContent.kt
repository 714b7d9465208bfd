/*
 * Lazy list item content that emits only a vertical spacer, sized by the itemSpacing dimension
 * resource.
 */
package app.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource

object SpacerItemContent {
    @Composable
    fun content(item: LazyItemScope) {
        VerticalSpacer(
            dimensionResource(id = ElevationRes.itemSpacing)
        )
    }
}
