/*
 * Retrofit callback that posts ContactList2 events to the CustomerService. A failed call posts the
 * throwable, and a successful one wraps the response body list. An error response goes to
 * handleErrorResponse with a function that calls fetchLimits.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MostFrequentContactsCallback implements Callback {
    final CustomerService handler;

    MostFrequentContactsCallback(CustomerService handler) {
        this.handler = handler;
    }

    /**
     * Returns null after calling fetchLimits; the argument is not read.
     */
    private Object retryFetchLimits(Object obj) {
        this.handler.fetchLimits();
        return null;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call call, Throwable t) {
        this.handler.postThrowableEvent(t, ContactList2.class);
    }

    @Override // retrofit2.Callback
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List body = (List) response.body();
            this.handler.postEvent(new ContactList2(body), ContactList2.class);
        } else {
            Function function = obj -> retryFetchLimits(obj);
            this.handler.handleErrorResponse(response, ContactList2.class, function);
        }
    }
}
