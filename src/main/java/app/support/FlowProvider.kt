/*
 * Hands out the Fawazeer repository's result flow unchanged on each call.
 */
package app.support

import kotlinx.coroutines.flow.Flow

class FlowProvider(
    private val repository: FawazeerRepository
) {
    fun flow(): Flow<Any> =
        repository.getResult()
}
