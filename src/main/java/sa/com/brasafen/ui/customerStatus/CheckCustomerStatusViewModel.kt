/*
 * Backs the customer-status check form. Field-change events store input in the generic state
 * slots: title holds the phone number, subtitle the national id, description the month, footer the
 * day and url the year. After each change, isEnabled is recomputed from all fields. A DeviceItem
 * event builds a request from those slots and collects the repository flow, turning its result or
 * error into payload or extras.
 */
package sa.com.brasafen.ui.customerStatus

import androidx.lifecycle.viewModelScope
import app.support.ConsumableEvent
import app.support.CustomerStatusRepository
import app.support.DeviceItem
import app.support.DayOfBirthChangedEvent
import app.support.CheckCustomerStatusEvent
import app.support.NonInstantiable3
import app.support.RegexHolder
import app.support.CheckCustomerStatusState
import app.support.StringTable
import app.support.MonthOfBirthChangedEvent
import app.support.PhoneNumberChangedEvent
import app.support.NationalIdChangedEvent
import app.support.toFailure
import io.swagger.client.model.Device
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.data.checkCustomerStatus.domain.entities.CheckCustomerStatusRequestDto

class CheckCustomerStatusViewModel(
    private val checkCustomerStatusUseCase: CustomerStatusRepository,
    private val dispatcher: CoroutineDispatcher
) : MVIViewModel<CheckCustomerStatusState, CheckCustomerStatusEvent>(CheckCustomerStatusState()) {

    private fun checkCustomerStatus(device: Device) {
        // The first block given to safeJobCall only clears isVisible. The second block builds and
        // launches the request.
        safeJobCall(
            {
                setState { copy(isVisible = false) }
            }
        ) {

            val checkCustomerStatusRequestDto = CheckCustomerStatusRequestDto(
                idNumber = uiState.value.subtitle,
                month = uiState.value.description ?: StringTable.decode(33323),
                day = uiState.value.footer ?: StringTable.decode(33323),
                year = uiState.value.url,
                mobileNumber = uiState.value.title,
                device = device
            )

            // onStart raises isVisible before the first emission. Each result is wrapped in a
            // ConsumableEvent and clears extras. An error clears payload and stores the failure.
            // flowOn moves the upstream work to the injected dispatcher, and launchIn ties
            // collection to viewModelScope.
            checkCustomerStatusUseCase.checkCustomerStatus(checkCustomerStatusRequestDto)
                .onStart { setState { copy(isVisible = true) } }
                .onEach {
                    setState {
                        copy(
                            isVisible = false,
                            payload = ConsumableEvent(it),
                            extras = null
                        )
                    }
                }
                .catch {
                    setState {
                        copy(isVisible = false, payload = null, extras = it.toFailure())
                    }
                }.flowOn(dispatcher).launchIn(viewModelScope)
        }
    }

    /**
     * Every field must be non-empty, and the year text's length must equal retryCount. For
     * example, with retryCount 4, "199" fails and "1990" passes. A null month or day is checked as
     * the StringTable value instead.
     */
    private fun isValidUserInputs(): Boolean = with(uiState.value) {
        title.isNotEmpty()
                && subtitle.isNotEmpty()
                && (description ?: StringTable.decode(33324)).isNotEmpty()
                && (footer ?: StringTable.decode(33324)).isNotEmpty()
                && url.isNotEmpty()
                && url.length == retryCount
    }

    private fun setDayOfBirth(dayOfBirth: String) {
        setState { copy(footer = dayOfBirth) }
        // isValidUserInputs reads uiState.value rather than the copy's receiver, so the flag is
        // recomputed in a separate setState after the field is stored.
        setState { copy(isEnabled = isValidUserInputs()) }
    }

    private fun setMonthOfBirth(monthOfBirth: String) {
        setState { copy(description = monthOfBirth) }
        setState { copy(isEnabled = isValidUserInputs()) }
    }

    private fun setNationalId(nationalId: String) {
        setState {
            // Empty text is always accepted so the field can be cleared. Text that does not match
            // the pattern leaves the previous value in place, so that edit is dropped.
            copy(
                subtitle = if (nationalId.isEmpty() || nationalId.matches(RegexHolder.getPattern()))
                    nationalId else subtitle
            )
        }
        setState { copy(isEnabled = isValidUserInputs()) }
    }

    private fun setPhoneNumber(phoneNumber: String) {
        setState {
            copy(
                title = if (phoneNumber.isEmpty() || phoneNumber.matches(RegexHolder.getPattern()))
                    phoneNumber else title
            )
        }
        setState { copy(isEnabled = isValidUserInputs()) }
    }

    private fun setYearOfBirth(yearOfBirth: String) {
        setState {
            copy(
                url = if (yearOfBirth.isEmpty() || yearOfBirth.matches(RegexHolder.getPattern()))
                    yearOfBirth else url
            )
        }
        setState { copy(isEnabled = isValidUserInputs()) }
    }

    /**
     * DeviceItem submits the form. NonInstantiable3 carries the year value.
     */
    override fun onEvent(event: CheckCustomerStatusEvent) = when (event) {
        is DeviceItem -> checkCustomerStatus(event.device)
        is DayOfBirthChangedEvent -> setDayOfBirth(event.getValue())
        is MonthOfBirthChangedEvent -> setMonthOfBirth(event.value)
        is NationalIdChangedEvent -> setNationalId(event.text)
        is PhoneNumberChangedEvent -> setPhoneNumber(event.text)
        is NonInstantiable3 -> setYearOfBirth(event.value)
    }

}
