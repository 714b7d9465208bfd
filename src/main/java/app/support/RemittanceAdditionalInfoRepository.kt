/*
 * Implements RemittanceInfoRepository by forwarding each method to exactly one
 * RemittanceAdditionalInfoApi call. Each call is wrapped in BaseApiRepository's flowCall, so the
 * repository adds no logic of its own beyond that wrapping.
 */
package app.support

import okhttp3.MultipartBody
import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoSubmitRequestBody

class RemittanceAdditionalInfoRepository constructor(
    private val api: RemittanceAdditionalInfoApi,
) : BaseApiRepository(), RemittanceInfoRepository {

    /**
     * Each call is wrapped in flowCall, so results reach callers as flows rather than raw
     * responses.
     */
    override fun loadAdditionalInfo() = flowCall { api.getIdTypes() }
    /**
     * Passes processKey unchanged to api.validateProcessKey.
     */
    override fun loadInfoByReference(processKey: String) = flowCall { api.validateProcessKey(processKey) }
    /**
     * Forwards seqId, processKey and fileRef, in that order, to api.deleteFile.
     */
    override fun loadInfoByParts(seqId: String, processKey: String, fileRef: String) = flowCall { api.deleteFile(seqId, processKey, fileRef) }
    override fun uploadInfoDocument(processKey: String, file: MultipartBody.Part) = flowCall { api.uploadFile(processKey, file) }
    override fun submitAdditionalInfo(body: RemittanceAdditionalInfoSubmitRequestBody) = flowCall { api.submitInfo(body) }
}
