/*
 * Retrofit declarations for four transaction endpoints. Each takes the same eleven headers in the
 * same order: platform, language, version, build number, message id, latitude, longitude, user
 * token, mobile number, security token and device id. The two POST calls send a TransactionList
 * body as JSON, and the GET calls name an id in the path. Each returns a Call that sends nothing
 * until it is executed or enqueued.
 */
package app.support;

import io.swagger.client.model.GetTransactionReceiptResponse;
import io.swagger.client.model.TransactionDetail;
import io.swagger.client.model.TransactionList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TransactionApi {
    /**
     * Posts the list to the transaction path and gets a TransactionList back; the static
     * Content-Type header is added next to the per-call ones, and Retrofit omits any header whose
     * argument is null.
     */
    @POST("transaction")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<TransactionList> postTransaction(
        @Header("X-platform") String platform,
        @Header("X-language-key") String languageKey,
        @Header("X-version") String appVersion,
        @Header("X-build-number") Integer buildNumber,
        @Header("X-message-id") String messageId,
        @Header("X-latitude") String latitude,
        @Header("X-longitude") String longitude,
        @Header("X-user-token") String userToken,
        @Header("X-mobile-number") String mobileNumber,
        @Header("X-security-token") String securityToken,
        @Header("X-device-id") String deviceId,
        @Body TransactionList body
    );

    /**
     * The id replaces {id} and Retrofit URL-encodes it, so a slash inside the id does not add a
     * path segment.
     */
    @GET("transaction/detail/{id}")
    Call<TransactionDetail> getTransactionDetail(
        @Header("X-platform") String platform,
        @Header("X-language-key") String languageKey,
        @Header("X-version") String appVersion,
        @Header("X-build-number") Integer buildNumber,
        @Header("X-message-id") String messageId,
        @Header("X-latitude") String latitude,
        @Header("X-longitude") String longitude,
        @Header("X-user-token") String userToken,
        @Header("X-mobile-number") String mobileNumber,
        @Header("X-security-token") String securityToken,
        @Header("X-device-id") String deviceId,
        @Path("id") String id
    );

    /**
     * Same path as getTransactionDetail but a POST with a body, answered with a TransactionList.
     */
    @POST("transaction/detail/{id}")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<TransactionList> updateTransactionDetail(
        @Header("X-platform") String platform,
        @Header("X-language-key") String languageKey,
        @Header("X-version") String appVersion,
        @Header("X-build-number") Integer buildNumber,
        @Header("X-message-id") String messageId,
        @Header("X-latitude") String latitude,
        @Header("X-longitude") String longitude,
        @Header("X-user-token") String userToken,
        @Header("X-mobile-number") String mobileNumber,
        @Header("X-security-token") String securityToken,
        @Header("X-device-id") String deviceId,
        @Path("id") String id,
        @Body TransactionList body
    );

    /**
     * Receipt lookup whose transactionId fills the path placeholder.
     */
    @GET("transaction/receipt/{transactionId}")
    Call<GetTransactionReceiptResponse> getTransactionReceipt(
        @Header("X-platform") String platform,
        @Header("X-language-key") String languageKey,
        @Header("X-version") String appVersion,
        @Header("X-build-number") Integer buildNumber,
        @Header("X-message-id") String messageId,
        @Header("X-latitude") String latitude,
        @Header("X-longitude") String longitude,
        @Header("X-user-token") String userToken,
        @Header("X-mobile-number") String mobileNumber,
        @Header("X-security-token") String securityToken,
        @Header("X-device-id") String deviceId,
        @Path("transactionId") String transactionId
    );
}
