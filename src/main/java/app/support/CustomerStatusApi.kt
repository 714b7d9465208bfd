/*
 * Retrofit interface with one suspending POST that sends the mobile number as a header and the
 * request as the body. Non-2xx responses surface as HttpException.
 */
package app.support

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import sa.com.brasafen.data.checkCustomerStatus.data.model.CheckCustomerStatusRequest
import sa.com.brasafen.data.checkCustomerStatus.data.model.CustomerStatusResponse

interface CustomerStatusApi {

    @POST("v2/auth/checkCustomerStatus")
    suspend fun checkCustomerStatus(
        @Header("X-mobile-number") mobileNumber: String,
        @Body request: CheckCustomerStatusRequest
    ): CustomerStatusResponse
}
