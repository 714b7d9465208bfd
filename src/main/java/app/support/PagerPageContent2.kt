/*
 * Renders one pager page from its layout entry and, on each composition, reports the pager's
 * current page with a fixed offset.
 */
package app.support

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable

class PagerPageContent2(
    private val onPageChange: (index: Int, offset: Int) -> Unit,
    private val pagerState: PagerState,
    private val pageOffset: Int,
    private val items: List<PaddedItemLayout>,
) {

    @Composable
    @ExperimentalFoundationApi
    fun PagerScope.renderPage(index: Int) {
        onPageChange(pagerState.currentPage, pageOffset)
        // index must fall within items, or the lookup throws.
        WalkthroughContent(items[index])
    }
}
