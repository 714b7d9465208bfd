/*
 * Builds a ServiceClient from device id, OS type and app version, in that order.
 */
package app.support;

public abstract class ClientFactory {

    public static ServiceClient create(java.lang.String deviceId,
      java.lang.String deviceOsType, java.lang.String appVersion) {
        return new ServiceClient(
          deviceId, deviceOsType, appVersion);
    }
}
