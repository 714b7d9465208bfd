/*
 * Retrofit interface for three JSON POST endpoints of the marketplace store: creating an order,
 * resending an SMS and generating a JWT token. The order and token calls send the same headers in
 * the same order (device, location, user and security) and return Call objects, run with execute
 * or enqueue. The resend call takes only an Authorization header and returns an RxJava Single
 * instead.
 */
package app.support;

import io.reactivex.rxjava3.core.Single;
import io.swagger.client.model.MarketPlaceCreateOrderRequest;
import io.swagger.client.model.MarketPlaceGenerateJWTTokenResponse;
import io.swagger.client.model.MarketplaceTransaction;
import io.swagger.client.model.ResendSMSRequest;
import io.swagger.client.model.Successful;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MarketPlaceApi {

    /**
     * CategoryId is added as a query parameter, and the request object is written as the JSON body
     * by the configured converter. Retrofit leaves out any header whose argument is null.
     */
    @Headers({"Content-Type:application/json"})
    @POST("MarketStore/MarketPlace/v1/createOrder")
    Call<MarketplaceTransaction> createOrder(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken, @Header("X-device-id") String deviceId,
                                                        @Header("X-mobile-number") String mobileNumber, @Query("CategoryId") String categoryId, @Body MarketPlaceCreateOrderRequest marketPlaceCreateOrderRequest);

    /**
     * This endpoint's only header is Authorization, unlike the other two, so it does not need the
     * device and token values.
     */
    @Headers({"Content-Type:application/json"})
    @POST("MarketStore/MarketPlace/v1/ResendSMS")
    Single<Successful> resendSms(@Header("Authorization") String authorization, @Body ResendSMSRequest resendSMSRequest);

    /**
     * The body is typed Object, so any value the configured converter can serialize is accepted.
     * The header parameters follow exactly the same order as createOrder.
     */
    @Headers({"Content-Type:application/json"})
    @POST("MarketStore/MarketPlace/v1/GenerateJWTToken")
    Call<MarketPlaceGenerateJWTTokenResponse> generateJwtToken(@Header("X-platform") String platform, @Header("X-language-key") String languageKey, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-user-token") String userToken, @Header("X-security-token") String securityToken,
                                                                @Header("X-device-id") String deviceId, @Header("X-mobile-number") String mobileNumber, @Body Object body);
}
