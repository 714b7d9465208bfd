/*
 * Lays out a two-tab screen with a tab row above a horizontal pager. Both are driven by the same
 * remembered PagerState, so the highlighted tab follows the visible page. The tab content and the
 * indicator are built from that same state and the remembered coroutine scope.
 */
package app.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

@Composable
fun PagerTabsContent(
    content: @Composable () -> Unit
) {

    val tabTitles = listOf(
        stringResource(R.string.first_tab_title),
        stringResource(R.string.second_tab_title),
    )

    // pageCount reads tabTitles.size, so the page count always equals the number of titles, which
    // is 2 here.
    val pagerState = rememberPagerState(
        pageCount = { tabTitles.size },
    )

    val coroutineScope = rememberCoroutineScope()
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The indicator is drawn from pagerState as well as from the tab positions.
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            containerColor = ColorPalette.tabRowContainerColor(),
            indicator = { tabPositions: List<TabPosition> ->
                TabIndicatorContent(pagerState).renderTabIndicator(tabPositions)
            }
        ) {
            PagerTabsContent(tabTitles, pagerState, coroutineScope).Content()
        }

        // Every page calls the same content lambda, which takes no page index, so each page shows
        // identical content.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxWidth(),
            pageContent = { content() }
        )
    }
}
