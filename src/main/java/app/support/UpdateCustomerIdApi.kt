/*
 * A Retrofit interface with one suspending POST that sends no body and returns
 * UpdateCustomerIdResponse.
 */
package app.support

import io.swagger.client.models.UpdateCustomerIdResponse
import retrofit2.http.POST

interface UpdateCustomerIdApi {
    @POST("customer/v1/update-customer-id")
    suspend fun updateCustomerId(): UpdateCustomerIdResponse
}
