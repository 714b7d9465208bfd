/*
 * Checks whether Huawei Mobile Services or Google Play Services is usable. Each check is true only
 * for its own vendor's SUCCESS code, so any other status, such as an update being required, counts
 * as unavailable.
 */
package app.support

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability

object PlayServicesAvailability {
    fun isHuaweiAvailable(context: Context): Boolean {
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == com.huawei.hms.api.ConnectionResult.SUCCESS
    }

    fun isGoogleAvailable(context: Context): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == com.google.android.gms.common.ConnectionResult.SUCCESS
    }
}
