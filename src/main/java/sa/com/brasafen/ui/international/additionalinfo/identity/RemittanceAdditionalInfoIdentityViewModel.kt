/*
 * Drives the identity step of the international remittance additional-info form. UI events come in
 * through onEvent, and each handler copies AdditionalInfoState with a new value or error flag. The
 * ID-type list is fetched once through a flow and then cached. Dates are checked against yesterday
 * and against each other, and submit validates every field before sending one
 * RemittanceAdditionalInfoDto built from the navigation args and the entered values. State fields
 * are used under generic names: text is the ID number, hint the place of issue, message the issue
 * date and label the expiry date; enabled, required, focused, editable and visible are their error
 * flags, and checked enables continue.
 */
package sa.com.brasafen.ui.international.additionalinfo.identity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.support.AdditionalInfoState
import app.support.CommonEvent
import app.support.ConsumableEvent
import app.support.ExpiryDateClicked
import app.support.ExpiryDatePickerDismissed
import app.support.ExpiryDateSelected
import app.support.FlowHolder
import app.support.IdNumberChanged
import app.support.IdTypeClicked
import app.support.IdTypeSelected
import app.support.IdTypeSheetDismissed
import app.support.IssueDateClicked
import app.support.IssueDatePickerDismissed
import app.support.IssueDateSelected
import app.support.PlaceOfIssueChanged
import app.support.SubmitClicked
import app.support.RemittanceAdditionalInfoUseCase
import app.support.SessionManager
import app.support.StringTable
import app.support.DateUtils2.formatDate
import app.support.DateUtils2.parseDate
import app.support.DateUtils2.reformatDate
import app.support.getStateValue
import app.support.toLocalDate
import app.support.toStcError

import java.util.Calendar

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.RemittanceAdditionalInfoIdTypes
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto.IdTypeItemSelection
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto.RemittanceAdditionalInfoDto
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto.RemittanceAdditionalInfoScreenDto
import sa.com.brasafen.ui.international.additionalinfo.navigation.RemittanceAdditionalInfoRoute

/**
 * Both use cases run their flows on the injected dispatcher and are launched in viewModelScope, so
 * loading, result and error updates arrive after the triggering event has returned.
 */
class RemittanceAdditionalInfoIdentityViewModel (
    private val remittanceAdditionalInfoGetIdTypesUseCase: FlowHolder,
    private val remittanceAdditionalInfoSubmitInfoUseCase: RemittanceAdditionalInfoUseCase,
    private val sessionManager: SessionManager,
    private val dispatcher: CoroutineDispatcher,
    handle: SavedStateHandle,
): MVIViewModel<AdditionalInfoState, CommonEvent>(AdditionalInfoState()) {

    /**
     * Compared with sessionManager.readStoredToken() when mapping ID types, to choose nameAr over
     * name.
     */
    private val LANG_ARABIC = StringTable.decode(18666)
    /**
     * Null means the list was never loaded; once any emission arrives, even an empty list, later
     * clicks reuse it without a new request.
     */
    private var idTypeList: List<IdTypeItemSelection>? = null

    /**
     * May be null, so every field the DTO takes from it has a StringTable fallback.
     */
    private val args: RemittanceAdditionalInfoScreenDto? = handle.getStateValue<RemittanceAdditionalInfoScreenDto>(
        key = RemittanceAdditionalInfoRoute.IdentityRoute.argsKey
    )

    /**
     * The when is an expression, so it must cover every CommonEvent case, and a new event type
     * needs its own branch here.
     */
    override fun onEvent(event: CommonEvent) = when (event) {
        IdTypeClicked -> onIdTypeClicked()
        is IdTypeSelected  -> onIdTypeChange(event.id, event.title)
        is IdNumberChanged -> onIdNumberChange(event.value)
        is PlaceOfIssueChanged -> onPlaceOfIssueChange(event.value)
        IssueDateClicked -> onIssueDateClicked()
        is IssueDateSelected ->  onIssueDateSelected(event.date)
        ExpiryDateClicked ->  onExpiryDateClicked()
        is ExpiryDateSelected ->  onExpiryDateSelected(event.date)
        IdTypeSheetDismissed ->  onClosesTypeSelectionBottomSheet()
        SubmitClicked ->  onSubmitClicked()
        IssueDatePickerDismissed ->  onCloseIssueDateDatePicker()
        ExpiryDatePickerDismissed ->  onCloseExpiryDateDatePicker()
    }

    /**
     * With a cached list, a fresh ConsumableEvent is emitted so the sheet opens again without
     * another request.
     */
    private fun onIdTypeClicked() = if (idTypeList != null) {
        setState {
            state.copy(idTypesEvent = ConsumableEvent(idTypeList))
        }
    } else {
        safeJobCall(
            { setState { state.copy(loading = false) } },
            {
                // loading is set on start and cleared on the emission or on the error, and the
                // first lambda given to safeJobCall also clears it.
                remittanceAdditionalInfoGetIdTypesUseCase.getFlow()
                    .onStart { setState { state.copy(loading = true) } }
                    .onEach { array ->
                        idTypeList = transformDomainToUIModelIdSelector(array as? List<RemittanceAdditionalInfoIdTypes?>)
                        setState {
                            state.copy(
                                loading = false,
                                idTypesEvent = ConsumableEvent(idTypeList)
                            )
                        }
                    }
                    .catch { e ->
                        setState {
                            state.copy(
                                loading = false,
                                errorEvent = ConsumableEvent(e.toStcError())
                            )
                        }
                    }
                    .flowOn(dispatcher)
                    .launchIn(viewModelScope)
            })
    }

    /**
     * Picking a type clears the sheet event so the sheet closes, and clears the visible error
     * flag.
     */
    private fun onIdTypeChange(id: String, title: String) = setStateWithButtonValidation {
        state.copy(
            idTypesEvent = null,
            selection = IdTypeItemSelection(id = id, title = title),
            visible = false
        )
    }

    /**
     * Typing clears the enabled error flag, and the wrapper then recomputes checked.
     */
    private fun onIdNumberChange(value: String) = setStateWithButtonValidation {
        state.copy(text = value, enabled = false)
    }

    private fun onPlaceOfIssueChange(value: String) = setStateWithButtonValidation {
        state.copy(hint = value, required = false)
    }

    private fun onIssueDateClicked() {
        setState {  state.copy(issueDatePickerEvent = ConsumableEvent(Unit)) }
    }

    /**
     * Both dates are compared as local dates, so time of day is ignored. If today is the 10th,
     * oneDayBeforeDate is the 9th: picking the 10th gives 10 > 9 and is rejected, while picking
     * the 9th is stored.
     */
    private fun onIssueDateSelected(date: Long) {
        val oneDayBeforeDate = Calendar.getInstance().apply {
            add(Calendar.DATE, -1)
        }.toLocalDate()
        val selectedDate = Calendar.getInstance().apply {
            timeInMillis = date
        }.toLocalDate()

        // Issue dates from today onwards are rejected
        setState {
            // On rejection only focused is set, so issueDatePickerEvent stays and message keeps
            // any earlier issue date.
            if (selectedDate > oneDayBeforeDate) {
                state.copy(focused = true)
            } else {
                val formattedDate = formatDate(date)
                // Plain setState is used here, so checked is not recomputed until another
                // validated change.
                state.copy(issueDatePickerEvent = null, message = formattedDate, focused = false)
            }
        }
    }

    private fun onExpiryDateClicked() {
        setState { state.copy(expiryDatePickerEvent = ConsumableEvent(Unit)) }
    }

    private fun onExpiryDateSelected(date: Long) {
        // The expiry date is checked against the issue date, so one must be chosen first
        if (state.message.isEmpty()){
            setState { state.copy(focused = true) }
        } else {
            val selectedDate = Calendar.getInstance().apply {
                timeInMillis = date
            }.toLocalDate()
            val issueDate = Calendar.getInstance().apply {
                // message holds the formatted issue date and is turned back into millis with
                // parseDate, so formatDate and parseDate must use the same pattern.
                timeInMillis = parseDate(state.message)
            }.toLocalDate()

            // Only a strictly earlier date is rejected, so an expiry on the issue day passes; a
            // rejection writes a StringTable text into label and sets the editable flag.
            if (selectedDate < issueDate) {
                setState {
                    state.copy(
                        label = StringTable.decode(18680),
                        editable = true
                    )
                }
            } else {
                // A valid expiry goes through the wrapper, so checked is updated with the new
                // label.
                setStateWithButtonValidation {
                    val formattedDate = formatDate(date)
                    state.copy(
                        expiryDatePickerEvent = null,
                        label = formattedDate,
                        editable = false
                    )
                }
            }
        }
    }

    private fun onClosesTypeSelectionBottomSheet() {
        setState { state.copy(idTypesEvent = null) }
    }

    private fun onSubmitClicked() {
        // Every empty field gets its own error flag
        if (state.selection == null) { setState { state.copy(visible = true) } }
        if (state.text.isEmpty()) { setState { state.copy(enabled = true) } }
        if (state.hint.isEmpty()) { setState { state.copy(required = true) } }
        if (state.message.isEmpty()) { setState { state.copy(focused = true) } }
        if (state.label.isEmpty()) { setState { state.copy(editable = true) } }

        // Any flag still set from an earlier invalid entry also stops submission here, and each
        // flag is cleared only by a valid edit of its own field.
        if (state.enabled || state.focused || state.editable || state.required || state.visible) return

        // Missing args fall back to StringTable defaults, and idType has its own fallback. Each of
        // the three dates is converted with reformatDate between a pair of patterns from
        // StringTable; issue and expiry are read from message and label as the date handlers
        // stored them.
        val dto = RemittanceAdditionalInfoDto(
            processKey = args?.processKey ?: StringTable.decode(18706),
            residentialAddress = args?.residentialAddress ?: StringTable.decode(18706),
            cityOfBirth = args?.cityOfBirth ?: StringTable.decode(18706),
            countryOfBirth = args?.countryOfBirth ?: StringTable.decode(18706),
            phoneNumber = args?.phoneNumber ?: StringTable.decode(18706),
            nameSurname = args?.nameSurname ?: StringTable.decode(18706),
            dateOfBirth = args?.dateOfBirth?.let { reformatDate(it, StringTable.decode(18707), StringTable.decode(18708)) } ?: StringTable.decode(18706),
            idValue = state.text,
            idType = state.selection?.id ?: StringTable.decode(18709),
            idIssuer = state.hint,
            idIssueDate = state.message.let { reformatDate(it, StringTable.decode(18712), StringTable.decode(18713)) },
            expirationDate = state.label.let { reformatDate(it, StringTable.decode(18714), StringTable.decode(18715)) },
            attachRefIDFront = args?.attachRefIDFront ?: StringTable.decode(18706),
            seqIdIDFront = args?.seqIdIDFront ?: StringTable.decode(18706),
            attachRefIDBack = args?.attachRefIDBack ?: StringTable.decode(18706),
            seqIdIDBack = args?.seqIdIDBack ?: StringTable.decode(18706)
            )

        // This follows the same loading pattern as the ID-type load; each successful emission
        // raises submitEvent for the view.
        safeJobCall(
            { setState { state.copy(loading = false) } },
            {
                remittanceAdditionalInfoSubmitInfoUseCase.getAdditionalInfo(dto)
                    .onStart { setState { state.copy(loading = true) } }
                    .onEach {
                        setState {
                            state.copy(
                                loading = false,
                                submitEvent = ConsumableEvent(Unit)
                            )
                        }
                    }
                    .catch { e ->
                        setState {
                            state.copy(
                                loading = false,
                                errorEvent = ConsumableEvent(e.toStcError())
                            )
                        }
                    }
                    .flowOn(dispatcher)
                    .launchIn(viewModelScope)
            })
    }

    private fun onCloseIssueDateDatePicker() {
        setState { state.copy(issueDatePickerEvent = null) }
    }

    private fun onCloseExpiryDateDatePicker() {
        setState { state.copy(expiryDatePickerEvent = null) }
    }

    /**
     * The mapper keeps the input order, skips null entries and returns an empty list for a null
     * input; the stored token is read again for each item.
     */
    fun transformDomainToUIModelIdSelector(idTypes: List<RemittanceAdditionalInfoIdTypes?>?): MutableList<IdTypeItemSelection> {
        val list  = mutableListOf<IdTypeItemSelection>()

        idTypes?.forEach {
            if (it != null) {
                list.add(
                    IdTypeItemSelection(
                        id = it.id,
                        title = if (sessionManager.readStoredToken() == LANG_ARABIC) it.nameAr else it.name
                    )
                )
            }
        }
        return list
    }

    /**
     * The title must be non-empty too, so a selection with a blank title keeps continue disabled.
     */
    private fun updateContinueButtonState(
        newState: AdditionalInfoState
    ): Boolean =
        (newState.selection?.title?.isNotEmpty() == true && newState.text.isNotEmpty() && newState.message.isNotEmpty() && newState.label.isNotEmpty() && newState.hint.isNotEmpty())

    // Applies the change, then recomputes whether the continue button is enabled
    private fun setStateWithButtonValidation(reduce: (AdditionalInfoState) -> AdditionalInfoState) {
        setState {
            // checked is computed from the reducer's result rather than the old state, so it
            // reflects the change being applied.
            val newState = reduce(this)
            newState.copy(checked = updateContinueButtonState(newState))
        }
    }
}
