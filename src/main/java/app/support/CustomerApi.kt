/*
 * Declares Retrofit suspend endpoints for customer data: a country list filtered by a posted
 * search body, the financial statement, and KYC validation and update.
 */
package app.support

import io.swagger.client.model.CustomerFinancialStatement
import io.swagger.client.model.KYCV2Request
import io.swagger.client.model.KYCV2Response
import io.swagger.client.model.KYCV2ValidateResponse
import io.swagger.client.model.Search
import io.swagger.client.model.SelectItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface CustomerApi {
    @POST("init/location/country")
    suspend fun fetchCountries( @Body search: Search): List<SelectItem>

    @GET("init/customer/financial-statement")
    suspend fun fetchFinancialStatement(): CustomerFinancialStatement

    /**
     * Validation and update take the same nullable request type but use different paths and HTTP
     * methods.
     */
    @POST("v2/customer/kyc/validate")
    suspend fun validateKyc(@Body kycRequest: KYCV2Request?): KYCV2ValidateResponse

    @PUT("v2/customer/kyc")
    suspend fun updateKyc(@Body kycRequest: KYCV2Request?): KYCV2Response
}
