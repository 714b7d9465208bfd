/*
 * Maps each remote Fawazeer winner badge to its domain entity and forwards the result to a
 * downstream collector.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerWinnerBadgeRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerWinnerBadge

class FawazeerWinnerBadgeCollector(
    private val downstream: FlowCollector<FawazeerWinnerBadge>,
    private val mapper: FawazeerMapperFactory
) : FlowCollector<FawazeerWinnerBadgeRemoteModel> {

    override suspend fun emit(value: FawazeerWinnerBadgeRemoteModel) {
        // The conversion is done by the mapper's tokenStore. Emission suspends until the
        // downstream collector has taken the value.
        downstream.emit(
            mapper.tokenStore.toWinnerBadge(value)
        )
    }
}
