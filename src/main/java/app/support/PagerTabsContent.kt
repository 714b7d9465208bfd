/*
 * Draws one tab per title and marks as selected the tab whose index equals the pager's current
 * page. A tap starts an animated scroll in the supplied scope, and the selected tab follows once
 * currentPage changes.
 */
package app.support

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerTabsContent(
    private val tabTitles: List<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
) {
    @Composable
    fun Content() {
        tabTitles.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scrollToPage(scope, pagerState, index) },
                text = { TabLabelContent(title).Content() },
                selectedContentColor = ColorRes2.tabSelectedColor(),
                unselectedContentColor = ColorRes2.tabUnselectedColor(),
            )
        }
    }

    private fun scrollToPage(
        scope: CoroutineScope,
        state: PagerState,
        index: Int,
    ) {
        // onClick is not a suspend context, so the suspending scroll runs in a coroutine launched
        // from the supplied scope.
        scope.launch { state.animateScrollToPage(index) }
    }
}
