/*
 * Retrofit callback that turns a search request's outcome into CommonSelectorSearchResponseEvent
 * posts on the SearchService. A successful response posts its body as a list, and a failed call
 * posts the throwable. An unsuccessful response goes to handleErrorResponse together with a
 * handler that calls searchDistricts with the stored requestName and resultKey.
 */
package app.support;

import androidx.arch.core.util.Function;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResponseCallback implements Callback {

    final SearchService presenter;

    final String requestName;
    final String resultKey;

    ResponseCallback(SearchService presenter, String requestName, String resultKey) {
        this.presenter = presenter;
        this.requestName = requestName;
        this.resultKey = resultKey;
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // Any call failure is posted as an error under CommonSelectorSearchResponseEvent.
        presenter.postThrowableEvent(throwable, CommonSelectorSearchResponseEvent.class);
    }

    /**
     * Ignores its argument and always returns null; its only effect is the searchDistricts call.
     */
    private Object reportError(String requestName, String resultKey, Object o) {
        presenter.searchDistricts(requestName, resultKey);
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(Call call, Response response) {

        if(response.isSuccessful()) {
            // isSuccessful covers HTTP 2xx statuses; the body is cast to a raw List without a
            // check.
            presenter.postEvent(new CommonSelectorSearchResponseEvent(((List)response.body())), CommonSelectorSearchResponseEvent.class);
        } else {
            Function<Object, Object> errorHandler = o -> reportError(requestName, resultKey, o);
            presenter.handleErrorResponse(response, CommonSelectorSearchResponseEvent.class, errorHandler);
        }
    }
}
