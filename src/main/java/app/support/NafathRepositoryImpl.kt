/*
 * Starts a Nafath verification by passing the request model to the remote source inside the base
 * class's safeApiCall and returning the resulting flow.
 */
package app.support

import com.google.gson.Gson
import io.swagger.client.models.nafath.dto.NafathRequestModel
import kotlinx.coroutines.flow.Flow

class NafathRepositoryImpl(
    apiClientProvider: Checkable,
    private val nafathService: NafathRemoteSource,
    preferencesStore: NafathBundleWriter,
    gson: Gson
) : SafeApiRepository(apiClientProvider, nafathService, preferencesStore, gson), NafathVerificationService {

    override fun startVerification(requestModel: NafathRequestModel): Flow<*> {
        return safeApiCall { nafathService.requestNafath(requestModel) }
    }
}
