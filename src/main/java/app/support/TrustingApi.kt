/*
 * Defines the Retrofit interface for device trust calls. Each suspend method POSTs its request
 * object as the body to a fixed path relative to the Retrofit base URL and returns the parsed
 * response. Failures reach the calling coroutine as exceptions.
 */
package app.support

import retrofit2.http.Body
import retrofit2.http.POST
import sa.com.brasafen.data.features.trusting.data.model.TrustedDeviceRequestBody
import sa.com.brasafen.data.features.trusting.data.model.TrustedDeviceResponse
import sa.com.brasafen.data.features.trusting.data.model.UnregisterDeviceRequestBody
import sa.com.brasafen.data.features.trusting.data.model.UnregisterDeviceResponse

interface TrustingApi {
        @POST("v5/auth/newDeviceVerification")
        suspend fun verifyNewDevice(
            @Body requestBody: TrustedDeviceRequestBody
        ): TrustedDeviceResponse

        @POST("v2/auth/unregister")
        suspend fun unregisterDevice(
            @Body requestBody: UnregisterDeviceRequestBody
        ): UnregisterDeviceResponse
    }
