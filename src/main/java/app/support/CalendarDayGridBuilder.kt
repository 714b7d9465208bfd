/*
 * Fills a lazy grid with calendar cells. It adds seven fixed leading items in a set order, then
 * pageSize copies of one more fixed item, then one cell per game day. The builder is handed to the
 * grid as its content lambda and reads pageSize and items from the shared FawazeerCalendarState
 * each time it runs.
 */
package app.support

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerGameCalendarDay

class CalendarDayGridBuilder(
    private val state: FawazeerCalendarState,
    private val onDayClick: (FawazeerGameCalendarDay) -> Unit
) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        scope.item(content = ComposableSingletons3.lambda9 as @Composable LazyGridItemScope.() -> Unit)
        scope.item(content = ComposableSingletons3.lambda4 as @Composable LazyGridItemScope.() -> Unit)
        scope.item(content = ComposableSingletons3.lambda7 as @Composable LazyGridItemScope.() -> Unit)
        scope.item(content = ComposableSingletons3.lambda8 as @Composable LazyGridItemScope.() -> Unit)
        scope.item(content = ComposableSingletons3.lambda2 as @Composable LazyGridItemScope.() -> Unit)
        scope.item(content = ComposableSingletons3.lambda1 as @Composable LazyGridItemScope.() -> Unit)
        scope.item(content = ComposableSingletons3.lambda3 as @Composable LazyGridItemScope.() -> Unit)
        // The repeated cells come before any day. For example, pageSize 3 gives 7 + 3 = 10 leading
        // cells, so the first day sits in the eleventh grid position.
        val itemCount = state.pageSize
        for (i in 0 until itemCount) {
            scope.item(content = ComposableSingletons3.lambda5 as @Composable LazyGridItemScope.() -> Unit)
        }
        val data = state.items
        // With null items only the fixed cells appear, and an empty list gives the same result.
        if (data != null) {
            for (day in data) {
                // Each day gets its own content lambda, which carries onDayClick, and days are
                // added in list order.
                scope.item(content = gameCalendarDayItem(day, onDayClick))
            }
        }
    }
}
