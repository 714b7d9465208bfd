/*
 * Declares the Retrofit endpoints for gift transactions and the eidiya envelope; a Retrofit
 * instance turns each method into an HTTP call whose response is parsed into the named model.
 * Every method takes the same eleven header parameters in one order, from platform through device
 * id, so callers can share one positional argument pattern. The POST methods send a JSON body with
 * a fixed content type, and getGiftDetail fills its two ids into the URL path.
 */
package app.support;

import io.swagger.client.model.EidiyaEnvelope;
import io.swagger.client.model.GiftTransaction;
import io.swagger.client.model.GiftTransactionDetail;
import io.swagger.client.model.GiftTransactionInitiate;
import io.swagger.client.model.GiftTransactionValidate;
import io.swagger.client.model.Successful;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GiftApi {
    /**
     * Fetches the envelope with no body or path values; Retrofit leaves out any header whose
     * argument is null.
     */
    @GET("transaction/eidiya/envelope")
    Call<EidiyaEnvelope> getEidiyaEnvelope(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId);

    /**
     * Sends a GiftTransaction body and returns a Successful model; the annotation fixes the
     * content type, while the body's serialization depends on the Retrofit converter.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("transaction/gift/finish")
    Call<Successful> finishGift(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Body GiftTransaction giftTransaction);

    /**
     * Posts a GiftTransactionValidate body and gets back a GiftTransaction, the same type that
     * finishGift sends.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("transaction/gift/initiate")
    Call<GiftTransaction> initiateGift(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Body GiftTransactionValidate giftTransactionValidate);

    /**
     * giftId fills the first path segment and envelopeId the second, so swapping the arguments
     * requests a different resource.
     */
    @GET("transaction/gift/{giftId}/{envelopeId}")
    Call<GiftTransactionDetail> getGiftDetail(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId, @Path("giftId") String giftId, @Path("envelopeId") String envelopeId);

    /**
     * Uses the same path as initiateGift but is a GET with no body returning
     * GiftTransactionInitiate; only the HTTP method tells the two apart.
     */
    @GET("transaction/gift/initiate")
    Call<GiftTransactionInitiate> getGiftInitiate(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-mobile-number") String mobileNumber, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId);
}
