/*
 * Maps each remote Fawazeer user profile to its domain entity and forwards the result to a
 * downstream collector.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerUserProfileRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile

class FawazeerUserProfileCollector(
    private val downstream: FlowCollector<FawazeerUserProfile>,
    private val mapper: FawazeerMapperFactory
) : FlowCollector<FawazeerUserProfileRemoteModel> {

    override suspend fun emit(value: FawazeerUserProfileRemoteModel) {
        // The conversion is done by the mapper's networkMonitor. Emission suspends until the
        // downstream collector has taken the value.
        downstream.emit(
            mapper.networkMonitor.toDomain(value)
        )
    }
}
