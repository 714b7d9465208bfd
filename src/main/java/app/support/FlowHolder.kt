package app.support

import kotlinx.coroutines.flow.Flow

/**
 * Each getFlow call asks the service for its flow again.
 */
class FlowHolder(private val service: ApiService) {
    fun getFlow(): Flow<*> {
        return service.flow()
    }
}
