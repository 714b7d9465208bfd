/*
 * Retrofit service with one JSON POST to the view decoration endpoint. The caller supplies the
 * Authorization header value as-is and a request body, and gets back an unexecuted Call for the
 * decoration result.
 */
package app.support;

import io.swagger.client.model.ActionResultViewDecorationShared;
import io.swagger.client.model.ViewDecorationRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ViewDecorationApi {

    @Headers("Content-Type:application/json")
    @POST("filter-service/api/external/views/decoration")
    Call<ActionResultViewDecorationShared> postViewDecoration(@Header("Authorization") String token,
                                                    @Body ViewDecorationRequest request);
}
