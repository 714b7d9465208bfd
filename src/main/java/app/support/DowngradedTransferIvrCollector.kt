/*
 * Collects IVR container events for the downgraded local transfer summary screen and routes each
 * one to the fragment's view model or its IVR controller.
 */
package app.support

import kotlinx.coroutines.flow.FlowCollector
import sa.com.brasafen.ui.downgradedusers.view.localtransfersummary.DowngradedLocalTransferSummaryFragment
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.IvrContainerEvents

class DowngradedTransferIvrCollector(
    private val fragment: DowngradedLocalTransferSummaryFragment
) : FlowCollector<IvrContainerEvents> {

    override suspend fun emit(value: IvrContainerEvents) {
        handleEvents(value)
    }

    /**
     * Each event field is optional and goes through consumeIfAvailable; all three are checked
     * independently, so one emission can trigger several actions.
     */
    private fun handleEvents(events: IvrContainerEvents) {
        events.inquiryIvrEvent?.consumeIfAvailable { dispatchSecondaryEvent(fragment, it) }
        events.ivrDismissedEvent?.consumeIfAvailable { dismissIvr(fragment, it) }
        events.requestAnotherCallEvent?.consumeIfAvailable { dispatchPrimaryEvent(fragment, it) }
    }

    private fun dispatchPrimaryEvent(fragment: DowngradedLocalTransferSummaryFragment, i: Int) {
        fragment.viewModel.onEvent(DefaultState.instance)
    }

    private fun dispatchSecondaryEvent(fragment: DowngradedLocalTransferSummaryFragment, i: Int) {
        fragment.viewModel.onEvent(EmptyDirectBuf.INSTANCE)
    }

    private fun dismissIvr(fragment: DowngradedLocalTransferSummaryFragment, i: Int) {
        // Dismissal only closes the controller and sends no view model event.
        fragment.ivrController.dismiss()
    }
}
