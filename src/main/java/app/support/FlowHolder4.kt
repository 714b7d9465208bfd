package app.support

import kotlinx.coroutines.flow.Flow

class FlowHolder4(private val source: FlowSource2) {
    /**
     * Each read calls source.observeData() again; the flow is not cached.
     */
    val flow: Flow<*>
        get() = source.observeData()
}
