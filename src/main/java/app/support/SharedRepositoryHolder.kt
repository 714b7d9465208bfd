package app.support

import io.swagger.client.models.ServiceSettingResponse
import kotlinx.coroutines.flow.Flow

object SharedRepositoryHolder {
    /**
     * Created on first access to this object, then shared by every caller for the life of the
     * process.
     */
    private val sharedRepository = ModuleRepository()

    /**
     * Gets the Flow for the given key from the shared repository
     */
    fun loadCachedFlow(key: String): Flow<List<ServiceSettingResponse>> {
        return sharedRepository.observeModule(key)
    }
}
