/*
 * When a payload has a value, asks the SessionManager to load customer init data and hands it the
 * wrapped callback; otherwise it does nothing.
 */
package app.support;

public class ForwardingResultCallback extends ResultCallback {

    final SessionManager store;
    final ResultCallback delegate;

    ForwardingResultCallback(SessionManager store, ResultCallback delegate) {
        this.store = store;
        this.delegate = delegate;
    }

    @Override
    public void onResult(Payload response) {
        if (response.isValueSet()) {
            this.store.loadCustomerInit(this.delegate);
        }
    }
}
