/*
 * Handles the outcome of one nearby discover request for a given type, location and page. Network
 * failures and error responses go to the repository's throwable and error-response handlers. A
 * successful response with a null body posts nothing. The constructor keeps the request's
 * arguments so that an error response can offer a retry of the same request.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.DiscoverList;
import io.swagger.client.model.GeoLocation;
import io.swagger.client.model.GeoLocationSearch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback for one discover page; posts a DiscoverSearchParams on success and an error event
 * otherwise.
 */
public class DiscoverCallback3 implements Callback {

    final DiscoverRepository delegate;
    final GeoLocationSearch.DiscoverTypeEnum discoverType;
    final GeoLocation location;
    final int index;


    DiscoverCallback3(DiscoverRepository delegate, GeoLocationSearch.DiscoverTypeEnum discoverType, GeoLocation location, int index) {
        this.delegate = delegate;
        this.discoverType = discoverType;
        this.location = location;
        this.index = index;
    }


    @Override
    public void onFailure(Call call, Throwable t) {
        delegate.postThrowableEvent(t, DiscoverSearchParams.class);
    }


    /**
     * The dialog argument is ignored; the method sends fetchNearbyPage again with the captured
     * values and returns null to fit the Function contract.
     */
    private Object retryDiscover(GeoLocationSearch.DiscoverTypeEnum discoverType, GeoLocation location, int page, Object dialog) {
        delegate.fetchNearbyPage(discoverType, location, page);
        return null;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {
            DiscoverList resp = (DiscoverList) response.body();
            if (resp != null) {
                delegate.postEvent(new DiscoverSearchParams(resp, discoverType), DiscoverSearchParams.class);
            }
        } else {
            GeoLocationSearch.DiscoverTypeEnum discoverType = this.discoverType;
            GeoLocation location = this.location;
            int index = this.index;
            // index is passed as the page number, so the retry asks for the same page that failed.
            Function retry = o -> retryDiscover(discoverType, location, index, o);
            delegate.handleErrorResponse(response, DiscoverSearchParams.class, retry);
        }
    }


}
