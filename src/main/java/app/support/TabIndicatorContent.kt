/*
 * Draws the tab row's selection indicator under the tab matching the pager's current page, using a
 * height from a dimension resource and a color from the palette.
 */
package app.support

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

class TabIndicatorContent(private val pagerState: PagerState) {
    @Composable
    fun renderTabIndicator(tabPositions: List<TabPosition>) {
        val indicatorHeight = dimensionResource(id = DimenRes.tabIndicatorHeight)
        // tabPositions needs an entry for the current page; for example, page 2 reads the third
        // position.
        TabRowDefaults.Indicator(
            modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
            height = indicatorHeight,
            color = ColorPalette3.indicatorColor()
        )
    }
}
