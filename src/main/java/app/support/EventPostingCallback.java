package app.support;

import androidx.arch.core.util.Function;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to one request of a repository whose result goes out as an event: a successful response
 * is turned into the event (toEvent) and posted under eventClass; a failure or an error response
 * goes to the repository's error handling under the same class, with retry as the action that
 * sends the request again.
 */
public class EventPostingCallback implements Callback {
    final BaseApiRepository repository;
    final Class eventClass;
    final Function<Object, Object> toEvent;
    final Function<Object, Object> retry;

    EventPostingCallback(BaseApiRepository repository, Class eventClass, Function<Object, Object> toEvent,
            Function<Object, Object> retry) {
        this.repository = repository;
        this.eventClass = eventClass;
        this.toEvent = toEvent;
        this.retry = retry;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        repository.postThrowableEvent(t, eventClass);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            repository.postEvent(toEvent.apply(response), eventClass);
        } else {
            repository.handleErrorResponse(response, eventClass, retry);
        }
    }
}
