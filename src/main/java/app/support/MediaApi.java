package app.support;

import io.swagger.client.models.PersistableShoppingCartItem;
import io.swagger.client.models.ReadableShoppingCart;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The marketplace shopping cart of a store.
 */
public interface MediaApi {
    @POST("app/marketplace/api/v2/auth/{storeId}/cart")
    @Headers("Content-Type:application/json")
    Call<ReadableShoppingCart> addToCart(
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
            @Path("storeId") Integer storeId,
            @Body PersistableShoppingCartItem item);
}
