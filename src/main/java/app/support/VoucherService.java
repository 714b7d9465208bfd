package app.support;

import io.swagger.client.models.spinninggame.SpinningGameEligibility;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Whether the customer may play the spinning game.
 */
public interface VoucherService {
    @GET("game-center/spinning-game/v1/eligibility")
    Call<SpinningGameEligibility> checkEligibility(
            );
}
