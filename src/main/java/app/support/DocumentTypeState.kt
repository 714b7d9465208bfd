/*
 * Document item that wraps one remittance additional-info document type value.
 */
package app.support

import sa.com.brasafen.ui.international.additionalinfo.nationalid.RemittanceAdditionalInfoDocumentType

data class DocumentTypeState(val documentType: RemittanceAdditionalInfoDocumentType) : DocumentItem()
