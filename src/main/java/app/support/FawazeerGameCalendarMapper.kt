/*
 * Maps the remote game calendar to the domain entity: days go through the injected day mapper's
 * mapAll, and the three icon URLs are copied unchanged.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerGameCalendarRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerGameCalendar

class FawazeerGameCalendarMapper(
    private val dayMapper: FawazeerGameCalendarDayMapper
) {
    fun toDomain(model: FawazeerGameCalendarRemoteModel): FawazeerGameCalendar =
        FawazeerGameCalendar(
            days = dayMapper.mapAll(model.days),
            streakIconUrl = model.streakIconUrl,
            dailyIconUrl = model.dailyIconUrl,
            weeklyIconUrl = model.weeklyIconUrl
        )
}
