/*
 * Handles the Retrofit result of a gift detail request identified by two keys and reports it
 * through GiftTransactionService. A failed call is posted as a throwable event. An error response
 * goes to handleErrorResponse along with a function that repeats the same request. A success posts
 * a GiftTransactionState and then switches the application toggle on.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.GiftTransactionDetail;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftDetailCallback implements Callback {
    final GiftTransactionService handler;
    final String primaryKey;
    final String secondaryKey;

    GiftDetailCallback(GiftTransactionService handler, String primaryKey, String secondaryKey) {
        this.handler = handler;
        this.primaryKey = primaryKey;
        this.secondaryKey = secondaryKey;
    }

    /**
     * Re-sends the original request with the same keys; the function argument is ignored and null
     * is returned because Function needs a result.
     */
    private Object handleRetry(String primary, String secondary, Object obj) {
        this.handler.sendRequest(primary, secondary);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.handler.postThrowableEvent(th, GiftTransactionState.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (!response.isSuccessful()) {
            String primary = this.primaryKey;
            String secondary = this.secondaryKey;
            Function function = o -> handleRetry(primary, secondary, o);
            this.handler.handleErrorResponse(response, GiftTransactionState.class, function);
            return;
        }
        // response.body() may be null for an empty successful reply, in which case the posted
        // state wraps null.
        this.handler.postEvent(new GiftTransactionState((GiftTransactionDetail) response.body()), GiftTransactionState.class);
        MainApplication.getInstance().onToggle(true);
    }
}
