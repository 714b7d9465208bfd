/*
 * Retrofit callback for a list lookup. A successful response posts a SelectItemListOption that
 * wraps the list body, and a transport failure posts the throwable. A non-successful response goes
 * to handleErrorResponse along with a function that calls fetchByTerm with the stored requestTag
 * when invoked.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CityByIdCallback implements Callback {

    final SearchService callbackHandler;
    final String requestTag;

    CityByIdCallback(SearchService callbackHandler, String requestTag) {
        this.callbackHandler = callbackHandler;
        this.requestTag = requestTag;
    }

    /**
     * Ignores its second argument and always returns null; its only effect is the fetchByTerm call
     * with the given tag.
     */
    private Object logMessage(String tag, Object unused) {
        this.callbackHandler.fetchByTerm(tag);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.callbackHandler.postThrowableEvent(t, SelectItemListOption.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            callbackHandler.postEvent(new SelectItemListOption((List) response.body()), SelectItemListOption.class);
        } else {
            final String finalTag = this.requestTag;
            // Captures the tag in a local so the function, whenever handleErrorResponse invokes
            // it, fetches with the same term as the original request.
            Function errorFunction = (result) -> CityByIdCallback.this.logMessage(finalTag, result);
            callbackHandler.handleErrorResponse(response, SelectItemListOption.class, errorFunction);
        }
    }
}
