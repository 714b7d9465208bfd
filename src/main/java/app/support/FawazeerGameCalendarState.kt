/*
 * Wraps a FawazeerGameCalendar as a FawazeerBase state holding just that calendar.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerGameCalendar

data class FawazeerGameCalendarState(
    val calendar: FawazeerGameCalendar
) : FawazeerBase()
