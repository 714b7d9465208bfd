/*
 * Maps each collected value to TopUpConfigEntities through the mapper and emits the result to the
 * wrapped downstream collector.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.data.features.topupminimumamount.data.model.TopUpConfigResponse
import sa.com.brasafen.data.features.topupminimumamount.domain.entities.TopUpConfigEntities

// Maps each TopUpConfigResponse to TopUpConfigEntities before passing it downstream.
class TopUpConfigMapCollector(
    private val downstream: FlowCollector<Any?>,
    private val mapper: TopUpConfigMapper,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A value that is not a TopUpConfigResponse, null included, throws here, and nothing is
        // emitted.
        val config: TopUpConfigEntities = mapper.map(value as TopUpConfigResponse)
        downstream.emit(config)
    }
}
