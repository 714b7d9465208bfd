/*
 * Immutable form state with two upload-document sections, an enabled flag that starts false, and
 * three optional ConsumableEvent wrappers for an error, additional-info screen data and a document
 * type. Both section titles default to fixed table strings.
 */
package app.support

import io.swagger.client.model.StcError
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto.RemittanceAdditionalInfoScreenDto
import sa.com.brasafen.ui.international.additionalinfo.nationalid.RemittanceAdditionalInfoDocumentType

data class PaymentFormState(
    val primary: ConsumableEvent<StcError>? = null,
    val header: UploadDocumentState = UploadDocumentState(title = StringTable.decode(29633)),
    val footer: UploadDocumentState = UploadDocumentState(title = StringTable.decode(29634)),
    val enabled: Boolean = false,
    val leading: ConsumableEvent<RemittanceAdditionalInfoScreenDto>? = null,
    val trailing: ConsumableEvent<RemittanceAdditionalInfoDocumentType>? = null
)
