package app.support;

import io.swagger.client.models.MerchantStorePage;
import io.swagger.client.models.MerchantStoreDetails;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Marketplace store look-ups: one store's details, and one store of a merchant.
 */
public interface NotificationApi {
    @GET("app/marketplace/api/v2/store/{id}")
    Call<MerchantStoreDetails> getMerchantDetails(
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
            @Path("id") Integer id);

    @GET("app/marketplace/api/v2/merchant/{merchantId}/store/{storeId}")
    Call<MerchantStorePage> getStore(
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
            @Path("merchantId") Integer merchantId,
            @Path("storeId") Integer storeId);
}
