/*
 * Turns description-screen events into copies of a single state object, and delivers one-shot
 * actions (navigation, opening a URL, errors) as ConsumableEvent fields. Route arguments are
 * parsed from SavedStateHandle once, at construction. Continue either emits a back-navigation
 * event in teaser mode or runs the agree use case. That flow sets isLoading on start, sets a
 * dashboard navigation event on each emission, and sets an error event on failure. The terms URL
 * language depends on the stored session token.
 */
package sa.com.brasafen.ui.fawazeer.description

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.support.AgreeToFawazeerTermsUseCase
import app.support.ConsumableEvent
import app.support.FawazeerDescriptionEvent
import app.support.FawazeerDescriptionState
import app.support.SessionManager
import app.support.StringTable
import app.support.toStcError

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerDashboardArgs
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerDescriptionArgs
import sa.com.brasafen.ui.fawazeer.navigation.FawazeerRoute

/**
 * Handles the events of the Fawazeer description screen: agreeing to the terms and opening them.
 */
class FawazeerDescriptionViewModel(
    private val agreeToFawazeerTermsUseCase: AgreeToFawazeerTermsUseCase,
    private val sessionManager: SessionManager,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : MVIViewModel<FawazeerDescriptionState, FawazeerDescriptionEvent>(
    FawazeerDescriptionState()
) {

    /**
     * The !! throws at construction if parseArguments returns null, so this view model only works
     * for the Description route.
     */
    val args = FawazeerRoute.Description.parseArguments(savedStateHandle)!!

    private fun agreeToTerms() = safeJobCall(
        {
            setState { state.copy(isLoading = false) }
        },
        {
            // flowOn moves the upstream operators, including these setState calls, onto
            // dispatcher. launchIn ties collection to viewModelScope. Each emission sets a fresh
            // navigation event, and catch sees only errors raised above it.
            agreeToFawazeerTermsUseCase.execute()
                .onStart { setState { state.copy(isLoading = true) } }
                .onEach {
                    setState {
                        state.copy(
                            navigateToDashboardEvent = ConsumableEvent(
                                FawazeerDashboardArgs(
                                    leaderboardBannerArUrl = args.leaderboardBannerArUrl,
                                    leaderboardBannerEnUrl = args.leaderboardBannerEnUrl,
                                    forceEmojiSelect = true
                                )
                            ),
                            isLoading = false
                        )
                    }
                }
                .catch { error ->
                    setState {
                        state.copy(
                            isLoading = false,
                            errorMessageEvent = ConsumableEvent(error.toStcError())
                        )
                    }
                }
                .flowOn(dispatcher)
                .launchIn(viewModelScope)
        }
    )

    /**
     * Returns the Ar URL only when the stored token equals string-table entry 53129. Any other
     * token value gives the En URL.
     */
    private fun getTermsAndConditionsUrl() =
        if (sessionManager.readStoredToken() == StringTable.decode(53129)) {
            args.termsAndConditionsArUrl
        } else {
            args.termsAndConditionsEnUrl
        }

    private fun initData() {
        // showCheckBox follows isTeaser.
        setState {
            state.copy(
                stateIdle = true,
                showCheckBox = args.isTeaser
            )
        }
    }

    /**
     * Teaser mode never calls the use case; it only asks the UI to go back.
     */
    private fun onAgreeClicked() {
        if (args.isTeaser) {
            setState { state.copy(navigateBackEvent = ConsumableEvent(Unit)) }
        } else {
            agreeToTerms()
        }
    }

    /**
     * Flips isAccepted against the current state, so two clicks restore the original value.
     */
    private fun onTermsAndConditionsCheckClicked() {
        setState {
            state.copy(isAccepted = !isAccepted)
        }
    }

    private fun onTermsAndConditionsClicked() {
        setState {
            state.copy(openTermsUrlEvent = ConsumableEvent(getTermsAndConditionsUrl()))
        }
    }

    /**
     * The single entry point for UI events. Every state change goes through the private handlers
     * above.
     */
    override fun onEvent(event: FawazeerDescriptionEvent) {
        when (event) {
            is FawazeerDescriptionEvent.IdleState -> initData()
            is FawazeerDescriptionEvent.ContinueClicked -> onAgreeClicked()
            is FawazeerDescriptionEvent.AcceptTermsCheckBoxClicked -> onTermsAndConditionsClicked()
            is FawazeerDescriptionEvent.RetryClicked -> onTermsAndConditionsCheckClicked()
        }
    }
}
