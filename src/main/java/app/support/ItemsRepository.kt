/*
 * Exposes the unregister API call as a flow built by flowCall.
 */
package app.support

import kotlinx.coroutines.flow.Flow

internal class ItemsRepository(
        private val repository: UnregisterApi
) : BaseApiRepository(), FlowProvider {

    override fun asFlow(): Flow<*> {
        val flow = flowCall { repository.unregister() }
        return flow
    }
}
