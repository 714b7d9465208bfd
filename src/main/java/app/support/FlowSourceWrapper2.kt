/*
 * Exposes the holder's flow wrapped in a CollectorFlow, fetching it again on each call.
 */
package app.support

import kotlinx.coroutines.flow.Flow

class FlowSourceWrapper2(
    private val source: FlowHolder,
) : FlowProvider {

    override fun asFlow(): Flow<*> {
        val inner = source.getFlow()
        return CollectorFlow(inner)
    }
}
