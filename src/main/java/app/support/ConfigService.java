/*
 * Retrofit API for a GET on the config path relative to the service base URL, answered with a
 * string-to-string map. Platform, language, version, build number, message id, location and mobile
 * number travel as X- headers, and routeCode travels as the code query parameter.
 */
package app.support;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface ConfigService {
    /**
     * Retrofit leaves out any header or query parameter whose value is null.
     */
    @GET("config")
    Call<Map<String, String>> fetchConfig(@Header("X-platform") String platform, @Header("X-language-key") String languageKey,
                                          @Header("X-version") String version, @Header("X-build-number") Integer buildNumber,
                                          @Header("X-message-id") String messageId, @Header("X-latitude") String latitude,
                                          @Header("X-longitude") String longitude, @Header("X-mobile-number") String mobileNumber,
                                          @Query("code") String routeCode);
}
