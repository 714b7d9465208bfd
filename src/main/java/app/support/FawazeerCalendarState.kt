/*
 * Immutable state for a calendar page: optional days, paging values and texts, each with an empty
 * default.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerGameCalendarDay

data class FawazeerCalendarState(
    val items: List<FawazeerGameCalendarDay>? = null,
    val pageSize: Int = 0,
    val hasMore: Boolean = false,
    val title: String? = null,
    val subtitle: String? = null,
    val footer: String? = null
)
