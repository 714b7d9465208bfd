/*
 * Declares Retrofit endpoints for contact transfers and wallet transactions, in two call styles.
 * The suspend methods return the decoded body directly and must run in a coroutine; for these,
 * Retrofit throws on a non-2xx response. The Call methods return an unsent request that the caller
 * must execute or enqueue. Each Call method takes the same eleven device and session headers, in
 * the same order, passed per call.
 */
package app.support

import io.swagger.client.model.ContactTransferRequest
import io.swagger.client.model.ContactTransferResponse
import io.swagger.client.model.TransactionInfo
import io.swagger.client.model.WalletTransaction
import io.swagger.client.models.PurposeOfTransferResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface ContactTransferApi {

    /**
     * Submit and opt-out share request and response types and differ only in path; neither sets
     * per-call headers, unlike the Call methods below.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("cloud-gateway/payments/contact-transfer")
    suspend fun submitContactTransfer(@Body body : ContactTransferRequest): ContactTransferResponse


    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("cloud-gateway/payments/contact-transfer/opt-out")
    suspend fun optOutContactTransfer(@Body body : ContactTransferRequest): ContactTransferResponse

    /**
     * buildNumber is the only nullable header, and Retrofit leaves a header out when its value is
     * null; an Int value is sent as its string form. The wallet transaction goes in the JSON body,
     * and the reply decodes as TransactionInfo.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("transaction/wallet/finish")
    fun finishWalletTransaction(
        @Header("X-platform") platform : String,
        @Header("X-language-key") language : String,
        @Header("X-version") version : String,
        @Header("X-build-number") buildNumber : Int?,
        @Header("X-message-id") messageId : String,
        @Header("X-latitude") latitude : String,
        @Header("X-longitude") longitude : String,
        @Header("X-user-token") token : String,
        @Header("X-mobile-number") mobileNumber : String,
        @Header("X-security-token") securityToken : String,
        @Header("X-device-id") deviceId : String,
        @Body trx: WalletTransaction
    ): Call<TransactionInfo>

    /**
     * As a GET with no body, it declares no Content-Type. The number is sent twice, as the
     * X-mobile-number header and as the MobileNumber query parameter, and the two can carry
     * different values.
     */
    @GET("transaction/wallet/inquiry")
    fun inquireWallet(
        @Header("X-platform") platform : String,
        @Header("X-language-key") language : String,
        @Header("X-version") version : String,
        @Header("X-build-number") buildNumber : Int?,
        @Header("X-message-id") messageId : String,
        @Header("X-latitude") latitude : String,
        @Header("X-longitude") longitude : String,
        @Header("X-user-token") token : String,
        @Header("X-mobile-number") mobileNumber : String,
        @Header("X-security-token") securityToken : String,
        @Header("X-device-id") deviceId : String,
        @Query("MobileNumber") number : String
    ): Call<WalletTransaction>

    /**
     * Posts the same WalletTransaction shape that finishWalletTransaction sends, but the reply
     * decodes as a WalletTransaction rather than TransactionInfo.
     */
    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("cloud-gateway/payments/contact-transfer/validate")
    fun validateContactTransfer(
        @Header("X-platform") platform : String,
        @Header("X-language-key") language : String,
        @Header("X-version") version : String,
        @Header("X-build-number") buildNumber : Int?,
        @Header("X-message-id") messageId : String,
        @Header("X-latitude") latitude : String,
        @Header("X-longitude") longitude : String,
        @Header("X-user-token") token : String,
        @Header("X-mobile-number") mobileNumber : String,
        @Header("X-security-token") securityToken : String,
        @Header("X-device-id") deviceId : String,
        @Body trx: WalletTransaction
    ): Call<WalletTransaction>

    /**
     * Takes no headers or parameters, and the JSON array comes back as a mutable ArrayList.
     */
    @GET("cloud-gateway/payments/contact-transfer/purpose-of-transfer")
    suspend fun getPurposeOfTransfer(): ArrayList<PurposeOfTransferResponse>

}
