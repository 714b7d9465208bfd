/*
 * Holds the UI state of one document upload entry. Only title is required. Subtitle, description
 * and button text all default to the same string-table entry. By default the entry is before
 * upload, not uploaded, not optional, of type None and highlighted.
 */
package app.support

import io.swagger.client.models.CustomerDigitalDocumentType
import sa.com.brasafen.ui.components.UploadDocumentStatus

data class UploadDocumentState(
    val title: String,
    val subtitle: String = StringTable.decode(14724),
    val description: String = StringTable.decode(14724),
    val buttonText: String = StringTable.decode(14724),
    val status: UploadDocumentStatus = UploadDocumentStatus.BEFORE_UPLOAD,
    val isUploaded: Boolean = false,
    val isOptional: Boolean = false,
    val type: CustomerDigitalDocumentType = CustomerDigitalDocumentType.None,
    val count: Int = StringRes.uploadDocumentLabel,
    val isHighlighted: Boolean = true
) {
    /**
     * Overrides the data-class default so that every field, in declaration order, appears between
     * fixed string-table pieces.
     */
    override fun toString(): String {
        return StringTable.decode(14731) + title + StringTable.decode(14732) + subtitle + StringTable.decode(14733) + description + StringTable.decode(14734) + buttonText + StringTable.decode(14735) + status + StringTable.decode(14736) + isUploaded + StringTable.decode(14737) + isOptional + StringTable.decode(14738) + type + StringTable.decode(14739) + count + StringTable.decode(14740) + isHighlighted + StringTable.decode(14741)
    }
}
