/*
 * Loads the games the user has sent from SpinningGameRepository and exposes them as a list for the
 * sent-items screen. For active games that have an end date, it adds the remaining time as a text
 * field. Nothing loads until the screen calls initCalls. Each list the repository emits replaces
 * the whole state and then signals that a swipe refresh has ended.
 */
package sa.com.brasafen.ui.eidya.spinninggame.sent

import androidx.lifecycle.viewModelScope
import app.support.DateHelper
import app.support.SpinningGameRepository
import app.support.StringTable
import io.swagger.client.models.spinninggame.GameStatus
import io.swagger.client.models.spinninggame.GetSentGamesDto
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import sa.com.brasafen.core.presentation.BaseViewModel

class SpinningGameSentItemsViewModel(private val spinningGameLibrary: SpinningGameRepository) : BaseViewModel() {

    /**
     * A null value means no list has arrived yet. An empty list means the repository returned no
     * games.
     */
    private val _sentListState = MutableStateFlow<List<GetSentGamesDto>?>(null)
    val sentListState = _sentListState.asStateFlow()

    /**
     * This has no replay. A collector that subscribes after the false value is sent misses it.
     */
    private val _swipeRefreshState = MutableSharedFlow<Boolean>()
    val swipeRefreshState = _swipeRefreshState.asSharedFlow()

    /**
     * Time left until the game's end date, as zero-padded hours and minutes.
     */
    private fun calculateTimeRemaining(gameListModel: GetSentGamesDto): String {
        val endTimeCalculated = gameListModel.endDate?.let {
            DateHelper.parseDateEnglishUtc(it)
        }
        val timeNow = DateHelper.currentDate()
        // Only games with an endDate are passed in; a null one would make this line throw.
        val rawTimeDiff = endTimeCalculated!!.time - timeNow.time
        val hours = TimeUnit.MILLISECONDS.toHours(rawTimeDiff).toString()
        // Minutes come from the part left after whole hours are removed. For example, 9,000,000 ms
        // gives hours "2" and then minutes from 1,800,000 ms, which is "30".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(
            rawTimeDiff - TimeUnit.HOURS.toMillis(
                hours.toLong()
            )
        ).toString()
        // A single digit gets StringTable entry 20346 prefixed, so "2" is padded and "30" is kept.
        // The two parts are then joined with entry 20347.
        val newHours = if (hours.length < 2) StringTable.get(20346) + hours else hours
        val newMinutes =
            if (minutes.length < 2) StringTable.get(20346) + minutes else minutes

        val timeRemaining =
            "$newHours" + StringTable.get(20347) + "$newMinutes"

        return timeRemaining
    }

    private fun getSentList() {
        spinningGameLibrary.getRewards().onEach {
                    // Replaces the previous list completely rather than merging, so preValue is
                    // ignored.
                    _sentListState.update { preValue ->
                        it.map { gameListModel ->

                            if (gameListModel.status == GameStatus.Active && gameListModel.endDate != null) {
                                gameListModel.copy(timeRemaining = calculateTimeRemaining(gameListModel))
                            } else {
                                gameListModel
                            }

                        }
                    }
                    // Sent after every list update, so a pull-to-refresh indicator stops once
                    // fresh data is in place.
                    _swipeRefreshState.emit(false)
                }
            .handleError().firstTimeProgress().flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Call again to reload. Each call launches a new collection in viewModelScope.
     */
    fun initCalls() {
        getSentList()
    }
}
