/*
 * Turns a Fawazeer click event into a navigation route held in state. onEvent hands EmptyState to
 * onFawazeerClicked, which collects the settings flow and, per emission, emits a NonWhitelisted
 * route, a teaser Description route, or starts a second collection of the terms-agree flow that
 * picks Dashboard or Description. While a flow starts, `first` is set true; once it emits or
 * fails, `first` returns to false, and failures are mapped by StcErrorMapper into `selected`. Both
 * flows run their operators on the injected dispatcher and are launched in viewModelScope.
 */
package sa.com.brasafen.ui.fragment.home

import androidx.lifecycle.viewModelScope
import app.support.ConsumableEvent
import app.support.StcErrorMapper
import app.support.FlowWrapper
import app.support.InitialsBase
import app.support.EmptyState
import app.support.StreamHolder
import app.support.HomeState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.data.features.fawazeer.domain.entities.FawazeerSettings
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerDashboardArgs
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerDescriptionArgs
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerRoute

class HomeViewModel(
    private val getFawazeerSettingsUseCase: StreamHolder,
    private val getFawazeerTermsAgreeStateUseCase: FlowWrapper,
    private val dispatcher: CoroutineDispatcher
) :
    MVIViewModel<HomeState, InitialsBase>(
        HomeState()
    ) {
    override fun onEvent(event: InitialsBase) {
        // Only EmptyState is handled; any other InitialsBase event leaves state untouched.
        when (event) {
            is EmptyState -> onFawazeerClicked()
        }
    }

    private fun onFawazeerClicked() {
        // The first lambda given to safeJobCall resets `first` to false, so the loading flag is
        // not left set by that path.
        safeJobCall({
            setState { state.copy(first = false) }
        }) {
            // onStart, onEach and catch all sit above flowOn, so they, including every setState
            // call here, run on the injected dispatcher.
            getFawazeerSettingsUseCase.flow
                .onStart {
                    setState { state.copy(first = true) }
                }
                .onEach { settings ->
                    // Live service: check terms; disabled service: not whitelisted; otherwise show the teaser
                    if (settings.isServiceEnabled && settings.hasRamadanStarted) {
                        // Runs once for each settings emission that is both enabled and started,
                        // each time starting a new terms-agree collection.
                        checkFawazeerTermsAgreeState(settings)
                    } else if (!settings.isServiceEnabled) {
                        setState {
                            state.copy(
                                first = false,
                                route = ConsumableEvent(FawazeerRoute.NonWhitelisted)
                            )
                        }
                    } else {
                        goToFawazeerTeaser(settings)
                    }
                }
                .catch {
                    // Because catch is downstream of onEach, exceptions thrown while choosing a
                    // route also end up in `selected`, not only errors from the settings flow.
                    setState {
                        state.copy(
                            first = false, selected = ConsumableEvent(
                                StcErrorMapper.toStcError(it)
                            )
                        )
                    }
                }.flowOn(dispatcher)
                .launchIn(viewModelScope)
        }
    }

    /**
     * The trailing true marks this Description as the teaser; the Description built in
     * getFawazeerRoute for unagreed terms passes false instead.
     */
    private fun goToFawazeerTeaser(settings: FawazeerSettings) {
        setState {
            state.copy(
                first = false, route = ConsumableEvent(
                    FawazeerRoute.Description(
                        FawazeerDescriptionArgs(
                            settings.leaderboardBannerArUrl,
                            settings.leaderboardBannerEnUrl,
                            settings.termsAndConditionsArUrl,
                            settings.termsAndConditionsEnUrl,
                            true
                        )
                    )
                )
            )
        }
    }

    private fun checkFawazeerTermsAgreeState(settings: FawazeerSettings) {
        safeJobCall({
            setState { state.copy(first = false) }
        }) {
            // The flow must emit Boolean, since each value is passed straight to getFawazeerRoute
            // as isTermsAgreed.
            getFawazeerTermsAgreeStateUseCase.getFlow()
                .onStart {
                    setState { state.copy(first = true) }
                }.onEach {
                    setState {
                        state.copy(
                            first = false,
                            route = ConsumableEvent(getFawazeerRoute(it, settings))
                        )
                    }
                }
                .catch {
                    setState {
                        state.copy(
                            first = false, selected = ConsumableEvent(
                                StcErrorMapper.toStcError(it)
                            )
                        )
                    }
                }.flowOn(dispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun getFawazeerRoute(
        isTermsAgreed: Boolean,
        settings: FawazeerSettings
    ): FawazeerRoute {
        // Agreed terms lead to the Dashboard, which needs only the banner URLs; otherwise the
        // Description also carries both terms URLs so they can be shown.
        if (isTermsAgreed) {
            return FawazeerRoute.Dashboard(
                FawazeerDashboardArgs(
                    settings.leaderboardBannerArUrl,
                    settings.leaderboardBannerEnUrl,
                    false
                )
            )
        }
        return FawazeerRoute.Description(
            FawazeerDescriptionArgs(
                settings.leaderboardBannerArUrl,
                settings.leaderboardBannerEnUrl,
                settings.termsAndConditionsArUrl,
                settings.termsAndConditionsEnUrl,
                false
            )
        )
    }
}
