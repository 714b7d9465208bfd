package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerMyScore

/**
 * The customer's own score, as the repository's score call maps it (ScoreMapper).
 */
class FawazeerMyScoreUseCase(private val repository: FawazeerRepository) {
    @Suppress("UNCHECKED_CAST")
    fun execute(): Flow<FawazeerMyScore> = repository.getResult() as Flow<FawazeerMyScore>
}
