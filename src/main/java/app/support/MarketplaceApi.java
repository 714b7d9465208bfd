/*
 * Retrofit service interface for the marketplace endpoints. The Retrofit instance that implements
 * it resolves each path against its base URL, adds the annotated headers and serializes any @Body
 * with its configured converter. Every method sends the same eleven client headers in the same
 * order (platform, language key, version, build number, message id, latitude, longitude, user
 * token, mobile number, security token, device id), so callers must pass them positionally in that
 * order. Nothing is sent until the returned Call is executed or enqueued, and a Call can run only
 * once.
 */
package app.support;

import io.swagger.client.model.MarketplaceItem;
import io.swagger.client.model.MarketplaceList;
import io.swagger.client.model.MarketplaceSection;
import io.swagger.client.model.MarketplaceSession;
import io.swagger.client.model.MarketplaceTransaction;
import io.swagger.client.model.MarketplaceTransactionInfo;
import io.swagger.client.model.MarketplaceTransactionList;
import io.swagger.client.model.Successful;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface MarketplaceApi {

    /**
     * POSTs a MarketplaceList as JSON to marketplaces and parses the reply as a MarketplaceList.
     * The explicit Content-Type fixes the charset to UTF-8. Retrofit leaves a header out of the
     * request when its argument is null instead of sending it empty.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("marketplaces")
    Call<MarketplaceList> saveMarketplace(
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
            @Header("X-device-id") String deviceId, 
            @Body MarketplaceList body
    );

    /**
     * POSTs a MarketplaceTransaction to marketplace/finishPayment and reads back a
     * MarketplaceTransactionInfo. It matches finishPaymentV2 except for the path and the
     * Authorization header, which this method does not send.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("marketplace/finishPayment")
    Call<MarketplaceTransactionInfo> finishPayment(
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
            @Header("X-device-id") String deviceId, 
            @Body MarketplaceTransaction body
    );


    /**
     * POSTs a MarketplaceTransactionList as JSON to marketplace/orders and parses the reply into
     * the same list type.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("marketplace/orders")
    Call<MarketplaceTransactionList> createOrder(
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
            @Header("X-device-id") String deviceId, 
            @Body MarketplaceTransactionList body
    );

    /**
     * PUT with no body and no explicit Content-Type. Retrofit URL-encodes the item id into its
     * path segment, so an id containing a slash is sent as %2F instead of adding a segment. The
     * reply is read as a MarketplaceSession.
     */
    @PUT("marketplace/approval/{marketplaceItemId}")
    Call<MarketplaceSession> approveItem(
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
            @Header("X-device-id") String deviceId,
            @Path("marketplaceItemId") String marketplaceItemId);


    /**
     * GET that sends only headers and converts the JSON array in the reply into a List of
     * MarketplaceItem.
     */
    @GET("marketplaces/favourites")
    Call<List<MarketplaceItem>> getFavourites(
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
            @Header("X-device-id") String deviceId);

    /**
     * PUT to the favourite path with only headers and the encoded item id. The reply is read as a
     * Successful object, not as an item.
     */
    @PUT("marketplace/favourite/{marketplaceItemId}")
    Call<Successful> markFavourite(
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
            @Header("X-device-id") String deviceId,
            @Path("marketplaceItemId") String marketplaceItemId);

    /**
     * Same body and reply types as finishPayment, but under the v2 path, with an Authorization
     * header sent before the usual eleven. As with the other headers, a null authorization
     * argument drops that header.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("v2/marketplace/finishPayment")
    Call<MarketplaceTransactionInfo> finishPaymentV2(
            @Header("Authorization") String authorization,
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
            @Header("X-device-id") String deviceId,
            @Body MarketplaceTransaction body);

    /**
     * GET that takes no path or body arguments and returns a List of MarketplaceSection.
     */
    @GET("marketplace/sections")
    Call<List<MarketplaceSection>> getSections(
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
            @Header("X-device-id") String deviceId);

    /**
     * GET that embeds the item id in the createSession path and returns a MarketplaceSession, the
     * same type confirmPayment takes as its body.
     */
    @GET("marketplace/createSession/{marketplaceItemId}")
    Call<MarketplaceSession> createSession(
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
            @Header("X-device-id") String deviceId,
            @Path("marketplaceItemId") String marketplaceItemId);

    /**
     * POSTs a MarketplaceSession as JSON to a path whose last segment is the encoded payment
     * reference, and returns a MarketplaceTransaction.
     */
    @Headers({"Content-Type:application/json;charset=UTF-8"})
    @POST("marketplace/{paymentReference}")
    Call<MarketplaceTransaction> confirmPayment(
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
            @Header("X-device-id") String deviceId,
            @Path("paymentReference") String paymentReference,
            @Body MarketplaceSession body);

}
