/*
 * Runs nafathApi.checkNafathStatus inside safeApiCall, which it inherits from SafeApiRepository,
 * and returns the resulting Flow.
 */
package app.support

import com.google.gson.Gson

import io.swagger.client.models.nafath.dto.StatusRequestModel

import kotlinx.coroutines.flow.Flow

class NafathStatusRepositoryImpl(
    networkConfig: Checkable,
    private val nafathApi: NafathRemoteSource,
    apiErrorMapper: NafathBundleWriter,
    gson: Gson,
) :
    SafeApiRepository(
        networkConfig,
        nafathApi,
        apiErrorMapper,
        gson,
    ), NafathStatusApi {

    override fun observeStatus(model: StatusRequestModel): Flow<*> = safeApiCall {
        nafathApi.checkNafathStatus(model)
    }
}
