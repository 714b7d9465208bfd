/*
 * Retrofit interface for the game centre levels endpoint. It sends the eleven client headers,
 * including the build number as a String, and returns the list of LevelDto values.
 */
package app.support;

import io.swagger.client.models.LevelDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface GameCenterApi {

    @GET("game-center/reward/api/v1/scan-me-game/level")
    Call<List<LevelDto>> getGameLevels(@Header("X-security-token") String v1, @Header("X-user-token") String v2, @Header("X-mobile-number") String v3, @Header("X-latitude") String v4, @Header("X-longitude") String v5, @Header("X-platform") String v6, @Header("X-version") String v7, @Header("X-build-number") String v8, @Header("X-device-id") String v9, @Header("X-language-key") String v10, @Header("X-message-id") String v11);
}
