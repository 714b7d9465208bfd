package sa.com.brasafen.ui.fawazeer.description

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import app.support.AgreeToFawazeerTermsUseCase
import app.support.ConsumableEvent
import app.support.ContinueEvent
import app.support.IdleState
import app.support.IdleState2
import app.support.InitEvent
import app.support.RetryEvent
import app.support.SessionManager
import app.support.StringTable
import app.support.ViewState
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
) : MVIViewModel<IdleState, ViewState<FawazeerDashboardArgs, FawazeerDescriptionArgs>>(
    ViewState()
) {

    val args = FawazeerRoute.Description.parseArguments(savedStateHandle)

    /**
     * The progress flag is cleared before the call and set on start. Both the success and error
     * paths clear it again, so it is false once the flow ends.
     */
    private fun agreeToTerms() = safeJobCall(
        preCallback = {
            setState { state.copy(visible = false) }
        },
        callback = {
            agreeToFawazeerTermsUseCase.execute()
                .onStart { setState { state.copy(visible = true) } }
                .onEach {
                    // Success emits a one-shot event carrying the banner URLs from this screen's
                    // arguments, with fromDescription = true.
                    setState {
                        state.copy(
                            secondary = ConsumableEvent(
                                FawazeerDashboardArgs(
                                    leaderboardBannerArUrl = args.leaderboardBannerArUrl,
                                    leaderboardBannerEnUrl = args.leaderboardBannerEnUrl,
                                    fromDescription = true
                                )
                            ),
                            visible = false
                        )
                    }
                }
                .catch { error ->
                    setState {
                        // Upstream failures become a one-shot error event instead of ending the
                        // launched job with an exception.
                        state.copy(
                            visible = false,
                            tertiary = ConsumableEvent(error.toStcError())
                        )
                    }
                }
                .flowOn(dispatcher)
                .launchIn(viewModelScope)
        }
    )

    /**
     * The Arabic URL is used only when the stored token equals the decoded constant. Any other
     * value falls back to the English URL.
     */
    private fun getTermsAndConditionsUrl() =
        if (sessionManager.readStoredToken() == StringTable.decode(53129)) {
            args.termsAndConditionsArUrl
        } else {
            args.termsAndConditionsEnUrl
        }

    private fun initData() {
        // secondaryVisible follows isTeaser, and onTermsAndConditionsCheckClicked later reads it.
        setState {
            state.copy(
                enabled = true,
                secondaryVisible = args.isTeaser
            )
        }
    }

    private fun onAgreeClicked() {
        // In teaser mode, agreeing makes no call and only emits the primary one-shot event.
        if (args.isTeaser) {
            setState { state.copy(primary = ConsumableEvent(Unit)) }
        } else {
            agreeToTerms()
        }
    }

    private fun onTermsAndConditionsCheckClicked() {
        setState {
            state.copy(primaryVisible = !it.secondaryVisible)
        }
    }

    private fun onTermsAndConditionsClicked() {
        setState {
            state.copy(tertiaryVisible = ConsumableEvent(getTermsAndConditionsUrl()))
        }
    }

    override fun onEvent(event: IdleState) {
        when (event) {
            is IdleState2 -> initData()
            is ContinueEvent -> onAgreeClicked()
            is InitEvent -> onTermsAndConditionsClicked()
            is RetryEvent -> onTermsAndConditionsCheckClicked()
        }
    }
}
