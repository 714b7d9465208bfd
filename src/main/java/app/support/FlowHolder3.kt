/*
 * Returns whatever the provider's asFlow yields, typed as a star-projected Flow.
 */
package app.support

import kotlinx.coroutines.flow.Flow

class FlowHolder3(private val flowSource: FlowProvider) {
    fun getFlow(): Flow<*> {
        val flow = flowSource.asFlow()
        return flow
    }
}
