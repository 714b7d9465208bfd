/*
 * Immutable bundle of a document's type, multipart file part, file name and number, typed as a
 * DocumentItem.
 */
package app.support

import okhttp3.MultipartBody

import sa.com.brasafen.ui.international.additionalinfo.nationalid.RemittanceAdditionalInfoDocumentType

data class DocumentUploadRequest(
    val documentType: RemittanceAdditionalInfoDocumentType,
    val filePart: MultipartBody.Part,
    val fileName: String,
    val documentNumber: String
) : DocumentItem()
