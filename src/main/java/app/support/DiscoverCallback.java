/*
 * Handles the result of an asynchronous Retrofit discover request and reports it to the repository
 * held in listener. A successful response with a non-null DiscoverList is wrapped with the stored
 * discover type and posted as a DiscoverSearchParams event, and a failed call posts its throwable
 * under the same event class. A non-successful HTTP response goes to handleErrorResponse with a
 * retry action that repeats fetchByBounds using the type and three locations captured at
 * construction.
 */
package app.support;

import io.swagger.client.model.DiscoverList;
import io.swagger.client.model.GeoLocation;
import io.swagger.client.model.GeoLocationSearch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverCallback implements Callback {
    final DiscoverRepository listener;
    final GeoLocation secondLocation;
    final GeoLocation firstLocation;
    final GeoLocation thirdLocation;
    final GeoLocationSearch.DiscoverTypeEnum discoverType;

    DiscoverCallback(DiscoverRepository listener, GeoLocationSearch.DiscoverTypeEnum discoverType, GeoLocation firstLocation, GeoLocation secondLocation, GeoLocation thirdLocation) {
        this.listener=listener;
        this.discoverType= discoverType;
        this.firstLocation = firstLocation;
        this.secondLocation = secondLocation;
        this.thirdLocation = thirdLocation;
    }

    @Override
    public void onFailure(Call call, Throwable th) {

        listener.postThrowableEvent(th, DiscoverSearchParams.class);
    }

    @Override
    public void onResponse(Call call, Response response) {

        if (response.isSuccessful()) {
            DiscoverList discoverList = (DiscoverList) response.body();
            if (discoverList != null) {
                // A successful response whose body is null posts nothing at all.
                listener.postEvent(new DiscoverSearchParams(discoverList, discoverType), DiscoverSearchParams.class);
            }
        } else {
            // The lambda reuses the stored type and locations, so a retry repeats exactly the same
            // bounds query.
            listener.handleErrorResponse(response, DiscoverSearchParams.class, o -> retryDiscover(discoverType, firstLocation, secondLocation, thirdLocation, o));

        }

    }

    private Object retryDiscover(GeoLocationSearch.DiscoverTypeEnum type, GeoLocation firstLocation, GeoLocation secondLocation, GeoLocation thirdLocation, Object o) {

        listener.fetchByBounds(type, firstLocation, secondLocation, thirdLocation);
        return null;
    }
}
