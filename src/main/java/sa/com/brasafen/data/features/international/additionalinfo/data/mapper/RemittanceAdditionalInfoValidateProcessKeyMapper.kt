/*
 * Copies the five fields of a validate-process-key remote model into the domain entity.
 */
package sa.com.brasafen.data.features.international.additionalinfo.data.mapper

import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoValidateProcessKeyRemoteModel
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.RemittanceAdditionalInfoValidateProcessKey

class RemittanceAdditionalInfoValidateProcessKeyMapper {
    fun map(model: RemittanceAdditionalInfoValidateProcessKeyRemoteModel): RemittanceAdditionalInfoValidateProcessKey {
        // Unlike the other mappers, this one applies no orEmpty defaults, so values pass through
        // as they are. The entity's parameter types must match the model's types.
        return RemittanceAdditionalInfoValidateProcessKey(
            id = model.id,
            transactionId = model.transactionId,
            remittanceInfoId = model.remittanceInfoId,
            processKey = model.processKey,
            processKeyStatus = model.processKeyStatus
        )
    }
}
