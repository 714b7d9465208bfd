/*
 * Handles the result of the cancel call for EidyaRepository and posts every outcome under the
 * EidyasResponseError event type. A success wraps the response body. An error response goes to
 * handleErrorResponse with a retry that calls cancelEidya again, and a failure posts the
 * throwable.
 */
package app.support;

import io.swagger.client.model.IncomingEidyasResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EidyaCancelCallback implements Callback<IncomingEidyasResponse> {

    EidyaCancelCallback(EidyaRepository e) {
        this.target = e;
    }

    final EidyaRepository target;

    private Object onRetry(Object o) {
        target.cancelEidya();
        return null;
    }


    @Override
    public void onFailure(Call<IncomingEidyasResponse> call, Throwable t) {
        target.postThrowableEvent(t, EidyasResponseError.class);
    }

    @Override
    public void onResponse(Call<IncomingEidyasResponse> call, Response<IncomingEidyasResponse> response) {
        if (response.isSuccessful()) {
            IncomingEidyasResponse eidyasResponse = response.body();
            // The body is wrapped as it is; a null body is not checked here.
            target.postEvent(new EidyasResponseError(eidyasResponse), EidyasResponseError.class);
        } else {
            target.handleErrorResponse(response, EidyasResponseError.class, o -> onRetry(o));
        }

    }
}
