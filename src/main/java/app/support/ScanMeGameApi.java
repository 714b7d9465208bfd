/*
 * Retrofit interface with two GET calls for the scan-me game: the QR profile and QR game
 * eligibility.
 */
package app.support;

import io.swagger.client.models.GameCenterScanMeQr;
import io.swagger.client.models.QrGameEligibility;

import retrofit2.Call;
import retrofit2.http.GET;

public interface ScanMeGameApi {

    @GET("game-center/reward/api/v1/scan-me-game/qr-profile")
    Call<GameCenterScanMeQr> fetchQrProfile();

    @GET("game-center/reward/api/v1/scan-me-game/qr-game-eligibility")
    Call<QrGameEligibility> fetchQrGameEligibility();
}
