/*
 * Declares Retrofit suspend calls for a contact-transfer flow: posting a call request and reading
 * transaction status, opt-out status and one transaction's detail.
 */
package app.support

import io.swagger.client.model.GenesysCallRequest
import io.swagger.client.model.TransactionDetail
import io.swagger.client.model.TransactionStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ContactTransferStatusApi {

    /**
     * Returning Response lets a non-success status reach the caller instead of being thrown.
     */
    @POST("cloud-gateway/payments/contact-transfer/genesys-call-request")
    suspend fun requestGenesysCall(@Body genesysCallRequest: GenesysCallRequest): Response<Unit>

    /**
     * A null paymentReference leaves the query parameter out; this call and the two below it
     * return the body directly, so a failed request throws.
     */
    @GET("cloud-gateway/payments/contact-transfer/transaction-status")
    suspend fun getTransactionStatus(
        @Query("paymentReference") paymentReference: String?
    ): TransactionStatusResponse

    @GET("transaction/detail/{id}")
    suspend fun getTransactionDetail(@Path("id") id: String): TransactionDetail

    @GET("cloud-gateway/payments/contact-transfer/opt-out-transaction-status")
    suspend fun getOptOutTransactionStatus(
        @Query("paymentReference") paymentReference: String?
    ): TransactionStatusResponse
}
