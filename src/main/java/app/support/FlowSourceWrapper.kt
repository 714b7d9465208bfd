/*
 * Passes a search query to OptOutTransferApi.fetchByReference and returns that flow unchanged.
 */
package app.support

import kotlinx.coroutines.flow.Flow

class FlowSourceWrapper(private val source: OptOutTransferApi) {
    fun search(query: String): Flow<*> {
        return source.fetchByReference(query)
    }
}
