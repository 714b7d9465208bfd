/*
 * Marker4 extension that gets and sets a held NafathBundle.
 */
package app.support;

import io.swagger.client.models.nafath.bundle.NafathBundle;

public interface NafathBundleHolder extends Marker4 {
    NafathBundle getBundle();

    void setBundle(NafathBundle arg0);
}
