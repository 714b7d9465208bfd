package sa.com.brasafen.ui.fawazeer.scoreboard.leaderboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.CloseRewardBottomSheetEvent
import app.support.EmptyAdapter
import app.support.EventFlowSource
import app.support.GetFawazeerLeaderboardInfoUseCase
import app.support.LeaderboardEvent
import app.support.LeaderboardState
import app.support.LoadLeaderboardInfoEvent
import app.support.LoadLeaderboardRewardsEvent
import app.support.SentinelSingleton
import app.support.SessionManager
import app.support.StateFlowSource
import app.support.StringTable
import app.support.toStcError
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerRoute
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerScoreboardArgs

class FawazeerLeaderboardViewModel(
    private val getFawazeerLeaderboardInfoUseCase: GetFawazeerLeaderboardInfoUseCase,
    private val getFawazeerLeaderboardRewardUseCase: StateFlowSource,
    private val getFawazeerLeaderboardBadgeUseCase: EventFlowSource,
    handle: SavedStateHandle,
    private val sessionManager: SessionManager,
    private val dispatcher: CoroutineDispatcher
) : MVIViewModel<LeaderboardState, LeaderboardEvent>(
    LeaderboardState()
) {
    /**
     * Parsed once when the ViewModel is built, so both banner URLs stay fixed for its lifetime.
     */
    private val args: FawazeerScoreboardArgs = FawazeerRoute.Scoreboard.parseArguments(handle)

    override fun onEvent(screenEvent: LeaderboardEvent) {
        when (screenEvent) {
            is LoadLeaderboardRewardsEvent -> loadLeaderboardRewards()
            is SentinelSingleton -> loadLeaderboardBadge()
            is LoadLeaderboardInfoEvent -> loadLeaderboardInfo()
            is EmptyAdapter -> closeLeaderboardBadge()
            is CloseRewardBottomSheetEvent -> onCloseRewardBottomSheet()
        }
    }

    private fun closeLeaderboardBadge() {
        // Only the badge is cleared; badgeError and isBadgeLoading keep their values.
        setState { copy(userBadge = null) }
    }

    val localeLeaderboardBannerUrl: String
        get() = if (sessionManager.readStoredToken() == StringTable.decode(3670)) {
            args.leaderboardBannerArUrl
        } else {
            args.leaderboardBannerEnUrl
        }

    private fun loadLeaderboardBadge() {
        safeJobCall(
            {
                setState {
                    state.copy(isBadgeLoading = false)
                }
            }
        ) {
            getFawazeerLeaderboardBadgeUseCase.getEvents()
                .onStart {
                    setState {
                        state.copy(isBadgeLoading = true)
                    }
                }
                .onEach { badge ->
                    setState {
                        state.copy(
                            userBadge = badge,
                            isBadgeLoading = false
                        )
                    }
                }
                .catch { exception ->
                    setState {
                        state.copy(
                            isBadgeLoading = false,
                            badgeError = toStcError(exception)
                        )
                    }
                }
                .flowOn(dispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun loadLeaderboardInfo() {
        safeJobCall(
            {
                setState {
                    state.copy(isFinished = false)
                }
            }
        ) {
            getFawazeerLeaderboardInfoUseCase.flow()
                .onStart {
                    setState {
                        // Clears any earlier loadError before a new load, so a stale error does
                        // not show next to fresh data.
                        state.copy(
                            isFinished = true,
                            loadError = null
                        )
                    }
                }
                .onEach { info ->
                    setState {
                        // The banner URL is read again on every emission, so each new info value
                        // takes the current session value.
                        state.copy(
                            isFinished = false,
                            leaderboardInfo = info,
                            bannerUrl = localeLeaderboardBannerUrl
                        )
                    }
                }
                .catch { exception ->
                    setState {
                        state.copy(
                            isFinished = false,
                            loadError = toStcError(exception)
                        )
                    }
                }
                .flowOn(dispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun loadLeaderboardRewards() {
        safeJobCall(
            {
                setState {
                    state.copy(finished = false)
                }
            }
        ) {
            getFawazeerLeaderboardRewardUseCase.observe()
                .onStart {
                    setState {
                        state.copy(finished = true)
                    }
                }
                .onEach { entries ->
                    setState {
                        state.copy(
                            finished = false,
                            entries = entries
                        )
                    }
                }
                .catch { exception ->
                    setState {
                        state.copy(
                            finished = false,
                            loadError = toStcError(exception)
                        )
                    }
                }
                .flowOn(dispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun onCloseRewardBottomSheet() {
        // Setting entries to null closes the sheet; the finished flag is left as it is.
        setState { state.copy(entries = null) }
    }
}
