/*
 * Exposes two StateFlows, one of container events and one of sheet events, through the two channel
 * interfaces it implements. Each flow holds one immutable snapshot whose fields are
 * ConsumableEvent wrappers, so a post replaces a single field and keeps the rest. onNewSheet
 * resets both snapshots to all-null.
 */
package sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm

import androidx.lifecycle.ViewModel
import app.support.ConsumableEvent
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class IvrCommViewModel : ViewModel(),
    IvrContainerCommunicationChannel, IvrSheetCommunicationChannel {

    private val containerEventsMutableFlow = MutableStateFlow(IvrContainerEvents())

    /**
     * Read-only view, so collectors cannot write to the flow.
     */
    private val containerEventsFlow: StateFlow<IvrContainerEvents> = containerEventsMutableFlow

    override fun getContainerEventsFlow(): StateFlow<IvrContainerEvents> {
        return containerEventsFlow
    }

    private val sheetEventsMutableFlow = MutableStateFlow(IvrSheetEvents())

    private val sheetEventsFlow: StateFlow<IvrSheetEvents> = sheetEventsMutableFlow

    override fun getSheetEventsFlow(): StateFlow<IvrSheetEvents> {
        return sheetEventsFlow
    }

    override fun onNewSheet() {
        // Positional nulls clear every field; a StateFlow replays its current value to new
        // collectors, so this keeps earlier events from reaching them.
        containerEventsMutableFlow.update { it.copy(null, null, null) }
        sheetEventsMutableFlow.update { it.copy(null) }
    }

    override fun postAnotherCallRequested(args: CallRequestedArgs) {
        // update retries its copy atomically, so concurrent posts to one flow do not overwrite
        // each other.
        sheetEventsMutableFlow.update { it.copy(anotherCallRequestedEvent = ConsumableEvent(args)) }
    }

    override fun postIvrDismissedEvent() {
        containerEventsMutableFlow.update {
            it.copy(ivrDismissedEvent = ConsumableEvent(Random(100).nextInt()))
        }
    }

    override fun postIvrInquiryEvent() {
        containerEventsMutableFlow.update {
            it.copy(inquiryIvrEvent = ConsumableEvent(Random(100).nextInt()))
        }
    }

    override fun postRequestAnotherCallEvent() {
        containerEventsMutableFlow.update {
            it.copy(requestAnotherCallEvent = ConsumableEvent(Random(100).nextInt()))
        }
    }

}
