/*
 * Retrofit callback for a list request issued through ConfigFetcher: failures and successes go
 * back to the listener together with the original request, and a successful list is stored in
 * SessionManager as marketplace items before the listener hears of it.
 */
package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemsResponseCallback implements Callback {
    final ConfigFetcher listener;
    final ResultCallback request;

    ItemsResponseCallback(ConfigFetcher listener, ResultCallback request) {
        this.listener = listener;
        this.request = request;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        listener.deliverFailure(request, t);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            List items = (List) response.body();
            SessionManager.getInstance().setMarketplaceItems(items);
            listener.deliverSuccess(request, items);
        } else {
            // Error responses go to handleResponseError with a retry action that calls
            // fetchRemoteConfig again for the same request; the action returns null.
            listener.handleResponseError(request, response, e -> { listener.fetchRemoteConfig(request); return null; });
        }
    }
}
