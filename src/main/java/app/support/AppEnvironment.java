package app.support;

import android.content.Context;

import io.swagger.client.model.Device;

/**
 * getAppUserId and isBiometricEnabled return boxed types, so they can be null.
 */
public interface AppEnvironment {
    Context getContext();

    String getSessionToken();

    // Not getUserId: the platform Context has an int getUserId() that this would clash with.
    Integer getAppUserId();

    Device getDevice();

    Boolean isBiometricEnabled();

    GeoPoint getPreferences();
}
