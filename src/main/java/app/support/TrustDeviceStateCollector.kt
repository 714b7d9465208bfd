/*
 * Collects TrustingRegistrationState emissions and turns pending one-shot events into actions on
 * the fragment. These actions dismiss or show the IVR sheet, request another call, open Nafath, or
 * route to success, failure, register or home. emit just delegates to collectState, which checks
 * the events in a fixed order. A state carrying several events therefore runs their actions in
 * that order within one emission.
 */
package app.support

import io.swagger.client.model.CustomerStatus

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceDirections
import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceRoute
import sa.com.brasafen.ui.trustDevice.ui.TrustDeviceFragment
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrSheetArgs
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.IvrSheetSettings
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.CallRequestedArgs

class TrustDeviceStateCollector(private val fragment: TrustDeviceFragment) : FlowCollector<TrustingRegistrationState > {

    override suspend fun emit(value: TrustingRegistrationState) {
        collectState(value)
    }

    suspend fun collectState(state: TrustingRegistrationState) {


        // Dismissal is checked before the show event, so a state carrying both closes the current
        // sheet before showIvrSheet runs.
        state.dismissIvr?.consumeIfAvailable {
            dismissIvr(fragment,it)
        }

        state.nafathNextAction?.consumeIfAvailable {
            openNafath(fragment, it)
        }

        state.ivrNextAction?.consumeIfAvailable {
            showIvrSheet(fragment,state,it)
        }

        state.homeNextAction?.consumeIfAvailable {
            showRegisterSuccess(fragment,it)
        }

        state.navigateToFailedScreen?.consumeIfAvailable {
            showRegisterFailed(fragment,it)
        }

        state.navigateToRegisterScreen?.consumeIfAvailable {
            showRegisterDevice(fragment,it)
        }

        state.ivrReRequested?.consumeIfAvailable {
            requestAnotherCall(fragment,state,it)
        }

        state.navigateToHome?.consumeIfAvailable {
            navigateAfterFlow(fragment,it)
        }
    }

    private fun openNafath(fragment: TrustDeviceFragment,it: Any?){
        // Launches with the fragment's context, its nafathBundle, and the fragment itself as the
        // third argument.
        NafathLauncher.startNafath(fragment.requireContext(),fragment.nafathBundle,fragment)

    }

    private fun navigateAfterFlow(fragment: TrustDeviceFragment,it: Any?){
        // Picks the exit from the flow the fragment was opened with. REGISTER reports
        // RegistrationSuccess to the router. REGISTER_NEW_DEVICE and CHANGE_NUMBER restart into
        // MainActivity2 with the same required args. Any other status does nothing.
        when(fragment.args.flowStatus){
            CustomerStatus.FlowStatusEnum.REGISTER -> {
                fragment.router?.onResult(
                    TrustDeviceDirections.RegistrationSuccess(
                    fragment.args.mainActivityRequiredArgs
            ))

            }
            CustomerStatus.FlowStatusEnum.REGISTER_NEW_DEVICE,
            CustomerStatus.FlowStatusEnum.CHANGE_NUMBER -> {
                ContextProvider.restartActivity(
                    fragment.requireActivity(), fragment.args.mainActivityRequiredArgs, MainActivity2::class.java
                )
            }
        }
    }

    private fun showIvrSheet(
        fragment: TrustDeviceFragment,
        state: TrustingRegistrationState,
        it: Any?
    ) {

        fragment.ivrController.show(
            IvrSheetArgs(
                ivrSheetSettings = IvrSheetSettings(
                    waitingTimeSec = state.settings?.ivrSettings?.waitingTimeSec?.toLong() ?: 60L,
                    pollIntervalSec = state.settings?.ivrSettings?.pollIntervalSec?.toLong() ?: 10L,
                )
            )
        )
    }

    private fun showRegisterSuccess(fragment: TrustDeviceFragment,it: Any?){
        // router is nullable, so with no router set this result is dropped, as in the other route
        // methods.
        fragment.router?.onResult(TrustDeviceRoute.RegisterSuccessRoute())
    }

    private fun requestAnotherCall(
        fragment: TrustDeviceFragment,
        state: TrustingRegistrationState,
        it: Any?,
    ) {

        // Unlike showIvrSheet, no defaults are applied here, so missing settings reach
        // CallRequestedArgs as null.
        fragment.ivrController.postAnotherCallRequested(
            CallRequestedArgs(
                state.settings?.ivrSettings?.waitingTimeSec?.toLong(),
                state.settings?.ivrSettings?.pollIntervalSec?.toLong()
            )
        )

    }


    private fun dismissIvr(fragment: TrustDeviceFragment, it: Any?) {
        fragment.ivrController.dismiss()
    }

    private fun showRegisterDevice(fragment: TrustDeviceFragment,it: Any?){
        fragment.router?.onResult(TrustDeviceRoute.RegisterDeviceRoute())
    }

    private fun showRegisterFailed(fragment: TrustDeviceFragment,it: Any?){
        fragment.router?.onResult(TrustDeviceRoute.RegisterFailedRoute())
    }
}
