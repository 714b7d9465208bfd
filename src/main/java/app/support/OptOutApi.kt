/*
 * Declares Retrofit HTTP endpoints for closing a wallet and for moving funds out by contact
 * transfer or local transfer, plus lookups for the bank list, local wallet accounts and
 * transaction detail. The paths are relative, so the base URL of the Retrofit instance decides the
 * host. Most methods are suspend functions that return the decoded body directly and throw when
 * the response is not successful. Request bodies go through whatever converter the Retrofit
 * builder registers.
 */
package app.support

import io.swagger.client.model.AccountSelection
import io.swagger.client.model.BankData
import io.swagger.client.model.TransactionDetail
import io.swagger.client.models.optoutbank.OptOutCloseWalletValidateResponse
import io.swagger.client.models.optoutbank.OptOutContactTransferBankCustomerContactRequest
import io.swagger.client.models.optoutbank.OptOutContactTransferBankCustomerContactResponse
import io.swagger.client.models.optoutbank.OptOutContactTransferInfoResponse
import io.swagger.client.models.optoutbank.OptOutContactTransferValidateRequest
import io.swagger.client.models.optoutbank.OptOutContactTransferValidateResponse
import io.swagger.client.models.optoutbank.OptOutLocalTransferCheckIVRStatusRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferCheckIVRStatusResponse
import io.swagger.client.models.optoutbank.OptOutLocalTransferConfirmRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferConfirmResponse
import io.swagger.client.models.optoutbank.OptOutLocalTransferInfoResponse
import io.swagger.client.models.optoutbank.OptOutLocalTransferRequestAnotherCallRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferRequestAnotherCallResponse
import io.swagger.client.models.optoutbank.OptOutLocalTransferValidateRequest
import io.swagger.client.models.optoutbank.OptOutLocalTransferValidateResponse
import io.swagger.client.models.optoutbank.Successful

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface OptOutApi {
    @GET("v1/bank/getAll")
    suspend fun getAllBanks(): List<BankData>

    @GET("transaction/local/wallets")
    suspend fun getLocalWalletAccounts(): AccountSelection

    /**
     * Unlike the other methods this one is not suspend and returns a Call, so nothing is sent
     * until the caller executes or enqueues it, and the caller must check the response status
     * itself.
     */
    @GET("optOut/v1/closeWallet/validate")
    fun validateCloseWallet(): Call<OptOutCloseWalletValidateResponse>

    /**
     * Posts with no body and yields only a Successful marker, so a failed reply shows up only as
     * an exception thrown from the suspend call.
     */
    @POST("optOut/v1/closeWallet/confirm")
    suspend fun confirmCloseWallet(): Successful

    @GET("optOut/v1/contactTransfer/info")
    suspend fun getContactTransferInfo(): OptOutContactTransferInfoResponse

    @POST("optOut/v1/contactTransfer/validate")
    suspend fun validateContactTransfer(
        @Body request: OptOutContactTransferValidateRequest,
    ): OptOutContactTransferValidateResponse

    @POST("optOut/v1/contactTransfer/bankCustomerContact")
    suspend fun submitContactTransferBankCustomer(
        @Body request: OptOutContactTransferBankCustomerContactRequest,
    ): OptOutContactTransferBankCustomerContactResponse

    /**
     * The localTransfer endpoints cover info, validate and confirm, plus IVR status checks and
     * requests for another call; this interface imposes no order on them, so callers must sequence
     * them.
     */
    @GET("optOut/v1/localTransfer/info")
    suspend fun getLocalTransferInfo(): OptOutLocalTransferInfoResponse

    @POST("optOut/v1/localTransfer/checkIVRStatus")
    suspend fun checkLocalTransferIvrStatus(
        @Body request: OptOutLocalTransferCheckIVRStatusRequest,
    ): OptOutLocalTransferCheckIVRStatusResponse

    @POST("optOut/v1/localTransfer/validate")
    suspend fun validateLocalTransfer(
        @Body request: OptOutLocalTransferValidateRequest,
    ): OptOutLocalTransferValidateResponse

    @POST("optOut/v1/localTransfer/confirm")
    suspend fun confirmLocalTransfer(
        @Body request: OptOutLocalTransferConfirmRequest,
    ): OptOutLocalTransferConfirmResponse

    @POST("optOut/v1/localTransfer/requestAnotherCall")
    suspend fun requestAnotherLocalTransferCall(
        @Body request: OptOutLocalTransferRequestAnotherCallRequest,
    ): OptOutLocalTransferRequestAnotherCallResponse

    /**
     * Retrofit URL-encodes the id into the path segment, so a slash in it cannot add extra path
     * segments.
     */
    @GET("transaction/detail/{id}")
    suspend fun getTransactionDetail(@Path("id") transactionId: String): TransactionDetail
}
