package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerWinnerBadge

/**
 * The winner badge, as the repository's summary call maps it (FawazeerWinnerBadgeMapper).
 */
class GetFawazeerWinnerBadgeUseCase(private val repository: FawazeerRepository) {
    @Suppress("UNCHECKED_CAST")
    fun execute(): Flow<FawazeerWinnerBadge> = repository.getProgress() as Flow<FawazeerWinnerBadge>
}
