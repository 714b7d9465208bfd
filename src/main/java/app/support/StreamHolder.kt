package app.support

import kotlinx.coroutines.flow.Flow

class StreamHolder(private val source: FawazeerRepository) {
    /**
     * Each read calls getSummary() again; the returned flow is not cached.
     */
    val flow: Flow<*>
        get() = source.getSummary()
}
