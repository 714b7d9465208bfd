package app.support;

import androidx.arch.core.util.Function;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to one request of a repository whose result goes to the caller's callback: the body,
 * or the failure or error response through the repository's error handling, with retry as the
 * action that sends the request again.
 */
public class ResultDeliveryCallback implements Callback {
    final BaseApiRepository repository;
    final ResultCallback callback;
    final Function<Object, Object> retry;

    ResultDeliveryCallback(BaseApiRepository repository, ResultCallback callback, Function<Object, Object> retry) {
        this.repository = repository;
        this.callback = callback;
        this.retry = retry;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        repository.deliverFailure(callback, t);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            repository.deliverSuccess(callback, response.body());
        } else {
            repository.handleResponseError(callback, response, retry);
        }
    }
}
