package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerDashboardQuestionListRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerDashboardQuestionList

/**
 * Adapts a collector of domain lists to accept remote models, one output per input, in order.
 */
class FawazeerQuestionListCollector(
    private val collector: FlowCollector<FawazeerDashboardQuestionList>,
    private val preferences: FawazeerMapperFactory
) : FlowCollector<FawazeerDashboardQuestionListRemoteModel> {
    /**
     * Suspends until the downstream collector takes the mapped value, so backpressure passes
     * through.
     */
    override suspend fun emit(value: FawazeerDashboardQuestionListRemoteModel) {
        val mapped = preferences.preferences.toDomain(value)
        collector.emit(mapped)
    }
}
