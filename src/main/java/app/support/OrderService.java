/*
 * Retrofit interface for the marketplace order endpoints: listing orders page by page, checking
 * out a store's cart into an order, and reading one order's details. Every call carries the same
 * twelve headers in a fixed order: authorization, security and user tokens, mobile number,
 * latitude, longitude, platform, version, build number, device id, language key and message id.
 * Retrofit leaves out any header whose argument is null.
 */
package app.support;

import io.swagger.client.models.CreateOrderResponseDTO;
import io.swagger.client.models.OrdersStatus;
import io.swagger.client.models.PageResponseReadableOrder;
import io.swagger.client.models.PersistableOrder;
import io.swagger.client.models.ReadableOrderDetails;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderService {
    /**
     * Page, size, archive and status are optional query values; Retrofit omits a query parameter
     * whose argument is null, so null means that filter is not sent.
     */
    @GET("app/marketplace/api/v2/auth/orders")
    Call<PageResponseReadableOrder> getOrders(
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
            @Query("archive") Boolean archive,
            @Query("status") OrdersStatus status
    );

    /**
     * Both path values are substituted into the URL, with storeId as its decimal text, and a null
     * path value makes Retrofit throw when it builds the request. The order body is sent as JSON,
     * matching the fixed Content-Type header.
     */
    @POST("app/marketplace/api/v2/auth/{storeId}/cart/{cartCode}/checkout")
    @Headers("Content-Type:application/json")
    Call<CreateOrderResponseDTO> checkoutCart(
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
            @Path("storeId") Long storeId,
            @Path("cartCode") String cartCode,
            @Body PersistableOrder order
    );

    /**
     * The order id is a String path segment; archive is an optional query flag that is left off
     * when null.
     */
    @GET("app/marketplace/api/v2/auth/orders/{id}")
    Call<ReadableOrderDetails> getOrderDetails(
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
            @Path("id") String id,
            @Query("archive") Boolean archive
    );
}
