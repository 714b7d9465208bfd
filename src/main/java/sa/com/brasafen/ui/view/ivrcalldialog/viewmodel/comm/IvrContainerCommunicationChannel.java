package sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes container events as a StateFlow and accepts a request for another call along with its
 * arguments.
 */
public interface IvrContainerCommunicationChannel {
    StateFlow<IvrContainerEvents> getContainerEventsFlow();

    void postAnotherCallRequested(CallRequestedArgs callRequestedArgs);
}
