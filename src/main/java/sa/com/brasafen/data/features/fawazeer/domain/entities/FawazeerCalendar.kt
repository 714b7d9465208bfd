/*
 * Groups the calendar days with an end date kept as a plain String.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

data class FawazeerCalendar(
    val days: List<CalendarDay>,
    val ramadanEndDate: String
)
