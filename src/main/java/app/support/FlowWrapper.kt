package app.support

import kotlinx.coroutines.flow.Flow

class FlowWrapper(private val timer: FawazeerRepository) {
    /**
     * Exposes the repository's timer flow as an untyped Flow.
     */
    fun getFlow(): Flow<Any?> {
        return timer.timer
    }
}
