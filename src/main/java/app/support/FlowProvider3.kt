/*
 * Hands out the source's flow, asking the source again on every call.
 */
package app.support

import kotlinx.coroutines.flow.Flow

class FlowProvider(
    private val source: FlowSource
) {
    fun getFlow(): Flow<*> = source.flow()
}
