/*
 * Declares one suspending Retrofit GET for payment service settings that sends moduleNames as a
 * query parameter and returns a list.
 */
package app.support

import io.swagger.client.models.ServiceSettingResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface ServiceSettingApi {
    @GET("cloud-gateway/payments/service-setting")
    suspend fun getServiceSettings(
        @Query("moduleNames") moduleNames: String
    ): List<ServiceSettingResponse>
}
