/*
 * Routes the result of the status fetch for EidyaRepository into ResponseException events. A
 * success wraps the body. An error response is passed to handleErrorResponse with a retry that
 * calls fetchStatus again, and a network failure posts the throwable.
 */
package app.support;

import io.swagger.client.model.MyEidyasResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EidyaStatusCallback implements Callback<MyEidyasResponseObject> {

    EidyaStatusCallback(EidyaRepository e) {
        this.target = e;
    }

    final EidyaRepository target;

    private Object onRetry(Object o) {
        target.fetchStatus();
        return null;
    }

    @Override
    public void onFailure(Call<MyEidyasResponseObject> call, Throwable t) {
        target.postThrowableEvent(t, ResponseException.class);
    }

    @Override
    public void onResponse(Call<MyEidyasResponseObject> call, Response<MyEidyasResponseObject> response) {
        if (response.isSuccessful()) {
            // The body is passed on without a null check.
            target.postEvent(new ResponseException(response.body()), ResponseException.class);
        } else {
            target.handleErrorResponse(response, ResponseException.class, o -> onRetry(o));
        }
    }
}
