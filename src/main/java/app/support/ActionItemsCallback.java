/*
 * Retrofit callback for one item-page request, holding the handler, the request code and the start
 * and end ids the request was issued with. A successful response posts an ActionResultEvent
 * carrying the request code and the body cast to ActionResultItemsViewShared. A non-successful
 * response goes to handleErrorResponse together with a retry function, and a transport failure is
 * posted as a throwable event.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.ActionResultItemsViewShared;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActionItemsCallback implements Callback {
    final ItemRepository handler;
    final int requestCode;
    final Long startId;
    final Long endId;

    ActionItemsCallback(ItemRepository itemRepository, int i, Long l, Long l2) {
        this.handler = itemRepository;
        this.requestCode = i;
        this.startId = l;
        this.endId = l2;
    }

    /**
     * Retry step: it ignores obj, reissues loadItemPage with the original code and ids, and
     * returns null.
     */
    private Object retryRequest(int i, Long l, Long l2, Object obj) {
        this.handler.loadItemPage(i, l, l2);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable th) {
        this.handler.postThrowableEvent(th, ActionResultEvent.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            this.handler.postEvent(new ActionResultEvent(this.requestCode, (ActionResultItemsViewShared) response.body()), ActionResultEvent.class);
        } else {
            int i = this.requestCode;
            Long l = this.startId;
            Long l2 = this.endId;
            ActionItemsCallback callback = this;
            Function function = obj -> callback.retryRequest(i, l, l2, obj);
            this.handler.handleErrorResponse(response, ActionResultEvent.class, function);
        }
    }
}
