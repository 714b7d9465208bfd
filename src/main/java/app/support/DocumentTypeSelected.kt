/*
 * Event carrying the chosen remittance document type; toString wraps that type between two
 * string-table pieces.
 */
package app.support

import sa.com.brasafen.ui.international.additionalinfo.nationalid.RemittanceAdditionalInfoDocumentType

data class DocumentTypeSelected(val documentType: RemittanceAdditionalInfoDocumentType) :
    RemittanceAdditionalInfoNationalIdEvent() {
    override fun toString(): String =
        StringTable.get(65644)+this.documentType+StringTable.get(65645)
}
