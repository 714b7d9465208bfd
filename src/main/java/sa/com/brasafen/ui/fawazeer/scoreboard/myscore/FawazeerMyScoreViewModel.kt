/*
 * Drives a score screen: onEvent either updates one FawazeerMyScoreState through setState or
 * starts flow collections in viewModelScope that write their results there. Score loading zips the
 * my-score and streak-award flows, while the winner badge loads separately under its own
 * isBadgeLoading flag. A share click sets shareEvent, and a shared screenshot clears it.
 */
package sa.com.brasafen.ui.fawazeer.scoreboard.myscore

import androidx.lifecycle.viewModelScope
import app.support.aHf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.zip
import sa.com.brasafen.core.presentation.MVIViewModel
import app.support.ConsumableEvent
import app.support.StcErrorMapper
import app.support.FawazeerMyScoreEvent
import app.support.FawazeerMyScoreUseCase
import app.support.FawazeerMyScoreState
import app.support.GetFawazeerStreakAwardsUseCase
import app.support.GetFawazeerWinnerBadgeUseCase

class FawazeerMyScoreViewModel(
    private val getFawazeerMyScoreUseCase: FawazeerMyScoreUseCase,
    private val getFawazeerStreakAwardsUseCase: GetFawazeerStreakAwardsUseCase,
    private val getFawazeerWinnerBadgeUseCase: GetFawazeerWinnerBadgeUseCase,
    private val dispatcher: CoroutineDispatcher
) : MVIViewModel<FawazeerMyScoreState, FawazeerMyScoreEvent>(FawazeerMyScoreState()) {

    override fun onEvent(event: FawazeerMyScoreEvent) {
        when (event) {
            is FawazeerMyScoreEvent.GetMyScore -> getMyScore()
            is FawazeerMyScoreEvent.OnScreenShotShared -> onScreenshotShared()
            is FawazeerMyScoreEvent.OnShareClicked -> onShareClicked()
            is FawazeerMyScoreEvent.OnRetryClicked -> getMyScore(true)
            is FawazeerMyScoreEvent.GetWinnerBadge -> getWinnerBadge()
            is FawazeerMyScoreEvent.OnCloseWinnerBadge -> closeWinnerBadge()
        }
    }

    private fun closeWinnerBadge() {
        setState { copy(winnerBadge = null) }
    }

    private fun getMyScore(isRetry: Boolean = false) {
        // a retry always reloads, otherwise only when not already loading
        if (!state.isLoading || isRetry) {
            safeJobCall({
                setState { state.copy(isLoading = false) }
            }) {
                // zip pairs the nth emission of each flow and stops when either one completes, so
                // if one flow emits twice and the other once, the state gets a single update.
                getFawazeerMyScoreUseCase.execute().zip(
                    getFawazeerStreakAwardsUseCase.execute()
                ) { myScore, streakAwards ->
                    setState {
                        state.copy(
                            isLoading = false,
                            myScore = myScore,
                            streakAwards = streakAwards
                        )
                    }
                }.onStart {
                    // onStart runs before either use case flow is collected, so hasError is
                    // cleared as soon as a reload begins.
                    setState {
                        state.copy(
                            isRefreshing = true,
                            isLoading = true,
                            hasError = false
                        )
                    }
                }.catch {
                    // catch sees failures from either use case flow or from the zip block; the
                    // collection then ends, so recovering needs another GetMyScore or retry event.
                    setState {
                        state.copy(
                            isLoading = false,
                            hasError = true
                        )
                    }
                }.flowOn(dispatcher).launchIn(viewModelScope)
            }
        }
    }


    private fun getWinnerBadge() {
        safeJobCall({
            setState { state.copy(isLoading = false) }
        }) {
            // flowOn(dispatcher) runs the use case and the onStart, onEach and catch steps on
            // dispatcher; launchIn ties the job to viewModelScope, so it is cancelled when the
            // ViewModel is cleared.
            getFawazeerWinnerBadgeUseCase.execute()
                .onStart { setState { state.copy(isBadgeLoading = true) } }
                .onEach { badge -> setState { state.copy(isBadgeLoading = false, winnerBadge = badge) } }
                .catch { throwable ->
                    setState { state.copy(isBadgeLoading = false, error = StcErrorMapper.toStcError(throwable)) }
                }
                .flowOn(dispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun onScreenshotShared() {
        setState { state.copy(shareEvent = null) }
    }

    private fun onShareClicked() {
        setState { state.copy(shareEvent = ConsumableEvent(aHf.a(46930))) }
    }
}
