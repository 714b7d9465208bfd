/*
 * Declares three Retrofit endpoints under transaction/push: finishing a push transaction, fetching
 * one, and deleting one. Every method takes the same eleven request headers in the same order, and
 * Retrofit omits any header whose argument is null. Each method returns a Call that sends nothing
 * until execute or enqueue is invoked.
 */
package app.support;

import io.swagger.client.model.PushTransaction;
import io.swagger.client.model.Successful;
import io.swagger.client.model.TransactionInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PushTransactionApi {
  @POST("transaction/push/finish")
  @Headers("Content-Type:application/json;charset=UTF-8")
  Call<TransactionInfo> finishPush(@Header("X-platform") String xPlatform, @Header("X-language-key") String xLanguageKey, @Header("X-version") String xVersion, @Header("X-build-number") Integer xBuildNumber, @Header("X-message-id") String xMessageId, @Header("X-latitude") String xLatitude, @Header("X-longitude") String xLongitude, @Header("X-user-token") String xUserToken, @Header("X-mobile-number") String xMobileNumber, @Header("X-security-token") String xSecurityToken, @Header("X-device-id") String xDeviceId, @Body PushTransaction pushTransaction);
  /**
   * paymentReference replaces the {paymentReference} segment and is URL-encoded by Retrofit by
   * default.
   */
  @GET("transaction/push/{paymentReference}")
  Call<PushTransaction> getPushTransaction(@Header("X-platform") String xPlatform, @Header("X-language-key") String xLanguageKey, @Header("X-version") String xVersion, @Header("X-build-number") Integer xBuildNumber, @Header("X-message-id") String xMessageId, @Header("X-latitude") String xLatitude, @Header("X-longitude") String xLongitude, @Header("X-user-token") String xUserToken, @Header("X-mobile-number") String xMobileNumber, @Header("X-security-token") String xSecurityToken, @Header("X-device-id") String xDeviceId, @Path("paymentReference") String paymentReference);
  /**
   * Uses the same path and headers as the GET above and returns a Successful body.
   */
  @DELETE("transaction/push/{paymentReference}")
  Call<Successful> deletePushTransaction(@Header("X-platform") String xPlatform, @Header("X-language-key") String xLanguageKey, @Header("X-version") String xVersion, @Header("X-build-number") Integer xBuildNumber, @Header("X-message-id") String xMessageId, @Header("X-latitude") String xLatitude, @Header("X-longitude") String xLongitude, @Header("X-user-token") String xUserToken, @Header("X-mobile-number") String xMobileNumber, @Header("X-security-token") String xSecurityToken, @Header("X-device-id") String xDeviceId, @Path("paymentReference") String paymentReference);

}
