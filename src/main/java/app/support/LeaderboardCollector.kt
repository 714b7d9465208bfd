/*
 * Adapts a flow of leaderboard remote models into domain leaderboard info, converting each value
 * as it arrives and passing it on to a downstream collector.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerLeaderboardInfoRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardInfo

class LeaderboardCollector(
  private val collector: FlowCollector<FawazeerLeaderboardInfo>,
  private val mapperFactory: FawazeerMapperFactory
) : FlowCollector<FawazeerLeaderboardInfoRemoteModel> {

  override suspend fun emit(value: FawazeerLeaderboardInfoRemoteModel) {
    // Each value is converted by scopeProvider before the downstream emit, so the caller only ever
    // receives domain objects.
    collector.emit(mapperFactory.scopeProvider.toDomain(value))
  }
}
