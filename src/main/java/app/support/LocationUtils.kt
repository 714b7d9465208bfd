package app.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.core.location.LocationManagerCompat

/**
 * Location checks on the host's location manager, and the way to its settings screen.
 */
object LocationUtils {

    /**
     * True when neither the GPS nor the network provider is enabled.
     */
    @JvmStatic
    fun isLocationServiceDisabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return !manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * The device-wide location switch.
     */
    @JvmStatic
    fun isLocationEnabledSetting(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(manager)
    }

    @JvmStatic
    fun openLocationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /** A distance the discover list gives in kilometres, as the list and the map card show it. */
    @JvmStatic fun formatDistance(distance: Double): String = String.format(java.util.Locale.ENGLISH, "%.1f km", distance)

    /** A location as the discover requests send it: coordinates as decimal strings, e.g. "24.7136". */
    @JvmStatic fun toGeoLocation(point: GeoPoint): io.swagger.client.model.GeoLocation = io.swagger.client.model.GeoLocation().latitude(point.latitude.toString()).longitude(point.longitude.toString())
}
