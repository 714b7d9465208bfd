/*
 * Callable "next" action for a pager: it finishes on the last page, otherwise it scrolls forward
 * one page.
 */
package app.support

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PageAdvanceAction(
    private val pagerState: PagerState,
    private val pageCount: Int,
    private val onLastPage: () -> Unit,
    private val scope: CoroutineScope
) : () -> Unit {

    override fun invoke() {
        // With pageCount 4, page 3 calls onLastPage; pages 0 to 2 animate to the following page.
        if (pagerState.currentPage == pageCount - 1) {
            onLastPage()
        } else {
            scope.launch {
                pagerState.animateScrollToPage(pagerState.currentPage + 1)
            }
        }
    }
}
