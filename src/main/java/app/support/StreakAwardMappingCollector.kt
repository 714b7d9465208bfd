/*
 * Sits between a flow of remote streak-awards models and a downstream collector, converting each
 * value with the factory's apiClient before passing it on.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerStreakAwardsRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerStreakAwards

/**
 * To map remote models to entities
 */
class StreakAwardMappingCollector(
    private val collector: FlowCollector<FawazeerStreakAwards>,
    private val mapper: FawazeerMapperFactory,
) : FlowCollector<FawazeerStreakAwardsRemoteModel> {
    /**
     * Suspends until the downstream collector finishes with the converted value.
     */
    override suspend fun emit(value: FawazeerStreakAwardsRemoteModel) {
        collector.emit(
            mapper.apiClient.toDomain(value)
        )
    }
}
