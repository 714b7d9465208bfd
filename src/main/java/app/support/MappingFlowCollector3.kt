/*
 * Maps each emitted list through the mapper's config and forwards the result downstream; a value
 * that is not a list fails the cast.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector3(
    private val collector: FlowCollector<Any?>,
    private val mapper: FawazeerRepositoryImpl2
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val domainResponse = mapper.config.map(value as List<Any?>)
        collector.emit(domainResponse)
    }
}
