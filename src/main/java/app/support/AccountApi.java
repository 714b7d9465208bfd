/*
 * Declares the Retrofit endpoints for the customer account resource: listing accounts, creating
 * one from a CustomerAccountOperation body, deleting one, marking one as default, and cancelling
 * or updating an invitation. Every method takes the same eleven request headers in the same order:
 * platform, language key, version, build number, message id, latitude, longitude, user token,
 * security token, device id and mobile number. Every method returns a Call whose body is read as a
 * list of CustomerAccount. Retrofit builds the implementation at runtime, and nothing is sent
 * until the caller executes or enqueues the returned Call.
 */
package app.support;

import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.CustomerAccountOperation;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface AccountApi {
    /**
     * The invitation is chosen by the ID query parameter; a DELETE here carries no body, so that
     * integer is the only identifier sent besides the headers.
     */
    @DELETE("account/invitation")
    Call<List<CustomerAccount>> cancelInvitation(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-security-token") String str8, @Header("X-device-id") String str9, @Header("X-mobile-number") String str10, @Query("ID") Integer num2);

    /**
     * Only this endpoint sends a body, so it alone pins the JSON content type; the operation
     * object is serialized by whatever converter the Retrofit client is built with.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("account")
    Call<List<CustomerAccount>> createAccount(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-security-token") String str8, @Header("X-device-id") String str9, @Header("X-mobile-number") String str10, @Body CustomerAccountOperation customerAccountOperation);

    /**
     * The account to remove is named by the ID query parameter, and the reply is still an account
     * list rather than an empty body.
     */
    @DELETE("account")
    Call<List<CustomerAccount>> deleteAccount(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-security-token") String str8, @Header("X-device-id") String str9, @Header("X-mobile-number") String str10, @Query("ID") Integer num2);

    /**
     * This endpoint has no query or body, so the headers alone decide whose accounts come back.
     */
    @GET("account")
    Call<List<CustomerAccount>> getAccounts(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-security-token") String str8, @Header("X-device-id") String str9, @Header("X-mobile-number") String str10);

    /**
     * This is a POST without a body, so the chosen account travels only in the ID query parameter.
     */
    @POST("account/default")
    Call<List<CustomerAccount>> setDefaultAccount(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-security-token") String str8, @Header("X-device-id") String str9, @Header("X-mobile-number") String str10, @Query("ID") Integer num2);

    /**
     * Retrofit appends ID as a query string, so ID=7 requests account/invitation?ID=7 relative to
     * the base URL; a null ID is left out of the URL.
     */
    @PUT("account/invitation")
    Call<List<CustomerAccount>> updateInvitation(@Header("X-platform") String str, @Header("X-language-key") String str2, @Header("X-version") String str3, @Header("X-build-number") Integer num, @Header("X-message-id") String str4, @Header("X-latitude") String str5, @Header("X-longitude") String str6, @Header("X-user-token") String str7, @Header("X-security-token") String str8, @Header("X-device-id") String str9, @Header("X-mobile-number") String str10, @Query("ID") Integer num2);
}
