/*
 * Implements the additional-info repository for remittances by calling the remote source and
 * turning its untyped results into domain types. Id types, process-key lookups and uploaded files
 * each pass through their own mapper inside Flow.map, so mapping runs as each value is collected.
 * The split-id validation is returned unmapped, and submission copies the DTO into a request body.
 */
package app.support

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import okhttp3.MultipartBody

import sa.com.brasafen.data.features.international.additionalinfo.data.mapper.RemittanceAdditionalInfoFileMapper
import sa.com.brasafen.data.features.international.additionalinfo.data.mapper.RemittanceAdditionalInfoIdTypesMapper
import sa.com.brasafen.data.features.international.additionalinfo.data.mapper.RemittanceAdditionalInfoValidateProcessKeyMapper
import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoIdTypesRemoteModel
import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoSubmitRequestBody
import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoUploadFileRemoteModel
import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoValidateProcessKeyRemoteModel
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.RemittanceAdditionalInfoFile
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.RemittanceAdditionalInfoIdTypes
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto.RemittanceAdditionalInfoDto

/** @suppress */
class RemittanceAdditionalInfoRepositoryImpl(
    private val remoteDataSource: RemittanceInfoRepository,
    val idTypesMapper: RemittanceAdditionalInfoIdTypesMapper,
    val fileMapper: RemittanceAdditionalInfoFileMapper,
    val validateProcessKeyMapper: RemittanceAdditionalInfoValidateProcessKeyMapper
) : AdditionalInfoRepository {
    /**
     * Each element of the loaded response is passed to idTypesMapper, which yields the id-type
     * list.
     */
    override fun fetchInfo(): Flow<List<RemittanceAdditionalInfoIdTypes>> =
        remoteDataSource.loadAdditionalInfo().map { (it as List<RemittanceAdditionalInfoIdTypesRemoteModel>).map(idTypesMapper::map) }

    /**
     * Each emitted value is cast to the process-key remote model before validateProcessKeyMapper
     * converts it. A value of any other type fails the flow with a ClassCastException.
     */
    override fun fetchInfoByProcessKey(
        processKey: String
    ) = remoteDataSource.loadInfoByReference(processKey).map { validateProcessKeyMapper.map(it as RemittanceAdditionalInfoValidateProcessKeyRemoteModel) }

    /**
     * Returns the remote result as it is, with no mapper, so callers receive the remote source's
     * own type.
     */
    override fun validateProcessKey(requestID: String, appId: String, uuid: String) =
        remoteDataSource.loadInfoByParts(requestID, appId, uuid)

    /**
     * The multipart part is passed through untouched, and only the response is converted by
     * fileMapper into a domain file.
     */
    override fun uploadFile(
        processKey: String,
        file: MultipartBody.Part
    ): Flow<RemittanceAdditionalInfoFile> =
        remoteDataSource.uploadInfoDocument(processKey, file).map { fileMapper.map(it as RemittanceAdditionalInfoUploadFileRemoteModel) }

    /**
     * Fields are copied one to one by name. A field added to both the DTO and the request body
     * must also be added here, or it will not be sent.
     */
    override fun submitInfo(request: RemittanceAdditionalInfoDto) = remoteDataSource.submitAdditionalInfo(
        RemittanceAdditionalInfoSubmitRequestBody(
            processKey = request.processKey,
            residentialAddress = request.residentialAddress,
            cityOfBirth = request.cityOfBirth,
            countryOfBirth = request.countryOfBirth,
            phoneNumber = request.phoneNumber,
            nameSurname = request.nameSurname,
            dateOfBirth = request.dateOfBirth,
            idValue = request.idValue,
            idType = request.idType,
            idIssuer = request.idIssuer,
            idIssueDate = request.idIssueDate,
            expirationDate = request.expirationDate,
            attachRefIDFront = request.attachRefIDFront,
            seqIdIDFront = request.seqIdIDFront,
            attachRefIDBack = request.attachRefIDBack,
            seqIdIDBack = request.seqIdIDBack
        )
    )
}
