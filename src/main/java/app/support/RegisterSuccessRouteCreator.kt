/*
 * Recreates a register success route from a parcel. The route carries no fields, so each one is
 * built fresh.
 */
package app.support

import android.os.Parcel
import android.os.Parcelable
import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceRoute

class RegisterSuccessRouteCreator : Parcelable.Creator<TrustDeviceRoute.RegisterSuccessRoute> {
    override fun createFromParcel(parcel: Parcel): TrustDeviceRoute.RegisterSuccessRoute {
        // One int is read and discarded, which moves the parcel position past it.
        val _ignore = parcel.readInt()
        return TrustDeviceRoute.RegisterSuccessRoute()
    }

    override fun newArray(size: Int): Array<TrustDeviceRoute.RegisterSuccessRoute?> = arrayOfNulls(size)
}
