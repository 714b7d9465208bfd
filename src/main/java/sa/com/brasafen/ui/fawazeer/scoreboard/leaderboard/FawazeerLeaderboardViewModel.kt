/*
 * Drives the Fawazeer leaderboard screen as an MVI view model: each incoming event is routed to a
 * method that either clears a field of LeaderboardState or starts collecting a flow from one of
 * three injected sources in viewModelScope. The info, badge and reward loads each raise their own
 * progress flag on start and lower it on emission or failure. Each load writes its results or a
 * converted error into the shared state through setState. Arguments are parsed from
 * SavedStateHandle once at construction and are read later only to pick a banner URL.
 */
package sa.com.brasafen.ui.fawazeer.scoreboard.leaderboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.support.CloseRewardBottomSheetEvent
import app.support.EmptyAdapter
import app.support.LoadLeaderboardRewardsEvent
import app.support.LoadLeaderboardInfoEvent
import app.support.EventFlowSource
import app.support.GetFawazeerLeaderboardInfoUseCase
import app.support.LeaderboardState
import app.support.FawazeerLeaderboardEvent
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
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerLeaderboardBadge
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
) : MVIViewModel<LeaderboardState, FawazeerLeaderboardEvent>(
    LeaderboardState()
) {
    /**
     * Parsed once when the view model is built; if parseArguments returns null, the !! throws
     * NullPointerException and construction fails.
     */
    private val args: FawazeerScoreboardArgs = FawazeerRoute.Scoreboard.parseArguments(handle)!!

    /**
     * Routes each of the five event types to one handler; the badge load is triggered by
     * SentinelSingleton and badge closing by EmptyAdapter.
     */
    override fun onEvent(screenEvent: FawazeerLeaderboardEvent) {
        when (screenEvent) {
            is LoadLeaderboardRewardsEvent -> loadLeaderboardRewards()
            is SentinelSingleton -> loadLeaderboardBadge()
            is LoadLeaderboardInfoEvent -> loadLeaderboardInfo()
            is EmptyAdapter -> closeLeaderboardBadge()
            is CloseRewardBottomSheetEvent -> onCloseRewardBottomSheet()
        }
    }

    private fun closeLeaderboardBadge() {
        // Only the badge is cleared; loadError and refreshing keep their values.
        setState { copy(userBadge = null) }
    }

    /**
     * Recomputed on every access rather than cached, so it follows the token stored at that
     * moment: when readStoredToken equals the string from StringTable.decode(3670) the Ar banner
     * URL is returned, otherwise the En one, and either may be null.
     */
    val localeLeaderboardBannerUrl: String?
        get() = if (sessionManager.readStoredToken() == StringTable.decode(3670)) {
            args.leaderboardBannerArUrl
        } else {
            args.leaderboardBannerEnUrl
        }

    private fun loadLeaderboardBadge() {
        // The first lambda handed to safeJobCall resets refreshing to false, the same flag onStart
        // raises below.
        safeJobCall(
            {
                setState {
                    state.copy(refreshing = false)
                }
            }
        ) {
            // Because flowOn comes after onStart, onEach and catch, all three run on the injected
            // dispatcher; launchIn ties the collection to viewModelScope so it stops when the view
            // model is cleared.
            getFawazeerLeaderboardBadgeUseCase.getEvents()
                .onStart {
                    setState {
                        state.copy(refreshing = true)
                    }
                }
                .onEach { badge ->
                    setState {
                        // The cast throws ClassCastException if an event is neither null nor a
                        // FawazeerLeaderboardBadge; since onEach is upstream of catch, that
                        // failure ends up in loadError, while a null event clears the badge.
                        state.copy(
                            userBadge = badge as FawazeerLeaderboardBadge?,
                            refreshing = false
                        )
                    }
                }
                .catch { exception ->
                    setState {
                        // Badge failures go to loadError rather than error, so they leave the info
                        // load's error untouched; catch also ends this collection, so no further
                        // badges arrive from it.
                        state.copy(
                            refreshing = false,
                            loadError = exception.toStcError()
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
                    state.copy(loading = false)
                }
            }
        ) {
            getFawazeerLeaderboardInfoUseCase.flow()
                .onStart {
                    setState {
                        // Clears any earlier error before a new load, so a stale error does
                        // not show next to fresh data.
                        state.copy(
                            loading = true,
                            error = null
                        )
                    }
                }
                .onEach { info ->
                    setState {
                        // The banner URL is read per emission, so message follows the token stored
                        // when each info value arrives.
                        state.copy(
                            loading = false,
                            leaderboardInfo = info,
                            message = localeLeaderboardBannerUrl
                        )
                    }
                }
                .catch { exception ->
                    setState {
                        // Info failures use the error field, which onStart cleared at the start of
                        // this load.
                        state.copy(
                            loading = false,
                            error = exception.toStcError()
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
            // Here finished is set true while the reward flow starts and back to false on each
            // emission or failure, and the safeJobCall lambda above also sets it to false.
            getFawazeerLeaderboardRewardUseCase.observe()
                .onStart {
                    setState {
                        state.copy(finished = true)
                    }
                }
                .onEach { entries ->
                    setState {
                        // Casting to List<*>? accepts any list or null; a non-list value throws
                        // and is turned into loadError by the catch below.
                        state.copy(
                            finished = false,
                            entries = entries as List<*>?
                        )
                    }
                }
                .catch { exception ->
                    setState {
                        state.copy(
                            finished = false,
                            loadError = exception.toStcError()
                        )
                    }
                }
                .flowOn(dispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun onCloseRewardBottomSheet() {
        // Only entries is cleared; finished and loadError keep their current values.
        setState { state.copy(entries = null) }
    }
}
