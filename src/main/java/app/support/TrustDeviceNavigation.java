/*
 * Static entry points for trust-device navigation. openDefault returns the reset directions from
 * NavDirectionsFactory2, and openFlow passes the flow status, fingerprint URL and route unchanged
 * to NavDirectionsFactory2.trustDeviceDirections.
 */
package app.support;

import androidx.navigation.NavDirections;

import io.swagger.client.model.CustomerStatus;

import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceRoute;

public abstract class TrustDeviceNavigation {
    public static NavDirections openDefault() {
        return NavDirectionsFactory2.resetDirections();
    }

    public static TrustDeviceDirections2 openFlow(
        CustomerStatus.FlowStatusEnum flowStatusEnum,
        String fingerPrintUrl,
        TrustDeviceRoute route
    ) {
        return NavDirectionsFactory2.trustDeviceDirections(flowStatusEnum, fingerPrintUrl, route);
    }
}
