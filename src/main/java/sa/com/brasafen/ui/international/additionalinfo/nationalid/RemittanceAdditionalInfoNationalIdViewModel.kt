/*
 * Drives a screen where the user uploads the front and back of a national ID. onEvent turns each
 * UI event into a picker request, an upload, a delete or a continue action. Each side's UI item is
 * stored in the shared PaymentFormState, with the front in header and the back in footer. The
 * identifier pair returned by a successful upload is kept in a private field per side. Uploads and
 * deletes run as flows on the injected dispatcher and report back only through setState, so the
 * screen sees every change as a new state.
 */
package sa.com.brasafen.ui.international.additionalinfo.nationalid

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.support.ConsumableEvent
import app.support.DocumentTypeItem
import app.support.DocumentTypeSelected
import app.support.DocumentTypeState
import app.support.DocumentUploadRequest
import app.support.DocumentUploadWrapper
import app.support.NationalIdContinueClickedEvent
import app.support.PaymentFormState
import app.support.RemittanceAdditionalInfoNationalIdEvent
import app.support.SearchRepository
import app.support.StringPair2
import app.support.StringTable
import app.support.UploadDocumentState
import app.support.getStateValue
import app.support.toStcError

import io.swagger.client.model.StcError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import okhttp3.MultipartBody

import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto.RemittanceAdditionalInfoScreenDto
import sa.com.brasafen.ui.components.UploadDocumentStatus
import sa.com.brasafen.ui.international.additionalinfo.navigation.RemittanceAdditionalInfoRoute

/**
 * The upload collaborator supplies uploadDocument, and the SearchRepository's fetchSearch is the
 * call used to delete an uploaded side.
 */
class RemittanceAdditionalInfoNationalIdViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val remittanceAdditionalInfoUploadFileUseCase: DocumentUploadWrapper,
    private val remittanceAdditionalInfoDeleteFileUseCase: SearchRepository,
    savedStateHandle: SavedStateHandle) :
    MVIViewModel<PaymentFormState, RemittanceAdditionalInfoNationalIdEvent>(PaymentFormState()) {

    /**
     * Read once in init from the NationalIdRoute argument. When it is null, uploads and deletes
     * update the UI item but never reach the network.
     */
    private val processKey: String?
    private var backDocument: StringPair2? = null
    /**
     * Each pair is set only after a successful upload and cleared only by onTryAgain. A successful
     * delete resets the UI item but leaves this field as it is.
     */
    private var frontDocument: StringPair2? = null

    init {
        processKey = savedStateHandle.getStateValue<String>(RemittanceAdditionalInfoRoute.NationalIdRoute.argsKey)
    }

    private fun getDocument(type: RemittanceAdditionalInfoDocumentType): StringPair2? =
        when (type) {
            RemittanceAdditionalInfoDocumentType.NationalIdFront -> frontDocument
            RemittanceAdditionalInfoDocumentType.NationalIdBack -> backDocument
        }

    /**
     * The front side is held in header and the back side in footer; updateDocumentItemUiState
     * uses the same mapping.
     */
    private fun getDocumentItemUiState(type: RemittanceAdditionalInfoDocumentType): UploadDocumentState {
        return when (type) {
            RemittanceAdditionalInfoDocumentType.NationalIdFront -> state.header
            RemittanceAdditionalInfoDocumentType.NationalIdBack -> state.footer
        }
    }

    /**
     * Builds the DTO from whatever pairs are stored at the moment, so a side that was never
     * uploaded yields null fields. The method does not check the enabled flag itself, and only the
     * button state keeps it from running early.
     */
    private fun onContinueClicked() {
        setState {
            state.copy(
                leading = ConsumableEvent(
                    RemittanceAdditionalInfoScreenDto(
                        processKey,
                        attachRefIDFront = getDocument(RemittanceAdditionalInfoDocumentType.NationalIdFront)?.getFirst(),
                        seqIdIDFront = getDocument(RemittanceAdditionalInfoDocumentType.NationalIdFront)?.getSecond(),
                        attachRefIDBack = getDocument(RemittanceAdditionalInfoDocumentType.NationalIdBack)?.getFirst(),
                        seqIdIDBack = getDocument(RemittanceAdditionalInfoDocumentType.NationalIdBack)?.getSecond(),
                    )
                )
            )
        }
    }

    /**
     * The UI item is read before it is switched to UPLOADING, so the catch branch below can
     * restore exactly what was shown before the delete.
     */
    private fun onDeleteClicked(type: RemittanceAdditionalInfoDocumentType) {
        val uiItem = getDocumentItemUiState(type)
        val document = getDocument(type)
        updateDocumentItemUiState(
            type, uiItem.copy(
                status = UploadDocumentStatus.UPLOADING,
            )
        )
        val requestKey = processKey
        if (requestKey != null && document != null) {
            // Unlike uploadDocument, this call passes an empty first lambda, and only the flow's
            // catch handles delete failures.
            safeJobCall(
                {},
                {
                    remittanceAdditionalInfoDeleteFileUseCase.fetchSearch(
                        document.getSecond(), requestKey, document.getFirst()
                    ).onEach {
                        // Each emission replaces the item with a new state that holds only a
                        // label. This drops the file name, the document number and the UPLOADED
                        // status, which makes enabled become false.
                        updateDocumentItemUiState(
                            type, UploadDocumentState(StringTable.get(55716))
                        )
                    }.catch {
                        // Restore the previous item state and report the error
                        updateDocumentItemUiState(type, uiItem, ConsumableEvent(it.toStcError()))
                    }.flowOn(dispatcher).launchIn(viewModelScope)
                })
        }
    }

    private fun onDocumentSelected(
        type: RemittanceAdditionalInfoDocumentType,
        filePart: MultipartBody.Part,
        fileName: String,
        documentNumber: String
    ) {

        // The file name and document number are set here once. uploadDocument copies this object,
        // so both values survive into the UPLOADED or FAILED state.
        val uiItem = UploadDocumentState(
            StringTable.get(77777), documentNumber, fileName, status = UploadDocumentStatus.UPLOADING
        )
        updateDocumentItemUiState(type, uiItem)
        uploadDocument(type, uiItem, filePart)
    }

    /**
     * Clears the stored pair first so a stale identifier cannot reach onContinueClicked. It then
     * resets the item to an empty labelled state before asking for a new file.
     */
    private fun onTryAgain(type: RemittanceAdditionalInfoDocumentType) {
        setDocument(type, null)
        updateDocumentItemUiState(
            type, UploadDocumentState(StringTable.get(77778))
        )
        // Emits the picker event (trailing) again to restart document selection for this side.
        onUploadClicked(type)
    }

    private fun onUploadClicked(type: RemittanceAdditionalInfoDocumentType) {
        // The side is wrapped in a ConsumableEvent so the UI opens the picker once per request,
        // even if the state is collected again.
        setState { state.copy(trailing = ConsumableEvent(type)) }
    }

    private fun setDocument(type: RemittanceAdditionalInfoDocumentType, document: StringPair2?) {
        when (type) {
            RemittanceAdditionalInfoDocumentType.NationalIdFront -> {
                frontDocument = document

            }

            RemittanceAdditionalInfoDocumentType.NationalIdBack -> {
                backDocument = document
            }
        }
    }

    /**
     * Every call overwrites primary with the given error, so a call without an error also clears
     * any error shown earlier. enabled is recomputed from the new item and the other side's
     * current item. For example, if the front is UPLOADED and the back turns FAILED, enabled
     * becomes false.
     */
    private fun updateDocumentItemUiState(
        type: RemittanceAdditionalInfoDocumentType,
        uiItem: UploadDocumentState,
        error: ConsumableEvent<StcError>? = null
    ) {
        // Continue is enabled only once both sides are uploaded
        when (type) {
            RemittanceAdditionalInfoDocumentType.NationalIdFront -> {
                setState {
                    state.copy(
                        primary = error, header = uiItem, enabled = uiItem.status == UploadDocumentStatus.UPLOADED &&
                                footer.status == UploadDocumentStatus.UPLOADED
                    )
                }
            }

            RemittanceAdditionalInfoDocumentType.NationalIdBack -> {
                setState {
                    state.copy(
                        primary = error, footer = uiItem, enabled = uiItem.status == UploadDocumentStatus.UPLOADED &&
                                header.status == UploadDocumentStatus.UPLOADED
                    )
                }
            }
        }
    }

    private fun uploadDocument(
        type: RemittanceAdditionalInfoDocumentType,
        uiItem: UploadDocumentState,
        filePart: MultipartBody.Part,
    ) {
        val requestKey = processKey
        if (requestKey != null) {
            // The first lambda marks the item FAILED without an error event. The flow's catch
            // below marks it FAILED and also attaches the converted error.
            safeJobCall({ updateDocumentItemUiState(type, uiItem.copy(status = UploadDocumentStatus.FAILED)) }, {
                remittanceAdditionalInfoUploadFileUseCase.uploadDocument(requestKey, filePart)
                    .onEach {
                        updateDocumentItemUiState(
                            type, uiItem.copy(status = UploadDocumentStatus.UPLOADED)
                        )
                        // The pair is stored as seqId first and documentId second.
                        // onContinueClicked and onDeleteClicked read it back through getFirst and
                        // getSecond in that order.
                        setDocument(
                            type, StringPair2(
                                it.seqId, it.documentId
                            )
                        )
                    }.catch {
                        updateDocumentItemUiState(
                            type, uiItem.copy(status = UploadDocumentStatus.FAILED), ConsumableEvent(it.toStcError())
                        )
                    }.flowOn(dispatcher).launchIn(viewModelScope)
            })
        }
    }

    /**
     * Continue is matched by equality against the singleton INSTANCE, and the other events are
     * matched by type. DocumentTypeState opens the picker, DocumentTypeItem deletes,
     * DocumentTypeSelected retries, and DocumentUploadRequest uploads the chosen file.
     */
    override fun onEvent(action: RemittanceAdditionalInfoNationalIdEvent) {
        when (action) {
            NationalIdContinueClickedEvent.INSTANCE -> onContinueClicked()
            is DocumentTypeState -> onUploadClicked(action.documentType)
            is DocumentTypeItem -> {
                onDeleteClicked(action.documentType)
            }

            is DocumentTypeSelected -> {
                onTryAgain(action.documentType)
            }

            is DocumentUploadRequest -> {
                onDocumentSelected(
                    action.documentType, action.filePart, action.fileName, action.documentNumber
                )
            }
        }
    }
}
