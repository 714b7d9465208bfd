/*
 * Loads the received spinning games, the player's total earned amount and the player profile from
 * the repository, and exposes each as a read-only flow for the screen. initCalls starts the loads.
 * Each load collects its repository flow on the IO dispatcher within viewModelScope, so collection
 * stops when the ViewModel is cleared. The received list is rewritten so active games carry a
 * formatted countdown. The profile is fetched only while none is held, and updatePlayerProfile
 * edits it locally.
 */
package sa.com.brasafen.ui.eidya.spinninggame.received

import androidx.lifecycle.viewModelScope
import app.support.DateHelper
import app.support.SpinningGameRepository
import app.support.StringTable
import io.swagger.client.models.spinninggame.GameStatus
import io.swagger.client.models.spinninggame.GetReceivedGamesDto
import io.swagger.client.models.spinninggame.PlayerInfo
import io.swagger.client.models.spinninggame.PlayerProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import sa.com.brasafen.core.presentation.BaseViewModel
import java.util.Date
import java.util.concurrent.TimeUnit

class SpinningGameReceivedItemsViewModel(
    private val spinningGameLibrary: SpinningGameRepository,

    ) : BaseViewModel() {

    /**
     * Null means the list has not loaded yet, which the screen can tell apart from an empty
     * result.
     */
    private val _receivedListState =
        MutableStateFlow<List<GetReceivedGamesDto>?>(null)
    val receivedListState: StateFlow<List<GetReceivedGamesDto>?> = _receivedListState.asStateFlow()

    private val _playerTotalAmount = MutableStateFlow(0.0)
    val playerTotalAmount: StateFlow<Double> = _playerTotalAmount.asStateFlow()

    private val _profileState = MutableStateFlow<PlayerProfile?>(null)
    val profileState: StateFlow<PlayerProfile?> = _profileState.asStateFlow()

    /**
     * Has no replay, so a value emitted while nothing collects is dropped.
     */
    private val _swipeRefreshState = MutableSharedFlow<Boolean>()
    val swipeRefreshState: SharedFlow<Boolean> = _swipeRefreshState.asSharedFlow()

    // Formats the time left until the game's end date as hours and minutes, each padded to two digits
    private fun calculateTimeRemaining(data: GetReceivedGamesDto): String {
        val endDate: Date? = data.endDate?.let { DateHelper.instance.parseDateEnglishUtc(it) }
        // The non-null assertion relies on the caller having checked that endDate is non-null.
        val diff = endDate!!.time - DateHelper.instance.currentDate().time
        val hours = TimeUnit.MILLISECONDS.toHours(diff).toString()
        // The whole hours are subtracted to leave only the minutes. For example, 2 h 5 min gives
        // hours "2", diffMinus 5 min and minutes "5".
        val diffMinus = diff - TimeUnit.HOURS.toMillis(hours.toLong())
        val minutes = TimeUnit.MILLISECONDS.toMinutes(diffMinus).toString()
        val prefix = StringTable.get(23938)
        // One-digit parts get the string-table prefix. A negative diff such as "-5" already has
        // two characters, so it gets no prefix.
        val timeUpdatedH = if (hours.length < 2) prefix + hours else hours
        val timeUpdatedM = if (minutes.length < 2) prefix + minutes else minutes
        return timeUpdatedH + StringTable.get(23939) + timeUpdatedM
    }

    private fun getPlayerProfile() {
        spinningGameLibrary.getHistory()
            .onEach { profile ->
                _profileState.update { profile }
            }.handleError(false)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun getPlayerTotalEarnedAmount() {
        spinningGameLibrary.getLeaderboard()
            .onEach {
                // A null total is shown as 0.0.
                _playerTotalAmount.value = it ?: 0.0
            }.handleError(false)
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    private fun getReceivedList() {
        spinningGameLibrary.loadGames()
            .onEach { games ->
                _receivedListState.update {
                    games.map { dto ->
                        if (dto.status == GameStatus.Active && dto.endDate != null) {
                            // Only active games with an end date get timeRemaining replaced, with the time
                            // remaining at load. It is not recomputed until the list reloads.
                            dto.copy(timeRemaining = calculateTimeRemaining(dto))
                        } else {
                            dto
                        }
                    }
                }
                // Emitted after every list update, so each reload, including a swipe refresh,
                // reports false.
                _swipeRefreshState.emit(false)
            }.handleError()
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    fun initCalls() {
        getReceivedList()
        getPlayerTotalEarnedAmount()
        // Repeated initCalls reload the list and total but keep the held profile, including any
        // local edits.
        if (_profileState.value == null) {
            getPlayerProfile()
        }
    }

    fun updatePlayerProfile(it: PlayerInfo){
        // The previous mobile number is kept. It is null if no profile has loaded yet.
        _profileState.update { profile -> PlayerProfile(profile?.mobileNumber, it.nickName, it.emoji) }
    }
}
