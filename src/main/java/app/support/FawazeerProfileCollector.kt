package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerUserProfileRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile

class FawazeerProfileCollector(private val downstream: FlowCollector<FawazeerUserProfile>, private val mapper: FawazeerMapperFactory):
    FlowCollector<FawazeerUserProfileRemoteModel> {
    /**
     * A null remote model still goes to the mapper, and each upstream value yields exactly one
     * downstream emission, in order.
     */
    override suspend fun emit(model: FawazeerUserProfileRemoteModel) {
        downstream.emit(
            mapper.networkMonitor.toDomain(model)
        )
    }
}
