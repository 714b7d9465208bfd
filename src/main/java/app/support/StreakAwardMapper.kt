/*
 * Turns remote streak-award models into domain entities, one at a time or as a list.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerStreakAwardRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerStreakAward

/**
 * Mapper to map the remote model to domain entities
 */
class StreakAwardMapper {

    /**
     * A null level or null points falls back to the same decoded table string, and isAchieved is
     * converted with toBoolean.
     */
    fun mapToEntity(model: FawazeerStreakAwardRemoteModel) =
        FawazeerStreakAward(
            level = model.level ?: StringTable.decode(76235),
            points = model.points ?: StringTable.decode(76235),
            isAchieved = model.isAchieved.toBoolean()
        )

    /**
     * A null list yields an empty list, and null elements are skipped while the rest keep their
     * order.
     */
    fun mapAll(list: List<FawazeerStreakAwardRemoteModel?>?): List<FawazeerStreakAward> {
        val result = mutableListOf<FawazeerStreakAward>()
        list?.forEach {
            it?.let {
                result.add(
                    mapToEntity(it)
                )
            }
        }

        return result
    }

}
