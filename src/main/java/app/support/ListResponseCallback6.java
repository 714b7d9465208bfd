/*
 * Relays a Retrofit list call to a MarketplaceService. A successful response posts its body, a
 * transport failure posts the throwable, and an unsuccessful response goes to handleErrorResponse.
 */
package app.support;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback. A successful list, or its failure, is posted as a MarketplaceSectionsResponseEvent
 * event.
 */
public class ListResponseCallback6 implements Callback {

    final MarketplaceService presenter;


    ListResponseCallback6(MarketplaceService p) {
        presenter = p;
    }


    /**
     * Passed to handleErrorResponse as its handler. It ignores its argument, makes the service
     * fetch its defaults and returns null.
     */
    private Object resetAndReturnNull(Object v) {
        presenter.fetchDefaults();

        return null;
    }


    @Override
    public void onFailure(Call call, Throwable t) {
        presenter.postThrowableEvent(t, MarketplaceSectionsResponseEvent.class);
    }


    @Override
    public void onResponse(Call call, Response r) {
        if (r.isSuccessful()) {
            // An unchecked cast; a null body passes through as null.
            List body = (List) r.body();
            presenter.postEvent(new MarketplaceSectionsResponseEvent(body), MarketplaceSectionsResponseEvent.class);
        } else {
            presenter.handleErrorResponse(r, MarketplaceSectionsResponseEvent.class, v -> resetAndReturnNull(v));
        }
    }

}
