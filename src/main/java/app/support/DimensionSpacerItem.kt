/*
 * Draws a vertical spacer in a lazy list row, using the item-spacing dimension resource as its
 * height.
 */
package app.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource

object DimensionSpacerItem {
    @Composable
    fun LazyItemScope.drawSpacer() {
        val amount = dimensionResource(DimenRes.itemSpacing)
        VerticalSpacer(amount)
    }
}
