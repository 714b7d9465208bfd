/*
 * Describes one calendar day and its questions; isClickable is true unless the caller sets it.
 */
package sa.com.brasafen.data.features.fawazeer.domain.entities

data class CalendarDay(
    val dateNumber: Int,
    val day: String,
    val questionDate: String,
    val questions: List<CalendarQuestion>,
    val isClickable: Boolean = true,
    val dayTitle : String
)
