/*
 * Retrofit declaration of the game-center collect-eidya HTTP endpoints. Each method returns a Call
 * that Retrofit turns into a request against the client's base URL. Every method sends the same
 * twelve headers: authorization, security and user tokens, mobile number, latitude and longitude,
 * platform, version and build number, device id, language key and message id. The two POSTs send
 * JSON bodies, while the GETs pass page, count, type or game id through the query string or path.
 */
package app.support;

import io.swagger.client.model.CollectEidyaDtoResponse;
import io.swagger.client.model.CollectEidyaGameStatsResponse;
import io.swagger.client.model.CollectEidyaPrizeResponse;
import io.swagger.client.model.CollectEidyaRequest;
import io.swagger.client.model.CollectEidyaResponse;
import io.swagger.client.model.CollectEidyaValidatePrizeRequest;
import io.swagger.client.model.CollectEidyaValidatePrizeResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CollectEidyaApi {
    /**
     * Fetches the prize list; the response body decodes into a list of CollectEidyaPrizeResponse.
     */
    @GET("game-center/api/v1/collect-eidya/prize")
    Call<List<CollectEidyaPrizeResponse>> getCollectEidyaPrizes(@Header("Authorization") String accessToken, @Header("X-security-token") String securityToken, @Header("X-user-token") String userToken, @Header("X-mobile-number") String userMobileNumber, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-platform") String platform, @Header("X-version") String version, @Header("X-build-number") String buildNumber, @Header("X-device-id") String deviceId, @Header("X-language-key") String languageKey, @Header("X-message-id") String msgID);

    /**
     * Submits a collect request as a JSON body; the fixed Content-Type header declares UTF-8 JSON.
     */
    @Headers({"Content-Type:application/json;charset=utf-8"})
    @POST("game-center/api/v1/collect-eidya")
    Call<CollectEidyaDtoResponse> collectEidya(@Header("Authorization") String accessToken, @Header("X-security-token") String securityToken, @Header("X-user-token") String userToken, @Header("X-mobile-number") String userMobileNumber, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-platform") String platform, @Header("X-version") String version, @Header("X-build-number") String buildNumber, @Header("X-device-id") String deviceId, @Header("X-language-key") String languageKey, @Header("X-message-id") String msgID, @Body CollectEidyaRequest collectEidyaRequest);

    /**
     * Posts a prize validation request as JSON and returns the validation result.
     */
    @Headers({"Content-Type:application/json;charset=utf-8"})
    @POST("game-center/api/v1/collect-eidya/validate-prize")
    Call<CollectEidyaValidatePrizeResponse> validateCollectEidyaPrize(@Header("Authorization") String accessToken, @Header("X-security-token") String securityToken, @Header("X-user-token") String userToken, @Header("X-mobile-number") String userMobileNumber, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-platform") String platform, @Header("X-version") String version, @Header("X-build-number") String buildNumber, @Header("X-device-id") String deviceId, @Header("X-language-key") String languageKey, @Header("X-message-id") String msgID, @Body CollectEidyaValidatePrizeRequest collectEidyaValidatePrizeRequest);

    /**
     * Lists entries page by page. Retrofit leaves out a null page, count or type instead of
     * sending it as an empty value.
     */
    @GET("game-center/api/v1/collect-eidya")
    Call<CollectEidyaResponse> getCollectEidyaList(@Header("Authorization") String accessToken, @Header("X-security-token") String securityToken, @Header("X-user-token") String userToken, @Header("X-mobile-number") String userMobileNumber, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-platform") String platform, @Header("X-version") String version, @Header("X-build-number") String buildNumber, @Header("X-device-id") String deviceId, @Header("X-language-key") String languageKey, @Header("X-message-id") String msgID, @Query("page") Integer page, @Query("count") Integer count, @Query("type") String type);

    /**
     * Retrofit substitutes the id, URL-encoded, into {collectEidyaGameId} in the path and adds
     * type as a query parameter.
     */
    @GET("game-center/api/v1/collect-eidya/{collectEidyaGameId}/stats")
    Call<CollectEidyaGameStatsResponse> getCollectEidyaGameStats(@Header("Authorization") String accessToken, @Header("X-security-token") String securityToken, @Header("X-user-token") String userToken, @Header("X-mobile-number") String userMobileNumber, @Header("X-latitude") String latitude, @Header("X-longitude") String longitude, @Header("X-platform") String platform, @Header("X-version") String version, @Header("X-build-number") String buildNumber, @Header("X-device-id") String deviceId, @Header("X-language-key") String languageKey, @Header("X-message-id") String msgID, @Path("collectEidyaGameId") String collectEidyaGameId, @Query("type") String type);

}
