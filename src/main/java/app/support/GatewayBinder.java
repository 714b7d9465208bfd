/*
 * Static helper that stores the given writer as the activity's navigationConfig.
 */
package app.support;

public abstract class GatewayBinder {
  public static void attachGateway(NafathActivity place, NafathBundleWriter gateway) {
      place.navigationConfig = gateway;
  }
}
