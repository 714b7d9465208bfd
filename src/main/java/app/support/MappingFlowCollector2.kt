/*
 * Maps each emitted list through the factory's mapper before passing the result downstream.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlowCollector2(
    private val downstream: FlowCollector<Any?>,
    private val mapper: FawazeerMapperFactory
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Each emitted value must be a List, and fawazeerMapperFactory must be non-null, or emit
        // throws.
        downstream.emit((value as List<*>).let { l ->

            mapper.fawazeerMapperFactory!!.map(l)

        })
    }
}
