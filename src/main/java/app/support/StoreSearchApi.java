/*
 * Retrofit declaration of the marketplace store search: a GET on the auth search path with twelve
 * header values and storeId, term, page and size as query parameters.
 */
package app.support;

import io.swagger.client.models.SearchResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface StoreSearchApi {
   /**
    * Retrofit leaves out a header or query whose argument is null; the parameter xId fills the
    * storeId query.
    */
   @GET("app/marketplace/api/v2/auth/search")
   Call<SearchResponse> searchStores(@Header("Authorization") String authorization, @Header("X-security-token") String xSecurityToken, @Header("X-user-token") String xUserToken, @Header("X-mobile-number") String xMobileNumber, @Header("X-latitude") String xLatitude, @Header("X-longitude") String xLongitude, @Header("X-platform") String xPlatform, @Header("X-version") String xVersion, @Header("X-build-number") String xBuildNumber, @Header("X-device-id") String xDeviceId, @Header("X-language-key") String xLanguageKey, @Header("X-message-id") String xMessageId, @Query("storeId") Integer xId, @Query("term") String term, @Query("page") Integer page, @Query("size") Integer size);
}
