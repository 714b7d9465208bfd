/*
 * Declares a Retrofit suspend endpoint that fetches the credit card top-up limit configuration.
 */
package app.support

import retrofit2.http.GET
import sa.com.brasafen.data.features.topupminimumamount.data.model.TopUpConfigResponse

interface TopUpLimitApi {
    @GET("transaction/topup/creditCard/limit")
    suspend fun fetchTopUpLimit(): TopUpConfigResponse
}
