package app.support;

import io.swagger.client.models.AuthResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Marketplace sign-in: a token for the customer's mobile number, and its refresh.
 */
public interface BillApi {
    @POST("app/marketplace/api/v2/customer/login")
    Call<AuthResponse> sendDeviceToken(
            @Header("Authorization") String authorization,
            @Header("X-security-token") String securityToken,
            @Header("X-user-token") String userToken,
            @Header("X-mobile-number") String mobileNumber,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-platform") String platform,
            @Header("X-version") String version,
            @Header("X-build-number") String buildNumber,
            @Header("X-device-id") String deviceId,
            @Header("X-language-key") String languageKey,
            @Header("X-message-id") String messageId,
            @Query("msisdn") String msisdn);

    @GET("app/marketplace/api/v2/auth/customer/refresh")
    Call<AuthResponse> refreshToken(
            @Header("X-security-token") String securityToken,
            @Header("X-user-token") String userToken,
            @Header("X-mobile-number") String mobileNumber,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-platform") String platform,
            @Header("X-version") String version,
            @Header("X-build-number") String buildNumber,
            @Header("X-device-id") String deviceId,
            @Header("X-language-key") String languageKey,
            @Header("X-message-id") String messageId);
}
