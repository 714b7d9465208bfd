/*
 * Retrofit callback for submitting a marketplace transaction list, which reports every outcome to
 * the service as an event. A successful body is wrapped in an ApiTransactionError event. A network
 * failure posts the throwable under that same event type. An error response goes to the service's
 * handler, together with a function that resubmits the same list.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.MarketplaceTransactionList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketplaceCallback implements Callback {

    final MarketplaceService presenter;
    final MarketplaceTransactionList list;

    MarketplaceCallback(MarketplaceService presenter, MarketplaceTransactionList list) {
        super();

        this.presenter = presenter;
        this.list = list;
    }

    private Object retry(MarketplaceTransactionList list, Object key) {
        presenter.submitTransactions(list);
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        presenter.postThrowableEvent(t, ApiTransactionError.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            MarketplaceTransactionList body = (MarketplaceTransactionList) response.body();
            presenter.postEvent(new ApiTransactionError(body), ApiTransactionError.class);
        } else {
            MarketplaceTransactionList list = this.list;
            // The handler ignores its argument, resubmits the stored list and returns null.
            Function handler = key -> this.retry(list, key);
            presenter.handleErrorResponse(response, ApiTransactionError.class, handler);
        }
    }

}
