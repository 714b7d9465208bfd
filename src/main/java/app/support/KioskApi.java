package app.support;

import io.swagger.client.models.BasicProductPage;
import io.swagger.client.models.ReadableProduct;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Marketplace products: a store's product pages, filtered by category or attribute values, and one product.
 */
public interface KioskApi {
    @GET("app/marketplace/api/v2/products")
    Call<BasicProductPage> getProductPage(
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
            @Query("categoryId") Long categoryId);

    @GET("app/marketplace/api/v2/products/filter")
    Call<BasicProductPage> getFilteredProductPage(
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
            @Query("storeId") Integer storeId,
            @Query("page") Integer page,
            @Query("size") Integer size,
            @Query("name") String name,
            @Query("optionValueIds") List optionValueIds);

    @GET("app/marketplace/api/v2/products/{id}")
    Call<ReadableProduct> getProduct(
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
            @Path("id") Long id);
}
