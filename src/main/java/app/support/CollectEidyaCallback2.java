package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CollectEidyaResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * On a successful response, the body is posted wrapped in SentEidyaResponseEvent. An HTTP error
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
            listener.postEvent(new SentEidyaResponseEvent((CollectEidyaResponse) response.body()), SentEidyaResponseEvent.class);
        } else {
            listener.handleErrorResponse(response, SentEidyaResponseEvent.class, b -> retryWithIds(firstId, secondId, b));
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
        listener.postThrowableEvent(t, SentEidyaResponseEvent.class);
    }
}
