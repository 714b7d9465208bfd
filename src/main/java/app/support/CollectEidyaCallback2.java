package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CollectEidyaResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * On a successful response, the body is posted wrapped in CollectEidyaException2. An HTTP error
 * goes to handleErrorResponse with a retry, and a transport failure posts the throwable under the
 * same event class.
 */
public class CollectEidyaCallback2 implements Callback {

    final EidyaApiClient listener;
    final Integer firstId, secondId;

    CollectEidyaCallback2(EidyaApiClient listener, Integer firstId, Integer secondId) {
        this.listener = listener;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            listener.postEvent(new CollectEidyaException2((CollectEidyaResponse) response.body()), CollectEidyaException2.class);
        } else {
            listener.handleErrorResponse(response, CollectEidyaException2.class, b -> retryWithIds(firstId, secondId, b));
        }
    }

    /**
     * The retry repeats fetchRange with the same two ids this callback was built with. It returns
     * null because the function has no result to give.
     */
    private Object retryWithIds(Integer firstId, Integer secondId, Object b) {
        listener.fetchRange(firstId, secondId);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, CollectEidyaException2.class);
    }
}
