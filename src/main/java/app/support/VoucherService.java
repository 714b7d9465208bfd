package app.support;

import io.swagger.client.models.spinninggame.SpinningGameEligibility;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * Whether the customer may play the spinning game (the eligibility SpinningGameApi2 reads).
 */
public interface VoucherService {
    @GET("neo-gateway/eidiya23/player/eligible")
    Call<SpinningGameEligibility> checkEligibility(
            );
}
