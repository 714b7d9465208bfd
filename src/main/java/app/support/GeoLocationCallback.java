/*
 * Handles the geolocation reply. A success body is wrapped in a LocationException and posted as an
 * event of that class. A non-success reply goes to handleErrorResponse with a function that calls
 * findNearbyLocations again with the same GeoLocation, and transport failures are posted as
 * throwable events.
 */
package app.support;

import androidx.arch.core.util.Function;

import io.swagger.client.model.GeoLocation;
import io.swagger.client.model.GeoLocationInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeoLocationCallback implements Callback<GeoLocationInfo> {

    final BrasafenCardService service;
    final GeoLocation location;
    GeoLocationCallback(BrasafenCardService service, GeoLocation location) {
        this.service = service;
        this.location = location;
    }

    @Override
    public void onResponse(Call<GeoLocationInfo> call, Response<GeoLocationInfo> response) {
        if (response.isSuccessful()) {
            final GeoLocationInfo result = response.body();

            // This LocationException is the success payload carrying the returned GeoLocationInfo;
            // it is posted as an event, not thrown.
            final LocationException locationResult = new LocationException(result);
            service.postEvent(locationResult, LocationException.class);
        } else {
            final GeoLocation location = this.location;
            Function<Object, Object> function = instance -> {
                this.service.findNearbyLocations(location);
                return null;
            };

            service.handleErrorResponse(response, LocationException.class,function);
        }
    }

    @Override
    public void onFailure(Call<GeoLocationInfo> call, Throwable throwable) {
        service.postThrowableEvent(throwable, LocationException.class);

    }
}
