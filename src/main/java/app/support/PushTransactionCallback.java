/*
 * Retrofit callback for a push-transaction request that reports through the repository with
 * PushResult as the event type. A transport failure posts the throwable, and a 2xx response posts
 * a PushResult built from the PushTransaction body and the stored boolean. Other responses go to
 * handleErrorResponse with a function that calls updateFavourite with the stored tag and boolean.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.PushTransaction;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PushTransactionCallback implements Callback {
    final MarketPlaceRepository callbackSink;
    final boolean trusted;
    final String tag;

    PushTransactionCallback(MarketPlaceRepository callbackSink, boolean trusted, String tag) {
        this.callbackSink = callbackSink;
        this.trusted = trusted;
        this.tag = tag;
    }

    private Object notifyResult(String key, boolean flag, Object value) {
        // The value argument is ignored; null is returned once updateFavourite has run.
        callbackSink.updateFavourite(key, flag);

        return null;
    }

    @Override
    public void onFailure(Call call, Throwable e) {
        callbackSink.postThrowableEvent(e, PushResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            callbackSink.postEvent(new PushResult((PushTransaction) response.body(), trusted), PushResult.class);
        } else {
            final String tag = this.tag;
            final boolean trusted = this.trusted;

            Function notify = (value) -> notifyResult(tag, trusted, value);

            callbackSink.handleErrorResponse(response, PushResult.class, notify);
        }
    }
}
