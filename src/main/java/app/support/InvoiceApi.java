package app.support;

import io.swagger.client.model.Successful;
import io.swagger.client.models.ScanRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Sends a scanned invoice.
 */
public interface InvoiceApi {
    @POST("app/marketplace/api/v2/auth/scan")
    @Headers("Content-Type:application/json")
    Call<Successful> scan(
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
            @Body ScanRequest request);
}
