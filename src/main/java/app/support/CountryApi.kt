/*
 * Retrofit service that POSTs a Search body to init/location/country and suspends until the
 * country list arrives.
 */
package app.support

import io.swagger.client.model.Search
import retrofit2.http.Body
import retrofit2.http.POST
import sa.com.brasafen.data.features.common.data.model.CommonSelectedItemRemote

interface CountryApi {
    @POST("init/location/country")
    suspend fun fetchCountries(@Body body: Search): List<CommonSelectedItemRemote>
}
