package app.support

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody

class DocumentUploadWrapper(private val api: ApiService) {

    /**
     * Passes both arguments straight to the API with no checks.
     */
    fun uploadDocument(
        documentType: String,
        filePart: MultipartBody.Part
    ): Flow<*> = api.uploadDocument(documentType, filePart)
}
