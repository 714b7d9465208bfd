/*
 * Handles the Retrofit reply to a marketplace call. A successful reply's MarketplaceList body is
 * posted wrapped in MarketplaceException, and a transport failure posts the Throwable. A non-2xx
 * reply goes to handleErrorResponse with a function that fetches the history again.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.MarketplaceList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MarketplaceSaveCallback implements Callback {

    final MarketplaceService presenter;

    MarketplaceSaveCallback(MarketplaceService presenter) {
        this.presenter = presenter;
    }

    /**
     * Fits the Function shape that handleErrorResponse takes: the argument is ignored and null is
     * returned.
     */
    private Object refresh(Object nil) {
        this.presenter.fetchHistory();
        return null;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        this.presenter.postThrowableEvent(t, MarketplaceException.class);
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            MarketplaceList example = (MarketplaceList) response.body();
            presenter.postEvent(new MarketplaceException(example), MarketplaceException.class);
        } else {
            Function errorDelegate = nil -> refresh(nil);
            this.presenter.handleErrorResponse(response, MarketplaceException.class, errorDelegate);
        }
    }
}
