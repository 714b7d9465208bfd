/*
 * Declares Retrofit suspend calls for beneficiary info on remittances. They submit the info, list
 * ID types, upload and delete files, and check a process key. The process key links uploads,
 * deletions and validation to the same flow.
 */
package app.support

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoIdTypesRemoteModel
import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoSubmitRequestBody
import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoUploadFileRemoteModel
import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoValidateProcessKeyRemoteModel

interface RemittanceAdditionalInfoApi {

    /**
     * Nothing is returned, so success means only that the call did not throw.
     */
    @POST("cloud-gateway/remittance-info/remittance-beneficiary-info")
    suspend fun submitInfo(
        @Body requestBody: RemittanceAdditionalInfoSubmitRequestBody
    )

    @GET("cloud-gateway/remittance-info/i-dTypes/d-type")
    suspend fun getIdTypes(): List<RemittanceAdditionalInfoIdTypesRemoteModel>

    /**
     * Sent as multipart. ProcessKey goes as a named part next to the file part.
     */
    @Multipart
    @POST("cloud-gateway/remittance-info/remittance-beneficiary-info/file")
    suspend fun uploadFile(
        @Part("ProcessKey") processKey:String,
        @Part file: MultipartBody.Part
    ):RemittanceAdditionalInfoUploadFileRemoteModel


    /**
     * SeqId fills the path segment. Retrofit leaves out a query parameter when its value is null,
     * so either key may be omitted.
     */
    @DELETE("cloud-gateway/remittance-info/remittance-beneficiary-info/file/{SeqId}")
    suspend fun deleteFile(
        @Path("SeqId") seqId: String,
        @Query("ProcessKey") processKey: String?,
        @Query("FileRef") fileRef: String?
    )

    /**
     * The key is sent as a query parameter, and the parsed reply model is returned.
     */
    @GET("cloud-gateway/remittance-info/remittance-beneficiary-info/validate-process-key")
    suspend fun validateProcessKey(
        @Query("ProcessKey") processKey: String
    ):RemittanceAdditionalInfoValidateProcessKeyRemoteModel


}
