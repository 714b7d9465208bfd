package app.support;

import android.content.Context;

import io.swagger.client.model.Device;

/**
 * getUserId and isBiometricEnabled return boxed types, so they can be null.
 */
public interface AppEnvironment {
    Context getContext();

    String getSessionToken();

    Integer getUserId();

    Device getDevice();

    Boolean isBiometricEnabled();

    GeoPoint getPreferences();
}
