package app.support

import androidx.compose.foundation.lazy.grid.LazyGridScope
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerGameCalendarDay

class CalendarDayGridBuilder(
    private val state: CalendarUiState,
    private val onDayClick: (FawazeerGameCalendarDay) -> Unit
) : Function1<LazyGridScope, Unit> {
    /**
     * Cells are added in a fixed order: seven fixed cells first, then pageSize filler cells, then
     * one cell per day.
     */
    override fun invoke(scope: LazyGridScope) {
        scope.item(content = ComposableSingletons3.lambda9)
        scope.item(content = ComposableSingletons3.lambda4)
        scope.item(content = ComposableSingletons3.lambda7)
        scope.item(content = ComposableSingletons3.lambda8)
        scope.item(content = ComposableSingletons3.lambda2)
        scope.item(content = ComposableSingletons3.lambda1)
        scope.item(content = ComposableSingletons3.lambda3)
        val itemCount = state.pageSize
        // A pageSize of zero or less adds no filler cells.
        for (i in 0 until itemCount) {
            scope.item(content = ComposableSingletons3.lambda5)
        }
        val data = state.items
        // Null items adds no day cells, so only the leading cells appear.
        if (data != null) {
            for (day in data) {
                scope.item(content = GameCalendarDayItem(day, onDayClick))
            }
        }
    }
}
