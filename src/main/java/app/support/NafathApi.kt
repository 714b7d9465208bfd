/*
 * Retrofit interface for the Nafath service: a POST that sends a request, a POST that asks for its
 * status, and a GET for configs. Each returns a Call that does nothing until it is executed or
 * enqueued.
 */
package app.support

import io.swagger.client.models.nafath.dto.NafathConfigResponse
import io.swagger.client.models.nafath.dto.NafathModelResponse
import io.swagger.client.models.nafath.dto.NafathRequestModel
import io.swagger.client.models.nafath.dto.StatusRequestModel
import io.swagger.client.models.nafath.dto.StatusResponseModel

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NafathApi {
    @POST("nafath/api/v1/request")
    fun requestNafath(
        @Body body: NafathRequestModel
    ): Call<NafathModelResponse>

    @POST("nafath/api/v1/request/status")
    fun getRequestStatus(
        @Body body: StatusRequestModel
        ): Call<StatusResponseModel>

    @GET("nafath/api/v1/configs")
    fun getConfigs(): Call<NafathConfigResponse>
}
