/*
 * Retrofit callback that turns each outcome into an AppSessionManager event typed as
 * ContactsException. A successful response posts the body cast to List, a transport failure posts
 * the throwable, and an error response goes to handleErrorResponse with a function that removes
 * the requested item.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreViewsCallback implements Callback {
    final AppSessionManager delegate;

    final Integer requestId;

    StoreViewsCallback(AppSessionManager delegate, Integer requestId) {
        this.delegate = delegate;
        this.requestId = requestId;
    }

    private Object releaseOnResult(Integer v, Object v1) {
        delegate.removeItem(v);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        delegate.postThrowableEvent(t, ContactsException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List responseObject = (List) response.body();
            delegate.postEvent(new ContactsException(responseObject), ContactsException.class);
        } else {
            final Integer v = requestId;
            final StoreViewsCallback self = this;
            // The function captures requestId, so whatever argument handleErrorResponse passes, it
            // removes that item and returns null.
            final Function fn = v1 -> self.releaseOnResult(v, v1);
            delegate.handleErrorResponse(response, ContactsException.class, fn);
        }
    }
}
