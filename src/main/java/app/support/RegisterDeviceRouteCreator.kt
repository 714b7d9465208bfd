/*
 * Parcelable creator for the register-device route, which carries no data.
 */
package app.support

import android.os.Parcel
import android.os.Parcelable
import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceRoute

class RegisterDeviceRouteCreator : Parcelable.Creator<TrustDeviceRoute.RegisterDeviceRoute> {
    override fun createFromParcel(source: Parcel): TrustDeviceRoute.RegisterDeviceRoute {
        // Reads and discards one int so the parcel position moves past it, then returns a fresh
        // route.
        source.readInt()
        return TrustDeviceRoute.RegisterDeviceRoute()
    }
    override fun newArray(size: Int): Array<TrustDeviceRoute.RegisterDeviceRoute?> {
        return arrayOfNulls(size)
    }
}
