/*
 * Adapts a flow of remote question details into a flow of FawazeerQuestion. Each emitted value is
 * mapped through the mapper's analytics mapper and then emitted, in order, to the wrapped
 * collector.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.data.features.fawazeer.data.model.FawazeerQuestionDetailsRemoteModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerQuestion

internal class FawazeerQuestionCollector(
    private val collector: FlowCollector<FawazeerQuestion>,
    private val mapper: FawazeerMapperFactory,
) : FlowCollector<FawazeerQuestionDetailsRemoteModel> {
    override suspend fun emit(value: FawazeerQuestionDetailsRemoteModel) {
        collector.emit(mapper.analytics.map(value))
    }
}
