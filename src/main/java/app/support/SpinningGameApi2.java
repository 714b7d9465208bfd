/*
 * Retrofit interface whose single GET call yields a SpinningGameEligibility body.
 */
package app.support;

import io.swagger.client.models.spinninggame.SpinningGameEligibility;

import retrofit2.Call;
import retrofit2.http.GET;

public interface SpinningGameApi2 {

    @GET("neo-gateway/eidiya23/player/eligible")
    Call<SpinningGameEligibility> fetchEligibility();
}
