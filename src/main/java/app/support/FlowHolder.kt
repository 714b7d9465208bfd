package app.support

import kotlinx.coroutines.flow.Flow

/**
 * Each getFlow call asks the service for the ID types again.
 */
class FlowHolder(private val service: RemittanceInfoRepository) {
    fun getFlow(): Flow<*> {
        return service.loadAdditionalInfo()
    }
}
