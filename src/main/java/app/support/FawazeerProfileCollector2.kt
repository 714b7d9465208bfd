package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerUserProfileRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerUserProfile

class FawazeerProfileCollector2(
    private val downstream: FlowCollector<FawazeerUserProfile>,
    private val mapper: FawazeerMapperFactory
) : FlowCollector<FawazeerUserProfileRemoteModel> {

    /**
     * Maps each remote model to a domain profile before passing it downstream, one emission per
     * value.
     */
    override suspend fun emit(
        value: FawazeerUserProfileRemoteModel
    ) {
        downstream.emit(
            mapper.networkMonitor.toDomain(value)
        )
    }
}
