/*
 * Builds and submits a spinning-game creation request from an OrderSummaryState passed as JSON
 * through SavedStateHandle. The screen can set the debit account and call
 * updateDateAndTimeSelection to fix the scheduled time. Both must happen before
 * createSpinningGame, which copies the model's name, message, contacts, period and slots into the
 * request. The server response is delivered once through a channel. getTotalAmount and getPlayers
 * read the same model for display.
 */
package sa.com.brasafen.ui.eidya.spinninggame.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.AnalyticsTracker
import app.support.JsonUtils
import app.support.OrderSummaryState
import app.support.SpinningGameRepository
import app.support.StringTable
import io.swagger.client.models.spinninggame.CreateGameResponse
import io.swagger.client.models.spinninggame.CreateSpinningGameRequest
import io.swagger.client.models.spinninggame.Players
import io.swagger.client.models.spinninggame.SlotDto
import io.swagger.client.models.spinninggame.Slots
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import sa.com.brasafen.core.presentation.BaseViewModel

class SpinningSummaryViewModel(
    private val spinningGameLibrary: SpinningGameRepository,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * A Channel rather than a StateFlow, so each response reaches one collector once and is not
     * replayed after configuration changes. With the default capacity, send suspends until the
     * collector takes the value.
     */
    private val _createGameState = Channel<CreateGameResponse>()
    val createGameState = _createGameState.receiveAsFlow()
    private var createSpinningModel: OrderSummaryState = OrderSummaryState()

    /**
     * Kotlin runs initializers in declaration order. This runs after createSpinningModel's
     * initializer and before those of remoteSelectedDate and accountNumber, and setSelectedData
     * touches only createSpinningModel.
     */
    init {
        setSelectedData()
    }

    /**
     * Both keep StringTable entry 38241 until set. remoteSelectedDate changes only through
     * updateDateAndTimeSelection, so a scheduled request sends this default if that call was
     * skipped.
     */
    private var remoteSelectedDate = StringTable.get(38241)
    private var accountNumber = StringTable.get(38241)

    fun setAccountNumber(accountNumber: String) {
        this.accountNumber = accountNumber
    }

    /**
     * Locale.ENGLISH keeps the formatted digits and names independent of the device locale. The
     * pattern and time zone come from StringTable entries 38242 and 38243.
     */
    private fun formatDateAndTime(selectedCalendar: Calendar): String {
        val sdf: DateFormat =
            SimpleDateFormat(StringTable.get(38242), Locale.ENGLISH)
        sdf.timeZone = TimeZone.getTimeZone(StringTable.get(38243))
        return sdf.format(selectedCalendar.time)
    }

    /**
     * Builds one player per selected contact, using the contact's first phone number
     */
    private fun getPlayersList(): ArrayList<Players> {
        // A contact with no phone numbers still adds a player, with a null mobileNumber.
        val playersList = ArrayList<Players>()
        createSpinningModel.listOfContacts.forEach { contactHolder ->
            playersList.add(
                Players(
                    mobileNumber = contactHolder.localContactPhones.firstOrNull()?.value
                )
            )
        }
        return playersList
    }

    private fun getSlots(): ArrayList<Slots> {
        val slots = ArrayList<Slots>()
        // Keeps only amount and color from each slot, in list order.
        createSpinningModel.listOfSlotDto.forEach { slotHolder: SlotDto ->
            slots.add(Slots(amount = slotHolder.amount, color = slotHolder.color))
        }
        return slots
    }

    private fun prepareRequestData(): CreateSpinningGameRequest {
        return CreateSpinningGameRequest(
            name = createSpinningModel.nameGame,
            messageText = createSpinningModel.message,
            players = getPlayersList(),
            scheduledDate = if (createSpinningModel.isNowSelected) null else remoteSelectedDate,
            period = createSpinningModel.selectedPeriod,
            slots = getSlots(),
            ownerDebitAccountNum = accountNumber
        )
    }

    private fun prepareSelectedCalendar(): Calendar {
        val selectedCalendar = Calendar.getInstance()
        // selectedDate is read as epoch milliseconds. Only the hour and minute are replaced, so
        // seconds and milliseconds come from that value.
        selectedCalendar.time = Date(createSpinningModel.selectedDate)
        selectedCalendar[Calendar.HOUR_OF_DAY] = createSpinningModel.selectedHour
        selectedCalendar[Calendar.MINUTE] = createSpinningModel.selectedMinute
        return selectedCalendar
    }

    fun updateDateAndTimeSelection() {
        remoteSelectedDate = formatDateAndTime(prepareSelectedCalendar())
    }

    private fun setSelectedData() {
        // Replaces the default model from the field initializer with the one passed to the screen.
        createSpinningModel = JsonUtils.fromJson(
            savedStateHandle.get<String>(StringTable.get(38247)),
            OrderSummaryState::class.java
        )
    }

    fun createSpinningGame() {
        // The analytics event is logged only when createGame emits a response, before the response
        // is handed to the collector.
        spinningGameLibrary.createGame(prepareRequestData()).onEach {
                    AnalyticsTracker.onRegistrationPhone().onEidyaGameboxCreated()
                    _createGameState.send(it)
                }
            .showProgress().handleError().flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    fun getCreateSpinningModel() = createSpinningModel

    /**
     * Sums every slot amount as a Double. For example, slots of 10 and 5 give "15.0", and no slots
     * give "0.0".
     */
    fun getTotalAmount(): String {
        var totalAmount = 0.0
        createSpinningModel.listOfSlotDto.forEach { slotHolder ->
            totalAmount += slotHolder.amount
        }
        return totalAmount.toString()
    }

    /**
     * Returns the model's own contact list, the same one used to build players.
     */
    fun getPlayers() = createSpinningModel.listOfContacts

    private companion object
}
