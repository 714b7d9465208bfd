/*
 * An event value that wraps one document type. Its equality, hashing and text output depend only
 * on that field, so two items with equal document types are interchangeable as map keys or list
 * entries.
 */
package app.support

import sa.com.brasafen.ui.international.additionalinfo.nationalid.RemittanceAdditionalInfoDocumentType

class DocumentTypeItem(
    val documentType: RemittanceAdditionalInfoDocumentType
) : RemittanceAdditionalInfoNationalIdEvent() { /*SealedClass*/
    override fun equals(other: Any?): Boolean {
        // self check
        if (this === other)
            return true
        // null check
        if (other == null)
            return false
        // type check and cast
        if (other !is DocumentTypeItem)
            return false

        if (documentType != other.documentType)
            return false

        return true
    }

    override fun hashCode(): Int {
        // Uses only the document type's hash, matching equals, which compares nothing else.
        var result = documentType.hashCode()

        return result
    }

    override fun toString(): String {
        return StringTable.decode(40371) + documentType + StringTable.decode(40372)
    }
}
