/*
 * Declares the suspending Retrofit endpoints for card verification calls in two parallel flows,
 * activate and create. Each flow has three POST endpoints that each send a JSON body: one starts a
 * call, one checks its status, and one asks for another call. Nothing in this interface ties one
 * call to another. Any order, such as polling status after a start request, is left to the caller.
 * Because the return types are plain response bodies rather than Response wrappers, Retrofit
 * throws an HttpException on a non-2xx reply instead of returning a value.
 */
package app.support

import retrofit2.http.Body
import retrofit2.http.POST

import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallRequest
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallResponse
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallStatusRequest
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.ActivateCardVerificationCallStatusResponse
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.RequestAnotherActivateCardVerificationCallRequest
import sa.com.brasafen.data.features.crediitcard2fa.data.model.activate.RequestAnotherActivateIvrCallResponse
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallRequest
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallResponse
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallStatusRequest
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.CreateCardVerificationCallStatusResponse
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.RequestAnotherCreateCardVerificationCallRequest
import sa.com.brasafen.data.features.crediitcard2fa.data.model.create.RequestAnotherCreateIvrCallResponse

interface CardVerificationCallApi {
    /**
     * Starts the activate flow. The request body is serialized as JSON, and the reply is
     * deserialized into ActivateCardVerificationCallResponse.
     */
    @POST("v2/card/activateVerificationCall")
    suspend fun requestActivateCall(
        @Body request: ActivateCardVerificationCallRequest,
    ): ActivateCardVerificationCallResponse

    /**
     * Status check for the activate flow. Callers may invoke it repeatedly, since each call is an
     * independent POST.
     */
    @POST("v2/card/checkActivateVerificationCallStatus")
    suspend fun checkActivateCallStatus(
        @Body request: ActivateCardVerificationCallStatusRequest,
    ): ActivateCardVerificationCallStatusResponse

    /**
     * Asks for another call in the activate flow. Its response type is named
     * RequestAnotherActivateIvrCallResponse, not after the request type.
     */
    @POST("v2/card/requestAnotherActivateVerificationCall")
    suspend fun requestAnotherActivateCall(
        @Body request: RequestAnotherActivateCardVerificationCallRequest,
    ): RequestAnotherActivateIvrCallResponse

    /**
     * Starts the create flow, which mirrors the three activate endpoints with its own request and
     * response models.
     */
    @POST("v2/card/createVerificationCall")
    suspend fun requestCreateCall(
        @Body request: CreateCardVerificationCallRequest,
    ): CreateCardVerificationCallResponse

    /**
     * Status check for the create flow. Its path omits the word "Create", unlike the path of its
     * request endpoint.
     */
    @POST("v2/card/checkVerificationCallStatus")
    suspend fun checkCreateCallStatus(
        @Body request: CreateCardVerificationCallStatusRequest,
    ): CreateCardVerificationCallStatusResponse

    /**
     * Asks for another call in the create flow, paired with RequestAnotherCreateIvrCallResponse.
     */
    @POST("v2/card/requestAnotherCreateVerificationCall")
    suspend fun requestAnotherCreateCall(
        @Body request: RequestAnotherCreateCardVerificationCallRequest,
    ): RequestAnotherCreateIvrCallResponse
}
