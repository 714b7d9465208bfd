/*
 * Declares a Retrofit interface for a scan-me-game leaderboard service, with one GET that returns
 * the leaderboard as a list and one POST that records a view of it. Both methods send the same
 * eleven caller-supplied X- headers: security token, user token, mobile number, latitude,
 * longitude, platform, version, build number, device ID, language key and message ID. The POST
 * also sends Authorization. Retrofit builds the implementation, and each returned Call runs once
 * when the caller executes or enqueues it.
 */
package app.support;

import io.swagger.client.models.Leaderboard;
import io.swagger.client.models.LeaderboardViewRequest;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface LeaderboardApi {
    /**
     * The path is relative, so it resolves against the base URL of the Retrofit instance that
     * creates this interface. The converter that instance has turns the response into the
     * Leaderboard list.
     */
    @GET("game-center/reward/api/v1/scan-me-game/leaderboard")
    Call<List<Leaderboard>> getLeaderboard(@Header("X-security-token") String secToken,
                                           @Header("X-user-token") String userToken,
                                           @Header("X-mobile-number") String mobile,
                                           @Header("X-latitude") String latitude,
                                           @Header("X-longitude") String longitude,
                                           @Header("X-platform") String platform,
                                           @Header("X-version") String version,
                                           @Header("X-build-number") String buildNumber,
                                           @Header("X-device-id") String deviceId,
                                           @Header("X-language-key") String language,
                                           @Header("X-message-id") String messageId);

    /**
     * The fixed Content-Type header comes from the annotation, while the other headers are per
     * call. The request object is serialized as the body. Because the result type is Void, only
     * the response status is useful to the caller.
     */
    @POST("game-center/reward/api/v1/scan-me-game/leaderboard/view")
    @Headers("Content-Type:application/json;charset=utf-8")
    Call<Void> postLeaderboardView(@Header("Authorization") String authorization,
                                   @Header("X-security-token") String secToken,
                                   @Header("X-user-token") String userToken,
                                   @Header("X-mobile-number") String mobile,
                                   @Header("X-latitude") String latitude,
                                   @Header("X-longitude") String longitude,
                                   @Header("X-platform") String platform,
                                   @Header("X-version") String version,
                                   @Header("X-build-number") String buildNumber,
                                   @Header("X-device-id") String deviceId,
                                   @Header("X-language-key") String language,
                                   @Header("X-message-id") String messageId,
                                   @Body LeaderboardViewRequest leaderboardViewRequest);
}
