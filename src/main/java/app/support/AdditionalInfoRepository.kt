package app.support

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody

import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.RemittanceAdditionalInfoFile
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.RemittanceAdditionalInfoIdTypes
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.RemittanceAdditionalInfoValidateProcessKey
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto.RemittanceAdditionalInfoDto

/**
 * The remittance additional-info repository (RemittanceAdditionalInfoRepositoryImpl, bound in
 * CommonModule): the additional-info calls, with their responses mapped to domain models.
 */
interface AdditionalInfoRepository {
    fun fetchInfo(): Flow<List<RemittanceAdditionalInfoIdTypes>>

    fun fetchInfoByProcessKey(processKey: String): Flow<RemittanceAdditionalInfoValidateProcessKey>

    fun validateProcessKey(requestID: String, appId: String, uuid: String): Flow<*>

    fun uploadFile(processKey: String, file: MultipartBody.Part): Flow<RemittanceAdditionalInfoFile>

    fun submitInfo(request: RemittanceAdditionalInfoDto): Flow<*>
}
