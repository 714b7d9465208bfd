/*
 * Turns the outcome of a cancel call into CancelResponseEvent postings on MoneyRequestApi.
 * Unsuccessful responses go to handleErrorResponseWithFlag with the flag false and a callback tied
 * to this requestId, so the error handling decides whether the cancel is sent again.
 */
package app.support;

import io.swagger.client.model.Successful;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoneyRequestCancelCallback implements Callback<Successful> {
    final MoneyRequestApi api;
    final String requestId;

    MoneyRequestCancelCallback(MoneyRequestApi api, String requestId) {
        this.api = api;
        this.requestId = requestId;
    }

    @Override // retrofit2.Callback
    public void onResponse(Call<Successful> call, Response<Successful> response) {
        // A successful response posts a CancelResponseEvent built from the body's isResult value.
        if (response.isSuccessful()) {
            this.api.postEvent(new CancelResponseEvent(response.body().isResult()), CancelResponseEvent.class);
            return;
        }
        // The id is copied to a local for the lambda; the lambda ignores its own result and
        // returns null.
        String str = this.requestId;
        this.api.handleErrorResponseWithFlag(response, false, CancelResponseEvent.class, response2 -> {
            cancelOnError(str, response2);
            return null;
        });
    }

    /**
     * Sends cancelRequest again with the same id; the response argument is not used.
     */
    private Object cancelOnError(String str, Object response) {
        this.api.cancelRequest(str);
        return null;
    }

    @Override // retrofit2.Callback
    public void onFailure(Call<Successful> call, Throwable t) {
        // Transport failures post a throwable event for the same CancelResponseEvent type.
        this.api.postThrowableEvent(t, CancelResponseEvent.class);
    }
}
