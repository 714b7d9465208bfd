package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardInfo

/**
 * The leaderboard's info, as the repository's leaderboard call maps it (LeaderboardInfoMapper).
 */
class GetFawazeerLeaderboardInfoUseCase(private val repository: FawazeerRepository) {
    @Suppress("UNCHECKED_CAST")
    fun flow(): Flow<FawazeerLeaderboardInfo> = repository.getScore() as Flow<FawazeerLeaderboardInfo>
}
