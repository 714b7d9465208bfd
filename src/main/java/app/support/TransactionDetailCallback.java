/*
 * Routes the transaction detail call's Retrofit outcome to TransactionRepository. Success wraps
 * the TransactionDetail body in a TransactionDetailResponse event. An unsuccessful response goes
 * to handleErrorResponse with a fallback function, and a network or conversion failure becomes a
 * throwable event. All three use TransactionDetailResponse.class as the event type.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.TransactionDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionDetailCallback implements retrofit2.Callback {
    final String requestId;
    final TransactionRepository listener;

    TransactionDetailCallback(final TransactionRepository transactionRepository, String messageId) {
        listener = transactionRepository;
        this.requestId = messageId;
    }

    @Override
    public void onResponse(Call call, Response response) {

        if (response.isSuccessful()) {

            // The body is cast to TransactionDetail without a check, so a differently typed body
            // fails with ClassCastException.
            listener.postEvent(new TransactionDetailResponse((TransactionDetail) response.body()), TransactionDetailResponse.class);
        } else {
            String requestId = this.requestId;

            // The id is copied to a local before the lambda captures it. When applied, the
            // fallback calls fetchByAccount with that id, discards its input and returns null.
            Function<Object, Object> flusher = (v) -> handleFallback(requestId, v);

            listener.handleErrorResponse(response,TransactionDetailResponse.class, flusher);
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        listener.postThrowableEvent(throwable, TransactionDetailResponse.class);
    }

    private Object handleFallback(String stmtId, Object input) {
        {
            listener.fetchByAccount(stmtId);
            return null;
        }

    }
}
