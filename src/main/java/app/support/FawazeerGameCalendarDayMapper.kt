/*
 * Converts remote calendar day models into domain days. Category and day type come from the two
 * injected parsers, and the answered and streak flags are parsed from text. When dayNumber is
 * null, the label falls back to a fixed string-table entry.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerGameCalendarDayRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerGameCalendarDay

class FawazeerGameCalendarDayMapper(
	private val questionCategoryMapper: CategoryParser,
	private val dayPositionMapper: FawazeerDayTypeParser
) {
	/**
	 * A null list gives an empty list, and null entries are dropped. The order of the remaining
	 * days is kept.
	 */
	fun mapAll(models: List<FawazeerGameCalendarDayRemoteModel?>?): List<FawazeerGameCalendarDay> {
		return models?.mapNotNull { model ->
			model?.let { mapDay(it) }
		} ?: emptyList()
	}

	/**
	 * Boolean.parseBoolean is true only for "true" in any letter case, so a null, empty or other
	 * value maps to false.
	 */
	fun mapDay(model: FawazeerGameCalendarDayRemoteModel): FawazeerGameCalendarDay {
		return FawazeerGameCalendarDay(
			icon = model.icon,
			questionCategory = questionCategoryMapper.parseCategory(model.questionCategory),
			dayType = dayPositionMapper.parseDayType(model.dayPosition),
			dayLabel = model.dayNumber ?: StringTable.decode(23578),
			dayText = model.day,
			isAnswered = java.lang.Boolean.parseBoolean(model.isAnswered),
			isStreak = java.lang.Boolean.parseBoolean(model.isStreak),
			date = model.questionDate
		)
	}
}
