/*
 * Holds the date, time and contact choices for a spinning game's details form and validates them.
 * init sets the date to today, the time to now plus DEFAULT_DELAY minutes and "now" to selected,
 * and decodes the contacts from saved state. updateDateAndTimeSelection joins the chosen date,
 * hour and minute into one Calendar and writes a formatted start time, a formatted validity end
 * and the raw fields into createSpinningModel. validateForm passes its arguments to the factory,
 * emits the result on validationFlow and returns its isValid flag.
 */
package sa.com.brasafen.ui.eidya.spinninggame.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.material.datepicker.MaterialDatePicker

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import sa.com.brasafen.data.model.LocalContact

import app.support.JsonUtils
import app.support.OrderSummaryState
import app.support.StringTable
import app.support.TransactionRequestFactory
import app.support.TransactionRequest

class SpinningDetailsViewModel(
    private val isValidFormUseCase: TransactionRequestFactory,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    companion object {
        /**
         * Minutes added to the current time when the ViewModel is created.
         */
        const val DEFAULT_DELAY = 2
    }
    private val _validationFlow = MutableSharedFlow<TransactionRequest>()
    /**
     * No replay is configured, so results emitted while nothing collects are not kept for later
     * collectors.
     */
    val validationFlow: SharedFlow<TransactionRequest> = _validationFlow.asSharedFlow()
    val createSpinningModel = OrderSummaryState()
    /**
     * Start of the chosen day in UTC milliseconds, as the Material date picker reports it.
     */
    var selectedDate: Long = 0
    var selectedHour: Int = 0
    var selectedMinute: Int = 0
    private var isNowSelected = false

    init {
        selectedDate = MaterialDatePicker.todayInUtcMilliseconds()
        // The hour and minute are both read after the DEFAULT_DELAY shift. At 14:30 this gives
        // 14:32, and at 14:59 it gives 15:01.
        val calendar = Calendar.getInstance().apply { add(Calendar.MINUTE, DEFAULT_DELAY) }
        selectedHour = calendar.time.hours
        selectedMinute = calendar.time.minutes
        isNowSelected = true
        setSelectedContacts()
    }

    private fun formatDateAndTime(calendar: Calendar, format: String): String {
        return SimpleDateFormat(format, Locale.getDefault())
            .format(calendar.time)
    }

    private fun setSelectedContacts() {
        // The contacts arrive as a JSON array string in the saved state and are decoded into
        // LocalContact objects that the model keeps.
        createSpinningModel.listOfContacts = JsonUtils.fromJsonList(
            savedStateHandle.get<String>(StringTable.get(54902)),
            Array<LocalContact>::class.java
        ) as MutableList<LocalContact>
    }
    /**
     * The getter returns the model's own list each time, so changes made through it show up in
     * createSpinningModel.
     */
    val selectedContacts: MutableList<LocalContact>
        get() = createSpinningModel.listOfContacts

    val selectedContactsAsString: String
        get() = JsonUtils.toJsonList(selectedContacts)

    fun prepareSelectedCalendar(): Calendar {
        return Calendar.getInstance().apply {
            // The day comes from selectedDate, then the hour and minute are overwritten with the
            // chosen values.
            time = Date(selectedDate)
            set(Calendar.HOUR_OF_DAY, selectedHour)
            set(Calendar.MINUTE, selectedMinute)
        }
    }

    fun resetDate() {
        val calendar = Calendar.getInstance()
        selectedDate = MaterialDatePicker.todayInUtcMilliseconds()
        // Here the shift is one minute, not DEFAULT_DELAY, so 14:59 becomes 15:00; isNowSelected
        // is not changed.
        calendar.add(Calendar.MINUTE, 1)
        selectedHour = calendar.time.hours
        selectedMinute = calendar.time.minutes
    }

    fun setNowSelected(isSelected: Boolean) {
        isNowSelected = isSelected
    }

    fun updateDateAndTimeSelection(format: String) {
        val calendar = prepareSelectedCalendar()
        createSpinningModel.dateAndTime = formatDateAndTime(calendar, format)
        // The same calendar is moved forward after the start string is taken, so the order
        // matters: with selectedPeriod 7, a start at 14:32 gives an end seven days later, also at
        // 14:32.
        calendar.add(Calendar.DAY_OF_YEAR, createSpinningModel.selectedPeriod)
        createSpinningModel.periodOfValidity = formatDateAndTime(calendar, format)
        createSpinningModel.selectedDate = selectedDate
        createSpinningModel.selectedMinute = selectedMinute
        createSpinningModel.selectedHour = selectedHour
        createSpinningModel.isNowSelected = isNowSelected
    }

    fun validateForm(
        details: String?,
        selectedDate: Calendar?,
        isNowSelected: Boolean,
        selectedContacts: MutableList<LocalContact>
    ): Boolean {

        // The parameters are used here, not the fields of the same names.
        val result = isValidFormUseCase.create(
            stringValue = details,
            dateValue = selectedDate,
            boolValue = isNowSelected,
            listValue = selectedContacts
        )
        // The emit runs in a coroutine, so the method returns at once and collectors receive the
        // result afterwards.
        viewModelScope.launch {
            _validationFlow.emit(result)
        }
        return result.isValid
    }
}
