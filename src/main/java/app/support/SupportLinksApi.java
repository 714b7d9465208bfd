/*
 * Retrofit interface with one GET to the relative path support/links. Every argument is sent as a
 * request header, with Integer buildNumber sent as text, and Retrofit leaves out headers whose
 * value is null. The returned Call does nothing until it is executed or enqueued.
 */
package app.support;

import io.swagger.client.model.SupportLinksResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface SupportLinksApi {
    @GET("support/links")
    Call<SupportLinksResponse> getSupportLinks(
            @Header("X-platform") String platform,
            @Header("X-language-key") String languageKey,
            @Header("X-version") String version,
            @Header("X-build-number") Integer buildNumber,
            @Header("X-message-id") String messageId,
            @Header("X-latitude") String latitude,
            @Header("X-longitude") String longitude,
            @Header("X-user-token") String userToken,
            @Header("X-mobile-number") String mobileNumber,
            @Header("X-security-token") String securityToken,
            @Header("X-device-id") String deviceId
    );
}
