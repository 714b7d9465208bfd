/*
 * Adapts a flow collector: each remote leaderboard badge received is mapped through
 * repository.config.mapBadge and emitted downstream in the same suspending call, so upstream waits
 * for the downstream emit.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerLeaderboardBadgeRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadge

class FawazeerLeaderboardBadgeMapper(
    private val downstream: FlowCollector<FawazeerLeaderboardBadge>,
    private val repository: FawazeerMapperFactory
) : FlowCollector<FawazeerLeaderboardBadgeRemoteModel> {

    override suspend fun emit(value: FawazeerLeaderboardBadgeRemoteModel) {
        downstream.emit(repository.config.mapBadge(value))
    }
}
