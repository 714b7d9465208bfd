/*
 * Retrofit callback for a transaction request. On success it posts a LocalTransactionException
 * event wrapping the returned LocalTransaction. A network failure posts the throwable under the
 * same class. Any other HTTP response goes to handleErrorResponse, together with a function that
 * calls submitTransaction with the transaction stored at construction.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.LocalTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionCallback5 implements Callback {
    final TransactionRequester target;
    final LocalTransaction transaction;

    TransactionCallback5(TransactionRequester tr, LocalTransaction lt) {
        this.target = tr;
        this.transaction = lt;
    }

    public void onFailure(Call call, Throwable th) {
        this.target.postThrowableEvent(th, LocalTransactionException.class);
    }

    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            // The response body is cast to LocalTransaction and wrapped in the event.
            this.target.postEvent(new LocalTransactionException((LocalTransaction) response.body()), LocalTransactionException.class);
            return;
        }
        // Copied into a local so the lambda captures this transaction.
        LocalTransaction transaction = this.transaction;
        Function function = o -> saveTransaction(transaction, o);
        this.target.handleErrorResponse(response, LocalTransactionException.class, function);
    }

    /**
     * Returns null only because Function must produce a value.
     */
    private Object saveTransaction(LocalTransaction transaction, Object object) {
        this.target.submitTransaction(transaction);
        return null;
    }
}
