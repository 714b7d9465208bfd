/*
 * Converts a remote leaderboard badge into the domain entity. One shared decoded default replaces
 * any missing amount, rank or name, and the reward type is left to the parser.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerLeaderboardBadgeRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadge
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadgeRewardType

class FawazeerBadgeMapper(
    private val rewardTypeMapper: LeaderboardRewardTypeParser
) {
    fun mapBadge(model: FawazeerLeaderboardBadgeRemoteModel): FawazeerLeaderboardBadge {
        // The arguments go in the order amount, reward type, rank, name. The raw rewardType is
        // passed to the parser unchanged.
        return FawazeerLeaderboardBadge(
            model.amount ?: StringTable.decode(62479),
            rewardTypeMapper.parse(model.rewardType),
            model.rank ?: StringTable.decode(62479),
            model.name ?: StringTable.decode(62479)
        )
    }
}
