package app.support

import kotlinx.coroutines.flow.Flow

class FlowWrapper3(
    private val source: FlowSource,
) {

    fun getFlow(): Flow<*> {
        // Returns the source's flow as it is, without wrapping it.
        return source.asFlow()
    }
}
