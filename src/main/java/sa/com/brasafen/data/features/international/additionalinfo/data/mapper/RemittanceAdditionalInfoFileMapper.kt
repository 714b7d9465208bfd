/*
 * Converts an upload-file remote model into the domain file entity, turning each null field into
 * an empty string.
 */
package sa.com.brasafen.data.features.international.additionalinfo.data.mapper

import sa.com.brasafen.data.features.international.additionalinfo.data.model.RemittanceAdditionalInfoUploadFileRemoteModel
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.RemittanceAdditionalInfoFile

class RemittanceAdditionalInfoFileMapper {
    fun map(model: RemittanceAdditionalInfoUploadFileRemoteModel): RemittanceAdditionalInfoFile {
        // The arguments are positional, so their order must follow the entity constructor's
        // parameter order.
        return RemittanceAdditionalInfoFile(
            model.seqId.orEmpty(),
            model.documentId.orEmpty(),
            model.documentReferenceId.orEmpty()
        )
    }
}
