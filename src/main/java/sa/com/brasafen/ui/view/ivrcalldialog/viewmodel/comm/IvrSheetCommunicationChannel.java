package sa.com.brasafen.ui.view.ivrcalldialog.viewmodel.comm;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Exposes sheet events as a StateFlow, with one post method per sheet event plus a new-sheet
 * notification.
 */
public interface IvrSheetCommunicationChannel {
    StateFlow<IvrSheetEvents> getSheetEventsFlow();

    void onNewSheet();

    void postIvrDismissedEvent();

    void postIvrInquiryEvent();

    void postRequestAnotherCallEvent();
}
