/*
 * Turns IVR dialog container events into view-model actions for the wallet confirmation screen.
 * Each emitted state is checked for dismiss, inquiry and request-another-call events, and each one
 * still available is consumed once and forwarded to the view model as an IvrActionState.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector

import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.IvrContainerEvents
import sa.com.brasafen.ui.wallet.confirmation.WalletConfirmationFragment
import sa.com.brasafen.ui.wallet.confirmation.viewmodel.IVRActions

class IvrEventsCollector(private val fragment: WalletConfirmationFragment) :
    FlowCollector<IvrContainerEvents> {

    override suspend fun emit(value: IvrContainerEvents) {
        // The three events are checked independently, so one emission can forward more than one
        // action, in this order.
        with(value) {
            ivrDismissedEvent?.consumeIfAvailable { fragment.dismiss() }
            inquiryIvrEvent?.consumeIfAvailable { fragment.checkCallStatus() }
            requestAnotherCallEvent?.consumeIfAvailable { fragment.requestAnotherCall() }
        }
    }

    private fun WalletConfirmationFragment.checkCallStatus() {
        viewModel.onEvent(IvrActionState(IVRActions.CHECK_CALL_STATUS))
    }

    private fun WalletConfirmationFragment.requestAnotherCall() {
        viewModel.onEvent(IvrActionState(IVRActions.REQUEST_ANOTHER_CALL))
    }

    private fun WalletConfirmationFragment.dismiss() {
        viewModel.onEvent(IvrActionState(IVRActions.DISMISS))
    }
}
