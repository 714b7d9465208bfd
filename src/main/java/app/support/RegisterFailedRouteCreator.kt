/*
 * Rebuilds a RegisterFailedRoute from a parcel.
 */
package app.support

import android.os.Parcel
import android.os.Parcelable
import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceRoute

class RegisterFailedRouteCreator : Parcelable.Creator<TrustDeviceRoute.RegisterFailedRoute> {
    override fun createFromParcel(source: Parcel): TrustDeviceRoute.RegisterFailedRoute {
        // Consumes one int so the parcel position moves past it. The value is not used, and each
        // call yields a new route.
        source.readInt()
        return TrustDeviceRoute.RegisterFailedRoute()
    }

    override fun newArray(size: Int): Array<TrustDeviceRoute.RegisterFailedRoute?> {
        return arrayOfNulls(size)
    }
}
