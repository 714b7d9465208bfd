package app.support;

public class ForwardingResultCallback extends ResultCallback9 {

    final CustomerStore store;
    final ResultCallback9 delegate;

    ForwardingResultCallback(CustomerStore store, ResultCallback9 delegate) {
        this.store = store;
        this.delegate = delegate;
    }

    @Override
    public void onResult(Payload response) {
        // Only the presence of a value matters. It triggers a customer init reload, with the
        // result passed to the delegate.
        if (response.isValueSet()) {
            this.store.loadCustomerInit(this.delegate);
        }
    }
}
