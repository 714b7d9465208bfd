/*
 * Converts the remote leaderboard info model into the domain entity, passing user entries to the
 * user mapper and the reward type to its parser.
 */
package app.support

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerLeaderboardInfoRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardInfo

class LeaderboardInfoMapper(
    private val userMapper: LeaderboardMapper,
    private val rewardTypeMapper: LeaderboardRewardTypeParser
) {

    fun toDomain(model: FawazeerLeaderboardInfoRemoteModel): FawazeerLeaderboardInfo =
        FawazeerLeaderboardInfo(
            isCurrentUserIncluded = model.isCurrentUserIncluded ?: true,
            currentUser = model.currentUser?.let { userMapper.toDomain(it) },
            topUsers = userMapper.mapAll(model.topUsers),
            rewardType = rewardTypeMapper.parse(model.rewardType),
            rewardAmount = model.rewardAmount,
            isLeaderboardWinner = model.isLeaderboardWinner
        )
}
