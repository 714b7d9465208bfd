/*
 * Handles the response to a money request transaction update. A successful body is posted as a
 * ValidateEvent. An error response goes to handleErrorResponse with a function that resends the
 * same transaction through updateTransaction.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.MoneyRequestTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoneyRequestUpdateCallback implements Callback {
    final MoneyRequestApi callback;
    final MoneyRequestTransaction transaction;

    MoneyRequestUpdateCallback(MoneyRequestApi callback, MoneyRequestTransaction transaction) {
        this.callback = callback;
        this.transaction = transaction;
    }

    /**
     * Ignores o and returns null only to satisfy Function; the resend itself happens inside
     * updateTransaction.
     */
    private Object resendTransaction(MoneyRequestTransaction transaction, Object o) {
        callback.updateTransaction(transaction);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // Transport failures are posted as an event under ValidateEvent.class.
        callback.postThrowableEvent(t, ValidateEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            BaseApiRepository repository = this.callback;
            repository.postEvent(new ValidateEvent((MoneyRequestTransaction) response.body()),
                    ValidateEvent.class);
        } else {
            MoneyRequestTransaction transaction = this.transaction;
            // Captures the transaction stored at construction, so a resend repeats the same
            // object.
            Function function = o -> resendTransaction(transaction, o);
            callback.handleErrorResponse(response, ValidateEvent.class, function);
        }
    }
}
