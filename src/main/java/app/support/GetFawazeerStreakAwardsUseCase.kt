package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerStreakAwards

/**
 * The streak awards, as the repository's progress call maps them (FawazeerStreakMapper).
 */
class GetFawazeerStreakAwardsUseCase(private val repository: FawazeerRepository) {
    @Suppress("UNCHECKED_CAST")
    fun execute(): Flow<FawazeerStreakAwards> = repository.getStreakAwards() as Flow<FawazeerStreakAwards>
}
