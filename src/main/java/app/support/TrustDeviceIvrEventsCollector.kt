/*
 * Forwards IVR container events to the trust-device fragment's view model. For each emission, the
 * inquiry, dismissed and request-another-call fields are checked in that order. Each non-null
 * field goes to consumeIfAvailable with a callback that sends the matching view-model event.
 */
package app.support

import sa.com.brasafen.ui.trustDevice.ui.TrustDeviceFragment
import sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm.IvrContainerEvents
import kotlinx.coroutines.flow.FlowCollector

class TrustDeviceIvrEventsCollector(private val trustDeviceFragment: TrustDeviceFragment) : FlowCollector<IvrContainerEvents> {

    override suspend fun emit(value: IvrContainerEvents) {
        // Null fields are skipped, so one emission can lead to none, some or all three view-model
        // events.
        value.inquiryIvrEvent?.consumeIfAvailable { data: Int ->
            sendInquiryEvent(trustDeviceFragment, data)
        }
        value.ivrDismissedEvent?.consumeIfAvailable { data: Int ->
            sendIvrDismissedEvent(trustDeviceFragment, data)
        }
        value.requestAnotherCallEvent?.consumeIfAvailable { data: Int ->
            sendRequestAnotherCallEvent(trustDeviceFragment, data)
        }
    }

    /**
     * The Int payload is ignored here and in both helpers below; only the event type reaches the
     * view model.
     */
    private fun sendInquiryEvent(instance: TrustDeviceFragment, data: Int) {
        instance.viewModel.onEvent(InquiryIVREvent)
    }

    private fun sendRequestAnotherCallEvent(instance: TrustDeviceFragment, data: Int) {
        instance.viewModel.onEvent(ReRequestIVREvent)
    }

    private fun sendIvrDismissedEvent(instance: TrustDeviceFragment, data: Int) {
        instance.viewModel.onEvent(DismissIvrEvent)
    }
}
