/*
 * Retrofit declaration of a single GET for a page of marketplace categories, sent with twelve
 * client and identity headers and optional filters as query parameters.
 */
package app.support;

import io.swagger.client.models.CategoryPage;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface CategoryApi {

  /**
   * Retrofit leaves out any header or query parameter passed as null, so unused filters such as
   * parentId or isParent can be null.
   */
  @GET("app/marketplace/api/v2/categories")
  Call<CategoryPage> getCategories(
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
      @Query("page") Integer page,
      @Query("size") Integer size,
      @Query("storeId") Integer storeId,
      @Query("categoryIds") String categoryIds,
      @Query("categoryId") Long categoryId,
      @Query("parentId") Long parentId,
      @Query("isParent") Boolean isParent);
}
