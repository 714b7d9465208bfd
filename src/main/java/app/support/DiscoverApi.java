/*
 * Retrofit interface for the discover endpoints. It has a GET for cash-withdrawal entries, a GET
 * for categories filtered by a query parameter, and two JSON POSTs, list and search, that each
 * send a DiscoverList body and return one. Every call sends the same platform, language, version,
 * build, message id, location, user, device, phone and security values as request headers.
 */
package app.support;

import io.swagger.client.model.CashWithdrawal;
import io.swagger.client.model.DiscoverList;
import io.swagger.client.model.SelectItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DiscoverApi {
    /**
     * Header parameter order differs between methods: here the device id comes before the phone
     * number, while the POST methods take it last. Because these are all Strings, a wrong order
     * still compiles, so each caller must follow its own signature.
     */
    @GET("v1/discover/cashWithdrawal")
    Call<List<CashWithdrawal>> getCashWithdrawals(@Header("X-platform") String platform,@Header("X-language-key") String lang, @Header("X-version")  String version,@Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId, @Header("X-latitude") String lat, @Header("X-longitude") String lng, @Header("X-user-token") String userToken,@Header("X-device-id") String deviceID,@Header("X-mobile-number") String phone, @Header("X-security-token") String token);

    /**
     * The fixed Content-Type header declares the serialized body as JSON in UTF-8.
     */
    @POST("v1/discover/list")
    @Headers("Content-Type:application/json;charset=UTF-8")
    Call<DiscoverList> postDiscoverList(@Header("X-platform") String platform,@Header("X-language-key") String lang, @Header("X-version")  String version,@Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId, @Header("X-latitude") String lat, @Header("X-longitude") String lng, @Header("X-user-token") String userToken,@Header("X-mobile-number") String phone, @Header("X-security-token") String token,@Header("X-device-id") String deviceID, @Body DiscoverList body);

    /**
     * category is appended to the URL as the DiscoverType query parameter; all other values travel
     * as headers.
     */
    @GET("v1/discover/category/list")
    Call<List<SelectItem>> getDiscoverCategories(@Header("X-platform") String platform, @Header("X-language-key") String lang, @Header("X-version") String version, @Header("X-build-number") Integer buildNumber, @Header("X-message-id") String messageId, @Header("X-latitude") String lat, @Header("X-longitude") String lng, @Header("X-user-token") String userToken, @Header("X-device-id") String deviceID, @Header("X-mobile-number") String phone, @Header("X-security-token") String token,@Query("DiscoverType") String category);

    @Headers("Content-Type:application/json;charset=UTF-8")
    @POST("v1/discover/search")
    Call<DiscoverList> searchDiscover(@Header("X-platform") String platform,@Header("X-language-key") String lang, @Header("X-version")  String version,@Header("X-build-number") Integer buildNumber,@Header("X-message-id") String messageId, @Header("X-latitude") String lat, @Header("X-longitude") String lng, @Header("X-user-token") String userToken,@Header("X-mobile-number") String phone, @Header("X-security-token") String token,@Header("X-device-id") String deviceId, @Body DiscoverList body);
}
