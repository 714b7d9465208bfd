/*
 * Declares the Retrofit calls for a credit-card top-up flow under transaction/topup/creditCard:
 * inquiry, parse of a card number, validate, CSC submission, finish and remove. Each call sends
 * the same eleven client headers, and each invocation returns a Call that does nothing until it is
 * executed or enqueued. POST bodies carry a fixed JSON Content-Type header, and query parameters
 * carry the card number or the record ID.
 */
package app.support;

import io.swagger.client.model.Csc;
import io.swagger.client.model.SelectItem;
import io.swagger.client.model.Successful;
import io.swagger.client.model.TopUpCreditCardTransaction;
import io.swagger.client.model.TransactionInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Credit top-up endpoint
 */
public interface TopUpCreditCardApi {
    /**
     * GET with no body or query. Retrofit leaves out any header passed as null, so the server sees
     * only the headers actually given.
     */
    @GET("transaction/topup/creditCard/inquiry")
    Call<TopUpCreditCardTransaction> inquiry(
            @Header("X-platform") String xPlatform,
            @Header("X-language-key") String xLanguageKey,
            @Header("X-version") String xVersion,
            @Header("X-build-number") Integer xBuildNumber,
            @Header("X-message-id") String xMessageId,
            @Header("X-latitude") String xLatitude,
            @Header("X-longitude") String xLongitude,
            @Header("X-user-token") String xUserToken,
            @Header("X-mobile-number") String xMobileNumber,
            @Header("X-security-token") String xSecurityToken,
            @Header("X-device-id") String xDeviceId
    );

    /**
     * csc is serialized by the converter configured on the Retrofit instance, while the
     * Content-Type header is fixed here as JSON in UTF-8.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("transaction/topup/creditCard/csc")
    Call<Successful> submitCsc(
            @Header("X-platform") String xPlatform,
            @Header("X-language-key") String xLanguageKey,
            @Header("X-version") String xVersion,
            @Header("X-build-number") Integer xBuildNumber,
            @Header("X-message-id") String xMessageId,
            @Header("X-latitude") String xLatitude,
            @Header("X-longitude") String xLongitude,
            @Header("X-user-token") String xUserToken,
            @Header("X-mobile-number") String xMobileNumber,
            @Header("X-security-token") String xSecurityToken,
            @Header("X-device-id") String xDeviceId,
            @Body Csc csc
    );

    /**
     * Sends the transaction object as the body and returns a TransactionInfo rather than the
     * transaction type.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("transaction/topup/creditCard/finish")
    Call<TransactionInfo> finish(
            @Header("X-platform") String xPlatform,
            @Header("X-language-key") String xLanguageKey,
            @Header("X-version") String xVersion,
            @Header("X-build-number") Integer xBuildNumber,
            @Header("X-message-id") String xMessageId,
            @Header("X-latitude") String xLatitude,
            @Header("X-longitude") String xLongitude,
            @Header("X-user-token") String xUserToken,
            @Header("X-mobile-number") String xMobileNumber,
            @Header("X-security-token") String xSecurityToken,
            @Header("X-device-id") String xDeviceId,
            @Body TopUpCreditCardTransaction topupCreditCardTransaction
    );

    /**
     * Unlike the other calls, this one places the mobile-number header after the device id, so
     * positional callers must follow this order. The record ID goes as the ID query parameter,
     * which Retrofit omits if it is null.
     */
    @DELETE("transaction/topup/creditCard/remove")
    Call<TopUpCreditCardTransaction> remove(
            @Header("X-platform") String xPlatform,
            @Header("X-language-key") String xLanguageKey,
            @Header("X-version") String xVersion,
            @Header("X-build-number") Integer xBuildNumber,
            @Header("X-message-id") String xMessageId,
            @Header("X-latitude") String xLatitude,
            @Header("X-longitude") String xLongitude,
            @Header("X-user-token") String xUserToken,
            @Header("X-security-token") String xSecurityToken,
            @Header("X-device-id") String xDeviceId,
            @Header("X-mobile-number") String xMobileNumber,
            @Query("ID") Integer iD
    );

    /**
     * The card number travels as the CreditCardNumber query parameter, URL-encoded by Retrofit, so
     * it appears in the request URL rather than in a body.
     */
    @GET("transaction/topup/creditCard/parse")
    Call<SelectItem> parse(
            @Header("X-platform") String xPlatform,
            @Header("X-language-key") String xLanguageKey,
            @Header("X-version") String xVersion,
            @Header("X-build-number") Integer xBuildNumber,
            @Header("X-message-id") String xMessageId,
            @Header("X-latitude") String xLatitude,
            @Header("X-longitude") String xLongitude,
            @Header("X-user-token") String xUserToken,
            @Header("X-mobile-number") String xMobileNumber,
            @Header("X-security-token") String xSecurityToken,
            @Header("X-device-id") String xDeviceId,
            @Query("CreditCardNumber") String creditCardNumber
    );

    /**
     * Posts the transaction for validation and returns a TopUpCreditCardTransaction, the same type
     * that finish takes as its body.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("transaction/topup/creditCard/validate")
    Call<TopUpCreditCardTransaction> validate(
            @Header("X-platform") String xPlatform,
            @Header("X-language-key") String xLanguageKey,
            @Header("X-version") String xVersion,
            @Header("X-build-number") Integer xBuildNumber,
            @Header("X-message-id") String xMessageId,
            @Header("X-latitude") String xLatitude,
            @Header("X-longitude") String xLongitude,
            @Header("X-user-token") String xUserToken,
            @Header("X-mobile-number") String xMobileNumber,
            @Header("X-security-token") String xSecurityToken,
            @Header("X-device-id") String xDeviceId,
            @Body TopUpCreditCardTransaction topUpCreditCardTransaction
    );
}
