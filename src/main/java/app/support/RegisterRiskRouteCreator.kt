/*
 * Rebuilds a RegisterRiskRoute from a parcel.
 */
package app.support

import android.os.Parcel
import android.os.Parcelable
import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceRoute

class RegisterRiskRouteCreator : Parcelable.Creator<TrustDeviceRoute.RegisterRiskRoute> {
    override fun createFromParcel(source: Parcel): TrustDeviceRoute.RegisterRiskRoute {
        // Reads one int and drops it, then returns a new route built with no values.
        source.readInt()
        return TrustDeviceRoute.RegisterRiskRoute()
    }

    /**
     * Returns an array of nulls of the requested size.
     */
    override fun newArray(size: Int): Array<TrustDeviceRoute.RegisterRiskRoute?> {
        return arrayOfNulls(size)
    }
}
