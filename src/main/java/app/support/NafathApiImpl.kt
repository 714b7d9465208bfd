/*
 * This implements NafathRemoteSource by passing each request to NafathApi unchanged: fetching
 * configs, sending a request and checking its status. Each method returns a Retrofit Call that has
 * not run yet, so the caller decides when to execute or enqueue it.
 */
package app.support

import io.swagger.client.models.nafath.dto.NafathConfigResponse
import io.swagger.client.models.nafath.dto.NafathModelResponse
import io.swagger.client.models.nafath.dto.NafathRequestModel
import io.swagger.client.models.nafath.dto.StatusRequestModel
import io.swagger.client.models.nafath.dto.StatusResponseModel
import retrofit2.Call

class NafathApiImpl(private val api: NafathApi) : NafathRemoteSource {

    override fun fetchNafath(): Call<NafathConfigResponse> = api.getConfigs()

    override fun requestNafath(model: NafathRequestModel): Call<NafathModelResponse> = api.requestNafath(model)

    override fun checkNafathStatus(model: StatusRequestModel): Call<StatusResponseModel> =
        api.getRequestStatus(model)
}
