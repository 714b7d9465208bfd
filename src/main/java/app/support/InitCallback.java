/*
 * Retrofit callback for the init request; both outcomes first clear the search service's loading
 * flag. On a successful response it marks the session not busy and hands the body to the session,
 * the application and the message store. It then posts a successful InitState. A network failure
 * posts the throwable under InitState. An unsuccessful response goes to handleErrorResponse with a
 * retry function that calls fetchOnce again.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.Init;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InitCallback implements Callback<Init> {
    final SearchService listener;

    InitCallback(SearchService connection) {
        this.listener = connection;
    }

    private Object retry(Object input) {
        this.listener.fetchOnce();
        return null;
    }

    @Override
    public void onFailure(Call<Init> call, Throwable t) {
        SearchService.setLoading(this.listener, false);
        this.listener.postThrowableEvent(t, InitState.class);
    }

    @Override
    public void onResponse(Call<Init> call, Response<Init> response) {
        SearchService.setLoading(this.listener, false);
        if (response.isSuccessful()) {
            SessionManager.getInstance().setBusy(false);

            Init body = response.body();
            SessionManager.getInstance().applyInit(body);
            MainApplication.getInstance().onInit(body);

            // A successful response can still have a null body. Messages are stored only when the
            // body exists, but applyInit and onInit receive it either way.
            if (body != null) {
                InitMessages.getInstance().putStrings(body.getMessages());
            }

            this.listener.postEvent(new InitState(true, body), InitState.class);
        } else {
            final InitCallback s = this;
            final Function retry = input -> s.retry(input);
            this.listener.handleErrorResponse(response, InitState.class, retry);
        }
    }
}
