/*
 * Collects a user's edits to a CRM ticket form into mapIdCrmFields, keyed by field id, and flips
 * `changed` after each edit so observers can re-check the form. init has to run first: it resets
 * the map, the upload status and the flag, and stores the TicketCreateModelVM whose crmFields most
 * handlers search. reOpenTicket sends the collected non-attachment fields as survey answers under
 * the model's surveyId, and cancelTicket sends a cancellation request. Both report progress
 * through `loading` and deliver their outcome as one-shot ConsumableEvent values on state flows.
 */
package sa.com.brasafen.ui.ticketmanagement.create.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.support.ConsumableEvent
import app.support.CrmFieldMapper
import app.support.DefaultArgsBase
import app.support.StringTable
import app.support.SurveyRepository
import app.support.TicketApiService
import app.support.TicketCancellationSource
import app.support.TicketIdResult
import app.support.UiStateDefaults

import io.swagger.client.model.AgentComment
import io.swagger.client.model.CrmFieldModel
import io.swagger.client.model.CrmFields
import io.swagger.client.model.SelectItem
import io.swagger.client.model.Ticket
import io.swagger.client.models.reopenticket.ReopenTicketResponse
import io.swagger.client.models.ticketcancellation.TicketCancellationRequest
import io.swagger.client.models.ticketcancellation.TicketCancellationResponse

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

import sa.com.brasafen.core.presentation.BaseViewModel
import sa.com.brasafen.ui.ticketmanagement.create.TicketCreateModelVM

/**
 * The cancellation source backs cancelTicket and the survey repository backs reOpenTicket; the
 * form's shared state lives in the fields below.
 */
class TicketManagementCrmFormViewModel(
    private val ticketCancellationLibrary: TicketCancellationSource,
    private val ticketSurveyLibrary: SurveyRepository
) : BaseViewModel() {

    /**
     * Starts as NONE after init and is later replaced only through setFileUploadStatus.
     */
    private val _fileUploadStatus: MutableLiveData<CrmFieldMapper.FileUploadStatus> = MutableLiveData()
    val fileUploadStatus: LiveData<CrmFieldMapper.FileUploadStatus>
        get() = _fileUploadStatus
    val ticketCreateModelVM: MutableLiveData<TicketCreateModelVM> = MutableLiveData()
    /**
     * Holds one entry per edited field id, and a later edit of the same id overwrites it. Only
     * this class can replace the map, and init swaps in a new empty one.
     */
    var mapIdCrmFields: MutableMap<String?, CrmFields> = mutableMapOf()
        private set
    var ticketResponse: Ticket? = null

    private var requiredFieldCountLiveData = MutableLiveData(0)
    private val listOfCustomerComments = mutableListOf<AgentComment>()

    // Toggled on every edit so observers can re-evaluate the form
    val changed = MutableLiveData(false)

    /**
     * Stays null until the first cancellation result arrives. A null isCancelled in the response
     * is reported as false.
     */
    private val _ticketCancellationUiState = MutableStateFlow<ConsumableEvent<Boolean>?>(null)
    val ticketCancellationUiState: StateFlow<ConsumableEvent<Boolean>?> = _ticketCancellationUiState.asStateFlow()

    private val _reOpenTicketUiState = MutableStateFlow<ConsumableEvent<DefaultArgsBase>?>(null)
    val reOpenTicketUiState: StateFlow<ConsumableEvent<DefaultArgsBase>?> = _reOpenTicketUiState.asStateFlow()

    /**
     * Only fields flagged isCallDependentFields trigger the submitCrmFields call with the chosen
     * value id, and only then is loading set to true.
     */
    private fun checkForItsDependentsFields(crmFieldsModel: CrmFieldModel, valueId: String) {
        if (crmFieldsModel.isCallDependentFields == true) {
            loading.postValue(true)
            TicketApiService.getInstance().submitCrmFields(crmFieldsModel.id, valueId)
        }
        // The `!!` relies on `changed` never holding null; it starts as false and init sets it to
        // false again.
        changed.postValue(!changed.value!!)
    }

    /**
     * Yields null when there is no model, no surveyId, or a string that is not a valid UUID. The
     * parse exception is printed and swallowed, so reOpenTicket then quietly does nothing.
     */
    private val surveyIdValue: UUID?
        get() {
            var uuid: UUID? = null
            try {
                uuid = ticketCreateModelVM.value?.surveyId?.let { UUID.fromString(it) }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            return uuid
        }


    /**
     * The flow is cold until launchIn collects it in viewModelScope, so the request stops when the
     * ViewModel is cleared. flowOn(Dispatchers.IO) moves everything above it onto IO, which is why
     * postValue is used. Each call starts its own independent collection.
     */
    fun cancelTicket(ticketId: String, customerComment: String) {
        val cancellationRequest = TicketCancellationRequest(ticketId, customerComment)
        @Suppress("UNCHECKED_CAST")
        (ticketCancellationLibrary.cancelTicket(cancellationRequest) as Flow<TicketCancellationResponse>)
            .onStart { loading.postValue(true) }
            .onEach { response ->
                loading.postValue(false)
                _ticketCancellationUiState.update { ConsumableEvent(response.isCancelled == true) }
            }
            .catch {
                // On failure the error is posted before loading is cleared, so an error observer
                // sees it while loading is still true.
                error.postValue(it)
                loading.postValue(false)
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * A null vm keeps the previously stored model while still clearing the edits.
     */
    fun init(vm: TicketCreateModelVM?) {
        mapIdCrmFields = mutableMapOf()
        _fileUploadStatus.value = CrmFieldMapper.FileUploadStatus.NONE
        changed.value = false
        vm?.let { ticketCreateModelVM.value = it }
    }

    /**
     * A null value drops the field's entry, for example when an attachment is removed. Otherwise
     * the model's own CrmFields object is changed in place and stored. fieldId must exist in
     * crmFields, because `first` throws NoSuchElementException when nothing matches.
     */
    fun onAttachmentUpdated(fieldId: String, fieldValue: String?) {
        ticketCreateModelVM.value?.apply {
            val crmField = crmFields.first { it.id == fieldId }
            if (fieldValue == null) {
                mapIdCrmFields.remove(crmField.id)
            } else if (crmField != null) {
                crmField.value = fieldValue
                mapIdCrmFields[fieldId] = crmField
            } else {
                // Type 5 is the attachment type that reOpenTicket filters out.
                mapIdCrmFields[fieldId] = CrmFields().id(fieldId).type(5).value(fieldValue)
            }
        }
        changed.postValue(!changed.value!!)
    }

    /**
     * The model's field receives one of two fixed table strings for checked and unchecked, while
     * the fallback entry stores the Boolean itself.
     */
    fun onCheckboxValueChanged(crmFieldsModel: CrmFieldModel, isChecked: Boolean) {
        ticketCreateModelVM.value?.apply {
            val crmField = crmFields.first { it.id == crmFieldsModel.id }
            if (crmField != null) {
                if (isChecked) {
                    crmField.value = StringTable.decode(22752)
                    mapIdCrmFields[crmFieldsModel.id] = crmField
                } else {
                    crmField.value = StringTable.decode(22753)
                    mapIdCrmFields[crmFieldsModel.id] = crmField
                }
            } else {
                mapIdCrmFields[crmFieldsModel.id] =
                    CrmFields().id(crmFieldsModel.id).type(crmFieldsModel.type).value(isChecked)
            }
        }
        changed.postValue(!changed.value!!)
    }

    /**
     * Comment edits write straight into the AgentComment and never touch mapIdCrmFields. With a
     * null `changed` the safe call posts null rather than throwing.
     */
    fun onCommentTextChanged(comment: AgentComment, text: String) {
        comment.customerComment = text
        changed.postValue(changed.value?.not())
    }

    /**
     * The existing field keeps the raw date object, but the fallback stores its toString(), so a
     * null date becomes the text "null".
     */
    fun onDateChanged(crmFieldsModel: CrmFieldModel, date: Any?) {
        ticketCreateModelVM.value?.apply {
            val crmField = crmFields.first { it.id == crmFieldsModel.id }
            val stringDate = date.toString()
            if (crmField != null) {
                crmField.value = date
                mapIdCrmFields[crmFieldsModel.id] = crmField
            } else {
                mapIdCrmFields[crmFieldsModel.id] =
                    CrmFields().id(crmFieldsModel.id).type(crmFieldsModel.type).value(stringDate)
            }
        }
        changed.postValue(!changed.value!!)
    }

    /**
     * Invalid input replaces the comment text with a fixed table string instead of keeping what
     * was typed.
     */
    fun onDateTextChanged(comment: AgentComment, text: String, isValid: Boolean) {
        if (isValid) {
            comment.customerComment = text
        } else {
            comment.customerComment = StringTable.decode(22761)
        }
        changed.postValue(changed.value?.not())
    }

    /**
     * Follows onDateChanged exactly: the raw value goes on the model's field, and the string form
     * goes on a newly built entry.
     */
    fun onDateTimeChanged(crmFieldsModel: CrmFieldModel, dateTime: Any?) {
        ticketCreateModelVM.value?.apply {
            val crmField = crmFields.first { it.id == crmFieldsModel.id }
            val stringDate = dateTime.toString()
            if (crmField != null) {
                crmField.value = dateTime
                mapIdCrmFields[crmFieldsModel.id] = crmField
            } else {
                mapIdCrmFields[crmFieldsModel.id] =
                    CrmFields().id(crmFieldsModel.id).type(crmFieldsModel.type).value(stringDate)
            }
        }
        changed.postValue(!changed.value!!)
    }

    /**
     * The caller passes the existing field, or null, instead of it being searched for here. `item`
     * must be a SelectItem, or the cast throws ClassCastException. The item's id becomes the value
     * and its name the displayName, and that id is also what the dependent-fields call receives.
     */
    fun onSelectItemValueChanges(
        crmFieldsModel: CrmFieldModel, item: Any?, crmField: CrmFields?
    ) {
        ticketCreateModelVM.value?.apply {
            val selectItem = item as SelectItem
            if (crmField != null) {
                crmField.value = selectItem.id
                crmField.displayName = selectItem.name
                mapIdCrmFields[crmFieldsModel.id] = crmField
            } else {
                mapIdCrmFields[crmFieldsModel.id] = CrmFields().id(crmFieldsModel.id).type(crmFieldsModel.type)
                    .value(selectItem.id).displayName(selectItem.name)
            }
            checkForItsDependentsFields(crmFieldsModel, selectItem.id)
        }
        changed.postValue(!changed.value!!)
    }

    /**
     * Like the other handlers, this mutates the model's matching field, so the model and the map
     * share the same object.
     */
    fun onTextValueChanged(crmFieldsModel: CrmFieldModel, text: String) {
        ticketCreateModelVM.value?.apply {
            val crmField = crmFields.first { it.id == crmFieldsModel.id }
            if (crmField != null) {
                crmField.value = text
                mapIdCrmFields[crmFieldsModel.id] = crmField
            } else {
                mapIdCrmFields[crmFieldsModel.id] =
                    CrmFields().id(crmFieldsModel.id).type(crmFieldsModel.type).value(text)
            }
        }
        changed.postValue(!changed.value!!)
    }

    fun reOpenTicket() {

        // Without a valid survey id no request is made and no state event is emitted.
        val surveyId = surveyIdValue ?: return

        // Attachment fields (type 5) are not sent with the survey answers
        val listOfCrmFieldsForSurvey = mapIdCrmFields.values.toList().filter {
            it.type != 5
        }
        @Suppress("UNCHECKED_CAST")
        (ticketSurveyLibrary.updateAnswers(surveyId, listOfCrmFieldsForSurvey) as Flow<ReopenTicketResponse>).onStart {
            loading.postValue(true)
        }.onEach { response ->
            loading.postValue(false)
            _reOpenTicketUiState.update {
                // When the response or its TicketId is missing, a fixed table string is used as
                // the ticket id.
                val ticketId = response.response?.TicketId?.toString() ?: StringTable.decode(32796)
                ConsumableEvent(TicketIdResult(ticketId))
            }
        }.catch {
            loading.postValue(false)
            // Unlike cancelTicket, a failure here posts nothing to `error` and instead emits the
            // DEFAULT args as the event.
            _reOpenTicketUiState.update { ConsumableEvent(UiStateDefaults.DEFAULT) }
        }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    /**
     * postValue lets this be called from a background thread, for example an upload callback.
     */
    fun setFileUploadStatus(uploadStatus: CrmFieldMapper.FileUploadStatus) {
        _fileUploadStatus.postValue(uploadStatus)
        changed.postValue(!changed.value!!)
    }
}
