package app.support

import kotlinx.coroutines.flow.Flow

/**
 * This class is responsible for sharing the data flow from OptOutTransferApi
 */
class FlowDelegate(private val source: OptOutTransferApi) {
    /**
     * Each call returns a fresh source.fetchHistory() result (the contact transfer info), with
     * nothing cached here.
     */
    fun getFlow(): Flow<*> = source.fetchHistory()
}
