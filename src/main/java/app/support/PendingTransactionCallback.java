package app.support;

import io.swagger.client.model.TransactionList;

/**
 * The pending-transactions fetch hands its list here: it becomes the session's pending list
 * before the caller's callback gets it.
 */
public class PendingTransactionCallback extends ResultCallback {

    final SessionManager sessionManager;
    final ResultCallback delegate;

    PendingTransactionCallback(SessionManager sessionManager, ResultCallback delegate) {
        this.sessionManager = sessionManager;
        this.delegate = delegate;
    }

    @Override
    public void onResult(Payload payload) {
        if (payload.getValue() instanceof TransactionList) {
            SessionManager.applyPendingTransaction(this.sessionManager, (TransactionList) payload.getValue());
        }
        if (this.delegate != null) {
            this.delegate.onResult(payload);
        }
    }
}
