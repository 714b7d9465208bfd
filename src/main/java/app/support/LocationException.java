/*
 * Exception type that carries either a GeoLocationInfo or a message; getLocation returns null for
 * an instance built from a message.
 */
package app.support;

import io.swagger.client.model.GeoLocationInfo;

public class LocationException extends NamedBase {
    private GeoLocationInfo location;

    public LocationException(GeoLocationInfo location) {
        this.location = location;
    }

    public LocationException(String msg) {
        super(msg);
    }

    public GeoLocationInfo getLocation() {
        return location;
    }
}
