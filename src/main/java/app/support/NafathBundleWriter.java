/*
 * Contract for filling a NafathBundle piece by piece, with setters for headers, location, extras,
 * token and status, and getBundle for reading it back.
 */
package app.support;

import io.swagger.client.models.nafath.bundle.AppHeaders;
import io.swagger.client.models.nafath.bundle.AppLocation;
import io.swagger.client.models.nafath.bundle.NafathBundle;
import io.swagger.client.models.nafath.bundle.NaftahExtraProperties;

public interface NafathBundleWriter {
    void setHeaders(AppHeaders appHeaders);

    void setLocation(AppLocation appLocation);

    void setExtras(NaftahExtraProperties naftahExtraProperties);

    void setToken(String str);

    NafathBundle getBundle();

    void setStatus(String str);
}
