/*
 * Handles the result of a collect request. A successful response is posted as an event and turns
 * the application toggle on. A transport failure is posted as a throwable event. Any other
 * response goes to the client's error handling, together with a callback that can send the same
 * request again.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CollectEidyaDtoResponse;
import io.swagger.client.model.CollectEidyaRequest;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for the collect Eidya request.
 */
public class CollectEidyaCallback3 implements Callback {
    final EidyaApiClient listener;
    final CollectEidyaRequest request;

    CollectEidyaCallback3(EidyaApiClient listener, CollectEidyaRequest request) {
        this.listener = listener;
        this.request = request;
    }

    /**
     * Handed to the error handler as a Function. It ignores its argument, sends the stored request
     * again through the client and returns null.
     */
    private Object resubmit(CollectEidyaRequest request, Object arg) {
        listener.collectEidya(request);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, CollectEidyaException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            listener.postEvent(new CollectEidyaException((CollectEidyaDtoResponse) response.body()), CollectEidyaException.class);
            // Runs only after the success event has been posted.
            MainApplication.getInstance().onToggle(true);
        } else {
            CollectEidyaRequest request = this.request;
            CollectEidyaCallback3 callback = this;
            Function onRefresh = (arg) -> callback.resubmit(request, arg);
            listener.handleErrorResponse(response, CollectEidyaException.class, onRefresh);
        }
    }
}
