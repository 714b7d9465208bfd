/*
 * Applies a returned TransactionList to the CustomerStore, then forwards the same payload to an
 * optional next callback. Payloads without a value are dropped, so the next callback is not told
 * about them.
 */
package app.support;

import io.swagger.client.model.TransactionList;

public class TransactionListCallback2 extends ResultCallback {

    final CustomerStore store;
    final ResultCallback delegate;

    TransactionListCallback2(CustomerStore store, ResultCallback delegate) {
        this.store = store;
        this.delegate = delegate;
    }

    @Override
    public void onResult(Payload p) {
        if (!p.isValueSet()) return;
        Object value = p.getValue();
        TransactionList tl = (TransactionList) value;
        CustomerStore.applyPendingTransaction(store, tl);
        if (delegate != null) {
            delegate.onResult(p);
        }
    }
}
