package sa.com.brasafen.ui.international.additionalinfo.identity

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.support.AdditionalInfoState
import app.support.ClosesTypeSelectionBottomSheetIdentity
import app.support.CommonEvent
import app.support.ConsumableEvent
import app.support.ExpiryDateClickEventIdentity
import app.support.FlowHolder
import app.support.IdNumberValueChangeEventIdentity
import app.support.IdTypeChangeEventIdentity
import app.support.IdTypeClickEventIdentity
import app.support.IssueTypeClickEventIdentity
import app.support.OnExpiryDateDatePickerCloseEventIdentity
import app.support.OnExpiryDateSelectEventIdentity
import app.support.OnIssueDateDatePickerCloseEventIdentity
import app.support.OnIssueTypeSelectEventIdentity
import app.support.OnSubmitClickEventIdentity
import app.support.PlaceOfIssueValueChangeEventIdentity
import app.support.RemittanceAdditionalInfoUseCase
import app.support.SessionManager
import app.support.StringTable
import app.support.formatDate
import app.support.getStateValue
import app.support.parseDate
import app.support.reformatDate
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

class RemittanceAdditionalInfoIdentityViewModel (
    private val remittanceAdditionalInfoGetIdTypesUseCase: FlowHolder,
    private val remittanceAdditionalInfoSubmitInfoUseCase: RemittanceAdditionalInfoUseCase,
    private val sessionManager: SessionManager,
    private val dispatcher: CoroutineDispatcher,
    handle: SavedStateHandle,
): MVIViewModel<AdditionalInfoState, CommonEvent>(AdditionalInfoState()) {

    private val LANG_ARABIC = StringTable.decode(18666)
    /**
     * This holds the mapped list from the first successful fetch.
     */
    private var idTypeList: List<IdTypeItemSelection>? = null

    /**
     * This is null when the key is absent. Every field taken from args below has a fallback.
     */
    private val args: RemittanceAdditionalInfoScreenDto? = handle.getStateValue<RemittanceAdditionalInfoScreenDto>(
        key = RemittanceAdditionalInfoRoute.IdentityRoute.argsKey
    )

    /**
     * Events without data are matched as objects, and those with data by type.
     */
    override fun onEvent(event: CommonEvent) = when (event) {
        IdTypeClickEventIdentity -> onIdTypeClicked()
        is IdTypeChangeEventIdentity  -> onIdTypeChange(event.id, event.title)
        is IdNumberValueChangeEventIdentity -> onIdNumberChange(event.value)
        is PlaceOfIssueValueChangeEventIdentity -> onPlaceOfIssueChange(event.value)
        IssueTypeClickEventIdentity -> onIssueDateClicked()
        is OnIssueTypeSelectEventIdentity ->  onIssueDateSelected(event.date)
        ExpiryDateClickEventIdentity ->  onExpiryDateClicked()
        is OnExpiryDateSelectEventIdentity ->  onExpiryDateSelected(event.date)
        ClosesTypeSelectionBottomSheetIdentity ->  onClosesTypeSelectionBottomSheet()
        is OnSubmitClickEventIdentity ->  onSubmitClicked()
        OnIssueDateDatePickerCloseEventIdentity ->  onCloseIssueDateDatePicker()
        OnExpiryDateDatePickerCloseEventIdentity ->  onCloseExpiryDateDatePicker()
    }

    /**
     * The list is fetched once and reused for later clicks. If the fetch fails, idTypeList stays
     * null and the next click fetches again.
     */
    private fun onIdTypeClicked() = if (idTypeList != null) {
        setState {
            state.copy(showIdTypeSelectionBottomSheetEvent = ConsumableEvent(idTypeList))
        }
    } else {
        safeJobCall(
            action = { setState { state.copy(isLoading = false) } },
            block = {
                remittanceAdditionalInfoGetIdTypesUseCase.flow
                    .onStart { setState { state.copy(isLoading = true) } }
                    .onEach { array ->
                        idTypeList = transformDomainToUIModelIdSelector(array)
                        // Every emission replaces the cached list and raises the bottom sheet
                        // again.
                        setState {
                            state.copy(
                                isLoading = false,
                                showIdTypeSelectionBottomSheetEvent = ConsumableEvent(idTypeList)
                            )
                        }
                    }
                    .catch { e ->
                        setState {
                            state.copy(
                                isLoading = false,
                                onError = ConsumableEvent(e.toStcError())
                            )
                        }
                    }
                    .flowOn(dispatcher)
                    .launchIn(viewModelScope)
            })
    }

    /**
     * Picking a type also closes the sheet, by dropping its event, and clears the type error.
     */
    private fun onIdTypeChange(id: String, title: String) = setStateWithButtonValidation {
        state.copy(
            showIdTypeSelectionBottomSheetEvent = null,
            selectedIdType = IdTypeItemSelection(title, id),
            idTypeError = false
        )
    }

    private fun onIdNumberChange(value: String) = setStateWithButtonValidation {
        state.copy(idNumber = value, idNumberError = false)
    }

    private fun onPlaceOfIssueChange(value: String) = setStateWithButtonValidation {
        state.copy(placeOfIssue = value, placeOfIssueError = false)
    }

    private fun onIssueDateClicked() {
        // This is a one-shot event. It stays set until a valid date is picked or the picker is
        // closed.
        setState {  state.copy(showIssueDateDatePickerEvent = ConsumableEvent(Unit)) }
    }

    private fun onIssueDateSelected(date: Long) {
        // Example: on the 10th this is the 9th, so a pick of the 9th or earlier is accepted and
        // the 10th is rejected.
        val oneDayBeforeDate = Calendar.getInstance().apply {
            add(Calendar.DATE, -1)
        }.toLocalDate()
        val selectedDate = Calendar.getInstance().apply {
            timeInMillis = date
        }.toLocalDate()

        // Issue dates from today onwards are rejected
        setState {
            if (selectedDate > oneDayBeforeDate) {
                // On rejection the picker event is kept and the previous issueDate stays in place.
                state.copy(issueDateError = true)
            } else {
                val formattedDate = formatDate(date)
                state.copy(showIssueDateDatePickerEvent = null, issueDate = formattedDate, issueDateError = false)
            }
        }
    }

    private fun onExpiryDateClicked() {
        // This is a one-shot event. It stays set until a valid expiry is picked or the picker is
        // closed.
        setState { state.copy(showExpiryDateDatePickerEvent = ConsumableEvent(Unit)) }
    }

    private fun onExpiryDateSelected(date: Long) {
        // The expiry date is checked against the issue date, so one must be chosen first
        if (state.issueDate.isEmpty()){
            // The picked expiry date is dropped. The user must choose an issue date and then pick
            // the expiry again.
            setState { state.copy(issueDateError = true) }
        } else {
            val selectedDate = Calendar.getInstance().apply {
                timeInMillis = date
            }.toLocalDate()
            val issueDate = Calendar.getInstance().apply {
                timeInMillis = parseDate(state.issueDate)
            }.toLocalDate()

            // Same-day expiry is allowed because only a strictly earlier date fails. This branch
            // uses plain setState, so continueButtonEnabled keeps its previous value.
            if (selectedDate < issueDate) {
                setState {
                    state.copy(
                        expiryDate = StringTable.decode(18680),
                        expiryDateError = true
                    )
                }
            } else {
                setStateWithButtonValidation {
                    val formattedDate = formatDate(date)
                    state.copy(
                        showExpiryDateDatePickerEvent = null,
                        expiryDate = formattedDate,
                        expiryDateError = false
                    )
                }
            }
        }
    }

    /**
     * Only the sheet event is dropped. Any chosen type stays selected.
     */
    private fun onClosesTypeSelectionBottomSheet() {
        setState { state.copy(showIdTypeSelectionBottomSheetEvent = null) }
    }

    private fun onSubmitClicked() {
        // Every empty field gets its own error flag
        if (state.selectedIdType == null) { setState { state.copy(idTypeError = true) } }
        if (state.idNumber.isEmpty()) { setState { state.copy(idNumberError = true) } }
        if (state.placeOfIssue.isEmpty()) { setState { state.copy(placeOfIssueError = true) } }
        if (state.issueDate.isEmpty()) { setState { state.copy(issueDateError = true) } }
        if (state.expiryDate.isEmpty()) { setState { state.copy(expiryDateError = true) } }

        // Blocks submit on the flags set just above and on any flag left from earlier input, such
        // as a rejected issue date. Each flag is cleared only when its own field gets a new valid
        // value.
        if (state.idNumberError || state.issueDateError || state.expiryDateError || state.placeOfIssueError || state.idTypeError) return

        // Any missing arg falls back to a fixed table string, so the dto is always built.
        val dto = RemittanceAdditionalInfoDto(
            proccessKey = args?.processKey ?: StringTable.decode(18706),
            residentialAddress = args?.residentialAddress ?: StringTable.decode(18706),
            cityOfBirth = args?.cityOfBirth ?: StringTable.decode(18706),
            countryOfBirth = args?.countryOfBirth ?: StringTable.decode(18706),
            phoneNumber = args?.phoneNumber ?: StringTable.decode(18706),
            nameSurname = args?.nameSurname ?: StringTable.decode(18706),
            dob = args?.dateOfBirth?.let { reformatDate(it, StringTable.decode(18707), StringTable.decode(18708)) } ?: StringTable.decode(18706),
            idNumber = state.idNumber,
            idType = state.selectedIdType?.id ?: StringTable.decode(18709),
            state.placeOfIssue.let { reformatDate(it, StringTable.decode(18710), StringTable.decode(18711)) },
            state.issueDate.let { reformatDate(it, StringTable.decode(18712), StringTable.decode(18713)) },
            state.expiryDate.let { reformatDate(it, StringTable.decode(18714), StringTable.decode(18715)) },
            attachRefIDFront = args?.attachRefIDFront ?: StringTable.decode(18706),
            seqIDFront = args?.seqIdIDFront ?: StringTable.decode(18706),
            attachRefIDBack = args?.attachRefIDBack ?: StringTable.decode(18706),
            seqIDBack = args?.seqIdIDBack ?: StringTable.decode(18706)
            )

        // Loading is raised on start and cleared on both success and error. A success event is
        // emitted for each item the use case returns.
        safeJobCall(
            action = { setState { state.copy(isLoading = false) } },
            block = {
                remittanceAdditionalInfoSubmitInfoUseCase.getAdditionalInfo(dto)
                    .onStart { setState { state.copy(isLoading = true) } }
                    .onEach {
                        setState {
                            state.copy(
                                isLoading = false,
                                onSuccessAdditionalInfoSubmit = ConsumableEvent(Unit)
                            )
                        }
                    }
                    .catch { e ->
                        setState {
                            state.copy(
                                isLoading = false,
                                onError = ConsumableEvent(e.toStcError())
                            )
                        }
                    }
                    .flowOn(dispatcher)
                    .launchIn(viewModelScope)
            })
    }

    /**
     * Closing without a pick leaves issueDate and its error flag as they were.
     */
    private fun onCloseIssueDateDatePicker() {
        setState { state.copy(showIssueDateDatePickerEvent = null) }
    }

    /**
     * Closing without a pick leaves expiryDate and its error flag as they were.
     */
    private fun onCloseExpiryDateDatePicker() {
        setState { state.copy(showExpiryDateDatePickerEvent = null) }
    }

    /**
     * Null entries are skipped, and a null list gives an empty list. The title uses nameAr only
     * when readStoredToken() equals LANG_ARABIC, otherwise name.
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
     * The error flags play no part here, only non-empty values and a type with a non-empty title.
     */
    private fun updateContinueButtonState(
        newState: AdditionalInfoState
    ): Boolean =
        (newState.selectedIdType != null && newState.selectedIdType.title.isNotEmpty() && newState.idNumber.isNotEmpty() && newState.issueDate.isNotEmpty() && newState.expiryDate.isNotEmpty() && newState.placeOfIssue.isNotEmpty())

    // Applies the change, then recomputes whether the continue button is enabled
    private fun setStateWithButtonValidation(reduce: (AdditionalInfoState) -> AdditionalInfoState) {
        // The button state is computed from the reduced state, so it reflects the value just
        // entered.
        setState {
            val newState = it.reduce()
            newState.copy(continueButtonEnabled = updateContinueButtonState(newState))
        }
    }
}
