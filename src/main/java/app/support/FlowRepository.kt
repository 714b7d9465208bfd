/*
 * Hands out the repository's observeState flow unchanged, adding no mapping or buffering.
 */
package app.support

import kotlinx.coroutines.flow.Flow

class FlowRepository(private val repository: FawazeerRepository) {

    fun observe(): Flow<*> = repository.observeState()
}
