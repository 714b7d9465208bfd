/*
 * Rebuilds TrustDeviceRoute.ReplaceDeviceRoute objects from a Parcel by reading one
 * TrustedDeviceInfo, and creates arrays for the Parcelable machinery.
 */
package app.support

import android.os.Parcel
import android.os.Parcelable
import io.swagger.client.model.TrustedDeviceInfo
import sa.com.brasafen.ui.trustDevice.navigation.TrustDeviceRoute

class ReplaceDeviceRouteCreator : Parcelable.Creator<TrustDeviceRoute.ReplaceDeviceRoute> {
    override fun createFromParcel(source: Parcel): TrustDeviceRoute.ReplaceDeviceRoute =
        TrustDeviceRoute.ReplaceDeviceRoute(
            source.readParcelable<TrustedDeviceInfo>(TrustDeviceRoute.ReplaceDeviceRoute::class.java.classLoader)
        )

    /**
     * Array slots start null and are filled by the framework.
     */
    override fun newArray(size: Int): Array<TrustDeviceRoute.ReplaceDeviceRoute?> = arrayOfNulls(size)
}
