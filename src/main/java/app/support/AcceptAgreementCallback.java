/*
 * Retrofit callback that turns a call's outcome into events on the CustomerService. A transport
 * failure becomes a throwable event, and a successful response becomes a ResponseEvent. An error
 * response goes to the handler's error path, together with a function that calls fetchTerms.
 */
package app.support;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AcceptAgreementCallback implements Callback {
    final CustomerService handler;

    AcceptAgreementCallback(CustomerService handler) {
        this.handler = handler;
    }

    /**
     * Returns null after calling fetchTerms; its argument is not read.
     */
    private Object resetHandler(Object ignore) {
        handler.fetchTerms();
        return null;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void onFailure(Call call, Throwable t) {
        handler.postThrowableEvent(t, ResponseEvent.class);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            handler.postEvent(new ResponseEvent(handler.isSuccessfulResponse(response)), ResponseEvent.class);
        } else {
            handler.handleErrorResponse(response, ResponseEvent.class, ignore -> resetHandler(ignore));
        }
    }
}
