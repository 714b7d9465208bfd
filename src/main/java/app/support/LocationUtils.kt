package app.support

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.core.location.LocationManagerCompat
import io.swagger.client.model.Discover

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

    /**
     * Opens a near-me place (merchant or ATM) at its location in the device's maps app, labelled
     * with its name; with no app for map links startActivity throws, which the callers report.
     */
    @JvmStatic
    fun openInMaps(discover: Discover, context: Context) {
        val location = discover.location
        val point = location.latitude + "," + location.longitude
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point + "(" + Uri.encode(discover.name ?: "") + ")"))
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
