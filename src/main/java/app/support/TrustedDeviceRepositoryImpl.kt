/*
 * Repository for device trust: registering and unregistering each wrap a single trusting API call
 * in the base class's flowCall.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import sa.com.brasafen.data.features.trusting.data.model.TrustedDeviceRequestBody
import sa.com.brasafen.data.features.trusting.data.model.UnregisterDeviceRequestBody

class TrustedDeviceRepositoryImpl(private val trustingServiceApi: TrustingApi) :
    BaseApiRepository(), TrustingRepository {
    /**
     * Registration goes through the API's verifyNewDevice call, wrapped by flowCall
     * just like unregistering.
     */
    override fun trustDevice(trustedDeviceRequestBody: TrustedDeviceRequestBody) =
        flowCall { trustingServiceApi.verifyNewDevice(trustedDeviceRequestBody) }

    /**
     * Declares Flow<*> explicitly, whereas trustDevice's return type is inferred from flowCall.
     */
    override fun unregisterDevice(body: UnregisterDeviceRequestBody): Flow<*> =
        flowCall { trustingServiceApi.unregisterDevice(body) }
}
