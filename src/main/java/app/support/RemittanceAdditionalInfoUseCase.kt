/*
 * Sends an additional-info DTO to the repository's submitInfo and returns that call's result
 * unchanged.
 */
package app.support

import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto.RemittanceAdditionalInfoDto

class RemittanceAdditionalInfoUseCase(private val repository: RemittanceAdditionalInfoRepositoryImpl) {
    fun getAdditionalInfo(dto: RemittanceAdditionalInfoDto) = repository.submitInfo(dto)
}
