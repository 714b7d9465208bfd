/*
 * Collects a remittance sender's personal details (full name, mobile number, date of birth,
 * country and city of birth, residential address) and turns them into a navigation event carrying
 * the screen arguments. UI events enter through onEvent and are routed to handlers that each copy
 * CardVerificationState with one field changed and its error flag cleared. Field edits go through
 * setStateWithButtonValidation, which recomputes continueEnabled. The country list is fetched once
 * through the search use case, cached in countryList and reused for later openings and for local
 * search. onContinueClicked runs the full validation and emits navigationEvent only when no error
 * flag is set.
 */
package sa.com.brasafen.ui.international.additionalinfo.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.support.CardVerificationState
import app.support.ConsumableEvent
import app.support.CountrySheetDismissedEvent
import app.support.DateSelectedEvent
import app.support.DateUtils2
import app.support.EmptyBuffer4
import app.support.EmptyHolder
import app.support.EmptyHolderSingleton
import app.support.EmptyPlaceholder3
import app.support.ErrorMessage
import app.support.MobileNumberChangedEvent
import app.support.RemittanceAdditionalInfoDetailsEvent
import app.support.SearchUseCase
import app.support.CountryOfBirthSearchEvent
import app.support.TextMessage
import app.support.CityOfBirthChangedEvent
import app.support.TextValueState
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
import sa.com.brasafen.data.features.common.domain.entities.dto.CommonSelectedModel
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto.CountriesItemSelection
import sa.com.brasafen.data.features.international.additionalinfo.domain.entities.dto.RemittanceAdditionalInfoScreenDto
import sa.com.brasafen.data.model.CommonSelectedItem
import sa.com.brasafen.ui.international.additionalinfo.navigation.RemittanceAdditionalInfoRoute

class RemittanceAdditionalInfoDetailsViewModel(
    private val dispatcher: CoroutineDispatcher,
    handle: SavedStateHandle,
    private val commonModuleCountriesUseCase: SearchUseCase,
) : MVIViewModel<CardVerificationState, RemittanceAdditionalInfoDetailsEvent>(CardVerificationState()) {
    /**
     * Arguments from the previous screen, read from the SavedStateHandle under the details route
     * key; they may be null, and then the navigation event carries null.
     */
    private val args: RemittanceAdditionalInfoScreenDto? =
        handle.getStateValue<RemittanceAdditionalInfoScreenDto>(RemittanceAdditionalInfoRoute.DetailsRoute.argsKey)
    /**
     * Cache of the loaded countries; it stays null until the first successful emission and is also
     * the source that onCountryOfBirthSearch filters.
     */
    private var countryList: List<CommonSelectedItem>? = null

    public override fun onEvent(t: RemittanceAdditionalInfoDetailsEvent) {
        // Event names do not match the fields they drive. For example, EmptyPlaceholder3 opens the
        // country list and EmptyHolderSingleton opens the date picker.
        when (t) {
            is TextMessage -> onFullNameChange(t.text)
            is MobileNumberChangedEvent -> onMobileNumberChange(t.value)
            is DateSelectedEvent -> onDateOfBirthSelected(t.value)
            EmptyHolder.INSTANCE -> onContinueClicked()
            EmptyPlaceholder3.INSTANCE -> onClickCountryOfBirth()
            is ErrorMessage -> onResidentialAddressChange(t.text)
            is CityOfBirthChangedEvent -> onCityOfBirthChange(t.text)
            EmptyHolderSingleton.INSTANCE -> onClickDateOfBirth()
            is TextValueState -> onCountryOfBirthSelected(t.value)
            CountrySheetDismissedEvent.INSTANCE -> onCloseCountryOfBirthBottomSheet()
            is CountryOfBirthSearchEvent -> onCountryOfBirthSearch(t.value)
            EmptyBuffer4.INSTANCE -> onCloseDateOfBirthDatePicker()
        }
    }

    /**
     * The name goes into title; the other change handlers below follow the same pattern with their
     * own field and error flag.
     */
    private fun onFullNameChange(name: String) {
        setStateWithButtonValidation { state.copy(title = name, titleError = false) }
    }

    private fun onMobileNumberChange(number: String) {
        setStateWithButtonValidation { state.copy(label = number, labelError = false) }
    }

    private fun onCityOfBirthChange(city: String) {
        setStateWithButtonValidation { state.copy(hint = city, hintError = false) }
    }

    /**
     * Only the first opening queries the use case; once countryList is non-null the sheet is shown
     * from the cache, even if the cached list is empty.
     */
    private fun onClickCountryOfBirth() {
        if (countryList != null) {
            setState {
                state.copy(options = countryList)
            }
        } else {
            safeJobCall({
                setState { state.copy(loading = false) }
            }, {
                // onStart turns loading on, each emission replaces the cache and shows it, and a
                // failure clears loading and publishes the error as a one-shot event; flowOn moves
                // all of these upstream steps onto the injected dispatcher.
                commonModuleCountriesUseCase.search()
                    .onStart { setState { state.copy(loading = true) } }
                    .onEach { list ->
                        countryList = transformDomainToUIModelCountriesItem(list)
                        setState {
                            state.copy(
                                loading = false,
                                options = countryList
                            )
                        }
                    }
                    .catch { error ->
                        setState {
                            state.copy(
                                loading = false,
                                errorEvent = ConsumableEvent(error.toStcError())
                            )
                        }
                    }
                    .flowOn(dispatcher)
                    .launchIn(viewModelScope)
            })
        }
    }

    /**
     * Null input yields an empty list and null entries are skipped, so the result never contains
     * nulls; only id and name are carried over.
     */
    private fun transformDomainToUIModelCountriesItem(items: List<CommonSelectedModel?>?): List<CountriesItemSelection> {
        val list: MutableList<CountriesItemSelection> = mutableListOf()
        items?.forEach {
            it?.let {
                list.add(
                    CountriesItemSelection(
                        it.id,
                        it.name
                    )
                )
            }
        }
        return list
    }

    private fun onClickDateOfBirth() {
        // A fresh ConsumableEvent is created on every click, so the picker opens again even when
        // the previous one was already consumed.
        setState { state.copy(datePickerEvent = ConsumableEvent(Unit)) }
    }

    private fun onCountryOfBirthSelected(country: String) {
        // Selecting a country also closes the sheet by clearing options; the chosen value is
        // stored in phoneNumber, which the continue check treats as the country field.
        setStateWithButtonValidation { state.copy(options = null, phoneNumber = country, phoneNumberError = false) }
    }

    private fun onDateOfBirthSelected(timestamp: Long) {
        // The date of birth must lie at least 10 years in the past
        val currentDate = Calendar.getInstance().apply { add(Calendar.YEAR, -10) }
            .toLocalDate()
        // Both sides are compared as local dates, so the time of day in the timestamp does not
        // matter.
        val selectedDate = Calendar.getInstance()
            .apply { timeInMillis = timestamp }
            .toLocalDate()
        // Only strictly later dates fail: a birth date nine years back is rejected, while one
        // exactly ten years back passes. On rejection the previously stored date is kept and only
        // the error is shown.
        if (selectedDate > currentDate) {
            setState {
                state.copy(
                    datePickerEvent = null,
                    referenceError = true
                )
            }
            return
        }
        setStateWithButtonValidation {
            // The formatted text, not the raw timestamp, is what later goes into the arguments.
            state.copy(reference = DateUtils2.formatDate(timestamp), referenceError = false, datePickerEvent = null)
        }
    }

    private fun onResidentialAddressChange(address: String) {
        setStateWithButtonValidation { state.copy(message = address, messageError = false) }
    }

    private fun onContinueClicked() {
        // Each check sets only its own flag and never clears one; flags are cleared only by the
        // matching change handler, so a field marked here stays marked until it is edited again.
        if (state.title.isEmpty()) {
            setState {
                state.copy(titleError = true)
            }
        }
        // A valid number has 10 to 16 characters inclusive: 9 characters fail, 16 pass, 17 fail.
        // continueEnabled only requires a non-empty value, so this length rule is enforced only
        // here.
        if (state.label.isEmpty() || state.label.length < 10 || state.label.length > 16) {
            setState {
                state.copy(labelError = true)
            }
        }
        if (state.reference.isEmpty()) {
            setState {
                state.copy(referenceError = true)
            }
        }
        if (state.phoneNumber.isEmpty()) {
            setState {
                state.copy(phoneNumberError = true)
            }
        }
        if (state.hint.isEmpty()) {
            setState {
                state.copy(hintError = true)
            }
        }
        if (state.message.isEmpty()) {
            setState {
                state.copy(messageError = true)
            }
        }
        // Navigate only when no field failed validation
        if (!state.titleError && !state.labelError && !state.referenceError &&
            !state.phoneNumberError && !state.hintError && !state.messageError
        ) {
            // copy is called with positional arguments, so their order must follow the parameter
            // order of RemittanceAdditionalInfoScreenDto; processKey is passed back unchanged.
            val dto = args?.let {
                it.copy(
                    it.processKey,
                    state.message,
                    state.hint,
                    state.phoneNumber,
                    state.label,
                    state.title,
                    state.reference
                )
            }
            setState { state.copy(navigationEvent = ConsumableEvent(dto)) }
        }
    }

    private fun onCloseDateOfBirthDatePicker() {
        setState { state.copy(datePickerEvent = null) }
    }

    private fun onCloseCountryOfBirthBottomSheet() {
        setState { state.copy(options = null) }
    }

    /**
     * Filters the cached list by case-insensitive substring on title; a blank query restores the
     * full list, and before any load the result is null, so no sheet content appears.
     */
    private fun onCountryOfBirthSearch(query: String) {
        setState {
            val filteredItems =
                if (query.isBlank()) {
                    countryList
                } else {
                    countryList?.filter { it.title.contains(query, ignoreCase = true) }
                }
            state.copy(options = filteredItems, searchQuery = query)
        }
    }

    /**
     * The button state is derived from the state after the transform, so it reflects the edit just
     * made; handlers that use plain setState leave continueEnabled unchanged.
     */
    private fun setStateWithButtonValidation(
        transform: (CardVerificationState) -> CardVerificationState
    ) {
        setState {
            transform(this)
                .let {
                    it.copy(continueEnabled = updateContinueButtonState(it))
                }
        }
    }

    /**
     * True only when all six fields are non-empty; lengths and the date rule are not checked here.
     */
    private fun updateContinueButtonState(state: CardVerificationState): Boolean = with(state) {
        title.isNotEmpty() && label.isNotEmpty() && reference.isNotEmpty() &&
            phoneNumber.isNotEmpty() && hint.isNotEmpty() && message.isNotEmpty()
    }
}
