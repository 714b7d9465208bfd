/*
 * Uploads one additional-info document for a remittance and turns each remote upload model the
 * repository flow emits into the domain file entity.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import okhttp3.MultipartBody

import sa.com.brasafen.data.features.international.additionalinfo.data.mapper.RemittanceAdditionalInfoFileMapper
import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoUploadFileRemoteModel
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.RemittanceAdditionalInfoFile

/**
 * A new mapper is created for every emitted value, and the cast throws ClassCastException if the
 * flow emits anything other than the upload remote model.
 */
class DocumentUploadWrapper(private val api: RemittanceInfoRepository) {

    /**
     * Passes both arguments straight to the API with no checks; the uploaded file comes back through
     * RemittanceAdditionalInfoFileMapper.
     */
    fun uploadDocument(
        documentType: String,
        filePart: MultipartBody.Part
    ): Flow<RemittanceAdditionalInfoFile> = api.uploadInfoDocument(documentType, filePart)
        .map { RemittanceAdditionalInfoFileMapper().map(it as RemittanceAdditionalInfoUploadFileRemoteModel) }
}
