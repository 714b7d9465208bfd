/*
 * Callback for a marketplace session request, built with the service to report to and the account
 * and item the request was for. A network failure is posted as a throwable event. A successful
 * reply wraps the session body with the account in a MarketplaceResult. Any other reply goes to
 * handleErrorResponse with a function that deletes the item for that account.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.CustomerAccount;
import io.swagger.client.model.MarketplaceItem;
import io.swagger.client.model.MarketplaceSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketplaceSessionCallback implements Callback {

    final MarketplaceService listener;
    final CustomerAccount account;
    final MarketplaceItem item;

    MarketplaceSessionCallback(MarketplaceService listener, CustomerAccount account, MarketplaceItem item) {
        super();
        this.listener = listener;
        this.account = account;
        this.item = item;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.postThrowableEvent(t, MarketplaceResult.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            MarketplaceSession session = (MarketplaceSession) response.body();
            listener.postEvent(new MarketplaceResult(session, account), MarketplaceResult.class);
            return;
        }
        final Object arg1 = item;
        final Object arg2 = account;
        // The function ignores its input and returns null; whether and when it runs is decided by
        // handleErrorResponse.
        listener.handleErrorResponse(response, MarketplaceResult.class, (Function) (input -> {
            listener.deleteItem((MarketplaceItem) arg1, (CustomerAccount) arg2);
            return null;
        }));
    }
}
