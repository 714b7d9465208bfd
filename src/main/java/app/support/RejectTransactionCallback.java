/*
 * On success the event carries the isResult flag of the Successful body. An HTTP error goes to the
 * listener's error handler with the flag false and a retry that resubmits the same reject object.
 * A transport failure posts a throwable event.
 */
package app.support;

import io.swagger.client.model.MoneyRequestTransactionReject;
import io.swagger.client.model.Successful;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for a reject request. Success, error and failure are all reported to listener
 * as MoneyRequestRejectResponseEvent events.
 */
public class RejectTransactionCallback implements Callback {

    final MoneyRequestApi listener;
    /**
     * Kept so that a retry resends the same reject request object.
     */
    final MoneyRequestTransactionReject rejectRequest;

    RejectTransactionCallback(MoneyRequestApi listener, MoneyRequestTransactionReject rejectRequest) {
        this.listener = listener;
        this.rejectRequest = rejectRequest;
    }


    @Override
    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, MoneyRequestRejectResponseEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // A null body passes the cast but throws NullPointerException on isResult.
            listener.postEvent(
                    new MoneyRequestRejectResponseEvent(((Successful) response.body()).isResult()),
                    MoneyRequestRejectResponseEvent.class);
        } else {
            listener.handleErrorResponseWithFlag(response, false, MoneyRequestRejectResponseEvent.class, o -> {
                retrySubmitReject(rejectRequest, o);
                return null;
            });
        }
    }

    /**
     * Resends through the listener and returns null, so the lambda gives the error handler no
     * result.
     */
    private Object retrySubmitReject(MoneyRequestTransactionReject rejectRequest, Object o) {
        listener.submitReject(rejectRequest);
        return null;
    }
}
