/*
 * Retrofit callback that posts a successful body as a ListResponse event, posts a transport
 * failure as a throwable event for ListResponse, and hands an error response to the client
 * together with reload as the retry action.
 */
package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollectEidyaPrizesCallback implements Callback {

    final EidyaApiClient handler;

    CollectEidyaPrizesCallback(EidyaApiClient handler) {
        this.handler = handler;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        handler.postThrowableEvent(t, ListResponse.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            handler.postEvent(new ListResponse((List) response.body()), ListResponse.class);
        } else {
            handler.handleErrorResponse(response, ListResponse.class, this::reload);
        }
    }

    /**
     * Ignores its argument, calls fetchSummary on the client and returns null.
     */
    private Object reload(Object ex) {
        handler.fetchSummary();
        return null;
    }
}
