package app.support

import kotlinx.coroutines.flow.Flow

class FlowWrapper(private val timer: FawazeerRepository) {
    /**
     * Exposes the repository's timer flow: whether the user agreed to the terms.
     */
    @Suppress("UNCHECKED_CAST")
    fun getFlow(): Flow<Boolean> {
        return timer.timer as Flow<Boolean>
    }
}
