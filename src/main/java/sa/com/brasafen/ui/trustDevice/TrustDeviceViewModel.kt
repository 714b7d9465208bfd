/*
 * Drives the device-trust screen: each event sent to onEvent either starts one use-case flow or
 * sets a one-off flag in TrustingRegistrationState. Most request flows share one pattern: onStart
 * sets delta true, onEach stores the result and sets delta false, and catch sets delta false and
 * records a mapped failure. settings is the shared state between them: the IVR, re-request and
 * Nafath calls read its referenceNumber, falling back to a StringTable entry when it is null.
 * navigateToNextAction then picks a route from its nextAction, so a call that stores settings
 * should run before these.
 */
package sa.com.brasafen.ui.trustDevice

import androidx.lifecycle.viewModelScope
import app.support.ConsumableEvent
import app.support.DeviceUnregisterer
import app.support.DeviceVerifier
import app.support.DismissIvrEvent
import app.support.StcErrorMapper
import app.support.FlowHolder3
import app.support.IEvent
import app.support.InquiryIVREvent
import app.support.IvrInquiryUseCase
import app.support.IvrReRequestUseCase
import app.support.NafathDeviceVerifier
import app.support.NavigateToFailedScreenEvent
import app.support.NavigateToHomeEvent
import app.support.NavigateToRegisterScreenEvent
import app.support.ReRequestIVREvent
import app.support.StartupFlowProvider
import app.support.StringTable
import app.support.TrustingRegistrationState
import app.support.UnregisterDeviceEvent
import app.support.UnregisterEvent
import app.support.VerifyDeviceEvent
import app.support.VerifyTrustingNafathWithReferenceEvent
import app.support.ErrorLogger2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sa.com.brasafen.core.presentation.MVIViewModel
import sa.com.brasafen.data.features.trusting.domain.entities.IVRSettings
import sa.com.brasafen.data.features.trusting.domain.entities.NextAction
import sa.com.brasafen.data.features.trusting.domain.entities.RegisterDeviceSettings
import sa.com.brasafen.data.features.trusting.domain.usecase.UnregisterDeviceFlow

/**
 * Each use case is called only from its matching private method. ioDispatcher runs every operator
 * placed before flowOn, including the setState calls inside onStart, onEach and catch.
 */
class TrustDeviceViewModel(
    private val inquiryIVRuseCase: IvrInquiryUseCase,
    private val verifyDeviceUseCase: DeviceVerifier,
    private val reRequestIVRUseCase: IvrReRequestUseCase,
    private val verifyTrustingNafathUseCase: NafathDeviceVerifier,
    private val unregisterDeviceUseCase: DeviceUnregisterer,
    private val unregisterUseCase: FlowHolder3,
    val deleteRegisterKeyPairUseCase: StartupFlowProvider,
    private val ioDispatcher: CoroutineDispatcher
) : MVIViewModel<TrustingRegistrationState, IEvent>(TrustingRegistrationState()) {

    /**
     * Only hides the IVR prompt; unlike handleInquiryNewStatus, it never triggers navigation.
     */
    private fun dismissIvr() {
        setState { copy(dismissIvr = ConsumableEvent(Unit)) }
    }

    /**
     * Decides what follows an IVR inquiry. With an IVR next action, only ACCEPTED or REJECTED
     * act; any other status, including null, leaves the IVR prompt open. Any other next action
     * dismisses the prompt and moves on.
     */
    fun handleInquiryNewStatus(it: RegisterDeviceSettings) {
        // Example: nextAction IVR with status PENDING sets nothing, so a later InquiryIVREvent can
        // check again. nextAction NAFATH sets dismissIvr and then, through navigateToNextAction,
        // nafathNextAction.
        if (it.nextAction == NextAction.IVR) {
            when (it.ivrSettings?.ivrCallStatus) {
                IVRSettings.IVRStatusEnum.ACCEPTED -> {
                    setState {
                        copy(dismissIvr = ConsumableEvent(Unit))
                    }
                    // navigateToNextAction reads state.settings, not this argument. inquiryIVR
                    // stores this same value just before calling here, so nextAction is still IVR
                    // and ivrNextAction is what gets set.
                    navigateToNextAction()
                }

                IVRSettings.IVRStatusEnum.REJECTED -> {
                    setState {
                        copy(
                            dismissIvr = ConsumableEvent(Unit),
                            navigateToFailedScreen = ConsumableEvent(Unit)
                        )
                    }
                }

                else -> {}
            }
        } else {
            setState { copy(dismissIvr = ConsumableEvent(Unit)) }
            navigateToNextAction()
        }
    }

    private fun inquiryIVR() {
        safeJobCall(null) {
            // Unlike the other requests, this one never touches delta, and its catch only logs. A
            // failed inquiry therefore sets no failure and leaves the prompt as it was.
            inquiryIVRuseCase.inquireIvr(state.settings?.referenceNumber ?: StringTable.get(77199))
                .onStart {

                }
                .onEach {
                    setState {
                        // Settings are stored before handleInquiryNewStatus runs, so its
                        // navigateToNextAction call routes on the fresh nextAction.
                        copy(settings = it)
                    }
                    handleInquiryNewStatus(it)
                }
                .catch {
                    ErrorLogger2.logError(it)
                }
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    /**
     * Like navigateToHome and navigateToRegisterScreen, this only sets a flag and makes no
     * request.
     */
    private fun navigateToFailedScreen() {
        setState {
            copy(navigateToFailedScreen = ConsumableEvent(Unit))
        }
    }

    private fun navigateToHome() {
        setState { copy(navigateToHome = ConsumableEvent(Unit)) }
    }

    /**
     * Sets nothing when settings is null or nextAction is NONE. Otherwise it maps IVR, NAFATH and
     * HOME to their own flag rather than navigating itself.
     */
    fun navigateToNextAction() {
        state.settings?.let {
            when (it.nextAction) {
                NextAction.IVR -> {
                    setState {
                        copy(ivrNextAction = ConsumableEvent(Unit))
                    }
                }

                NextAction.NAFATH -> {
                    setState {
                        copy(nafathNextAction = ConsumableEvent(Unit))
                    }
                }

                NextAction.HOME -> {
                    setState {
                        copy(homeNextAction = ConsumableEvent(Unit))
                    }
                }

                NextAction.NONE -> {}
            }
        }
    }

    private fun navigateToRegisterScreen() {
        setState {
            copy(navigateToRegisterScreen = ConsumableEvent(Unit))
        }
    }

    private fun reRequestIVR() {
        // Every request method here passes the same delta reset as the first argument to
        // safeJobCall.
        safeJobCall({ setState { copy(delta = false) } }) {
            reRequestIVRUseCase.requestIvr(state.settings?.referenceNumber ?: StringTable.get(77209))
                .onStart {
                    setState { copy(delta = true) }
                }
                .onEach {
                    // The ivrReRequested flag and the replaced settings arrive in one update. No
                    // navigateToNextAction call follows.
                    setState { copy(delta = false, ivrReRequested = ConsumableEvent(Unit), settings = it) }
                }
                .catch {
                    ErrorLogger2.logError(it)
                    setState { copy(delta = false, failure = StcErrorMapper.toFailure(it)) }
                }
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun unregister() {
        safeJobCall({ setState { copy(delta = false) } }) {
            // flatMapLatest switches to refreshFlow for each unregister emission and cancels a
            // refresh still running when a newer emission arrives.
            unregisterUseCase.getFlow()
                .onStart {
                    setState { copy(delta = true) }
                }
                // once unregistered, remove the stored registration key pair
                .flatMapLatest { deleteRegisterKeyPairUseCase.refreshFlow() }
                .onEach {
                    // Runs for each refreshFlow emission, not for the unregister result itself.
                    setState { copy(delta = false, unregistered = ConsumableEvent(Unit)) }
                }
                .catch {
                    // Errors from either the unregister flow or the key-pair refresh land here.
                    // Unlike the sibling methods, this catch does not log.
                    setState { copy(delta = false, failure = StcErrorMapper.toFailure(it)) }
                }
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun unregisterDevice() {
        safeJobCall({ setState { copy(delta = false) } }) {
            unregisterDeviceUseCase(UnregisterDeviceFlow.DeleteDeviceFlow)
                .onStart {
                    setState { copy(delta = true) }
                }
                .onEach {
                    // A null emission still sets unregisterResult, carrying null. settings is not
                    // updated here, so the next call routes on the nextAction from the last
                    // verify, inquiry or Nafath result.
                    setState { copy(delta = false, unregisterResult = ConsumableEvent(it?.result)) }
                    navigateToNextAction()
                }
                .catch {
                    ErrorLogger2.logError(it)
                    setState { copy(delta = false, failure = StcErrorMapper.toFailure(it)) }
                }
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun verifyDevice() {
        safeJobCall({ setState { copy(delta = false) } }) {
            verifyDeviceUseCase.verifyDevice()
                .onStart {
                    setState { copy(delta = true) }
                }
                .onEach {
                    setState { copy(delta = false, settings = it) }
                    // PENDING overrides nextAction. For example, nextAction HOME with status
                    // PENDING still sets ivrNextAction and never homeNextAction.
                    if (it.ivrSettings?.ivrCallStatus == IVRSettings.IVRStatusEnum.PENDING) {
                        setState {
                            copy(ivrNextAction = ConsumableEvent(Unit))
                        }
                    } else {
                        navigateToNextAction()
                    }
                }
                .catch {
                    ErrorLogger2.logError(it)
                    setState { copy(delta = false, failure = StcErrorMapper.toFailure(it)) }

                }
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)
        }
    }

    private fun verifyTrustingNafath(value: String) {
        safeJobCall({ setState { copy(delta = false) } }) {
            // The user-supplied value is sent with the stored reference. The returned settings
            // replace the old ones before navigateToNextAction reads them.
            verifyTrustingNafathUseCase.verifyNafath(state.settings?.referenceNumber ?: StringTable.get(77223), value)
                .onStart {
                    setState { copy(delta = true) }
                }
                .onEach {
                    setState {
                        copy(
                            delta = false, settings = it)
                    }
                    navigateToNextAction()

                }
                .catch {
                    ErrorLogger2.logError(it)
                    setState { copy(delta = false, failure = StcErrorMapper.toFailure(it)) }
                }
                .flowOn(ioDispatcher)
                .launchIn(viewModelScope)

        }
    }

    /**
     * Object events are matched by equality, while VerifyTrustingNafathWithReferenceEvent is
     * matched by type so its value can be read. Any other IEvent falls through with no effect.
     */
    override fun onEvent(event: IEvent) {
        when (event) {
            InquiryIVREvent -> {
                inquiryIVR()
            }

            ReRequestIVREvent -> {
                reRequestIVR()
            }

            VerifyDeviceEvent -> {
                verifyDevice()
            }
    

            is VerifyTrustingNafathWithReferenceEvent -> {
                verifyTrustingNafath(event.value)
            }
            

            NavigateToHomeEvent -> {
                navigateToHome()
            }

            NavigateToFailedScreenEvent -> {
                navigateToFailedScreen()
            }

            DismissIvrEvent -> {
                dismissIvr()
            }

            NavigateToRegisterScreenEvent -> {
                navigateToRegisterScreen()
            }

            UnregisterDeviceEvent -> {
                unregisterDevice()
            }

            UnregisterEvent -> {
                unregister()
            }
        }
    }
}
