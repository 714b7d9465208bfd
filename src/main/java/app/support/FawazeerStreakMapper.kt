/*
 * Converts a remote streak-awards model into its domain entity. A null day count is replaced by an
 * aHf.a fallback, and the award list is handed to StreakAwardMapper.mapAll.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerStreakAwardsRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerStreakAwards

class FawazeerStreakMapper(private val streakAwardsMapper: StreakAwardMapper) {

    fun toDomain(origin: FawazeerStreakAwardsRemoteModel) = FawazeerStreakAwards(
        dayCount = origin.dayCount ?: aHf.a(2070),
        awards = streakAwardsMapper.mapAll(origin.streakAwards),
    )
}
