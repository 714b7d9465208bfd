/*
 * Makes a lazy-grid item lambda that draws a DayCell for one calendar day and passes that same day
 * to onClick.
 */
package app.support

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerGameCalendarDay

internal fun gameCalendarDayItem(
    day: FawazeerGameCalendarDay,
    onClick: (FawazeerGameCalendarDay) -> Unit
): @Composable LazyGridItemScope.() -> Unit = {
    DayCell(day) { onClick(day) }
}
