/*
 * Retrofit callback for a transaction-info request that posts its outcome through the
 * TransactionRequester and reports it to MainApplication.onToggle. Success wraps the
 * TransactionInfo body in a TransactionInfoException event and toggles true. Transport failures
 * and unsuccessful responses toggle false.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.LocalTransaction;
import io.swagger.client.model.TransactionInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransactionInfoCallback2 implements Callback {
    final TransactionRequester presenter;
    final LocalTransaction transaction;

    TransactionInfoCallback2(final TransactionRequester presenter, final LocalTransaction transaction) {
        this.presenter = presenter;
        this.transaction = transaction;
    }

    /**
     * The retry ignores its argument, calls cancelTransaction with the stored transaction and
     * returns null.
     */
    private Object resubmitTransaction(LocalTransaction transaction, Object result) {
        presenter.cancelTransaction(transaction);
        return null;
    }

    public void onFailure(Call call, Throwable t) {
        presenter.postThrowableEvent(t, TransactionInfoException.class);
        MainApplication.getInstance().onToggle(false);
    }

    public void onResponse(Call call, Response response) {
        boolean successful = response.isSuccessful();
        if (successful) {
            presenter.postEvent(new TransactionInfoException((TransactionInfo)response.body()), TransactionInfoException.class);
            MainApplication.getInstance().onToggle(true);
        } else {
            LocalTransaction pending = this.transaction;
            TransactionInfoCallback2 callback = this;
            Function retry = o -> callback.resubmitTransaction(pending, o);
            presenter.handleErrorResponse(response, TransactionInfoException.class, retry);
            // Every non-success path ends with onToggle(false), which always runs after the event
            // or error-handling call.
            MainApplication.getInstance().onToggle(false);
        }
    }
}
