/*
 * Wraps one inner location provider, chosen once at construction, and forwards init, start, stop
 * and getLastLocation to it. A connection failure, a suspension or reset() replaces the inner
 * provider with a LocationManagerProvider. The replacement is initialised with the saved context
 * and logger, and restarted with the saved start arguments if a start is in effect. init should be
 * called before start, and before any fallback, so that these saved values are set.
 */
package app.support

import android.content.Context
import android.location.Location
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.huawei.hms.api.HuaweiMobileServicesUtil
import io.nlopez.smartlocation.OnLocationUpdatedListener
import io.nlopez.smartlocation.location.LocationProvider
import io.nlopez.smartlocation.location.config.LocationParams
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesProvider
import io.nlopez.smartlocation.location.providers.LocationManagerProvider
import io.nlopez.smartlocation.utils.GooglePlayServicesListener
import io.nlopez.smartlocation.utils.Logger

class FallbackLocationProvider(context: Context?) : LocationProvider, GooglePlayServicesListener, Resettable {
    private var started: Boolean = false
    private var context: Context? = null
    private var listener: OnLocationUpdatedListener? = null
    private var logger: Logger? = null
    private var params: LocationParams? = null
    private var backgroundUpdates: Boolean = false
    private var provider: LocationProvider

    init {
        // Prefer Google Play services, then Huawei mobile services, then the platform location manager
        provider = if (context != null && GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) == 0)
            LocationGooglePlayServicesProvider(this)
        else if (HuaweiMobileServicesUtil.isHuaweiMobileServicesAvailable(context) == 0)
            HuaweiLocationProvider(this)
        else
            LocationManagerProvider()
    }

    private fun fallbackToLocationManager() {
        val logger = this.logger
        if (logger != null) {
            logger.d(aHf.a(2840), *arrayOfNulls(0))
        }
        // The old provider is stopped only if it was started, and the new one is restarted only in
        // that case too, so callers keep receiving updates without calling start again.
        if (this.started) {
            this.provider.stop()
        }
        this.provider = LocationManagerProvider()
        this.provider.init(this.context, this.logger)
        if (this.started) {
            this.provider.start(this.listener, this.params, this.backgroundUpdates)
        }
    }

    public override fun init(context: Context, logger: Logger) {
        this.logger = logger
        this.context = context
        logger.d(aHf.a(2843) + this.provider.javaClass.simpleName, *arrayOfNulls(0))
        this.provider.init(context, logger)
    }

    /**
     * A successful connection needs no action; the current provider stays in place.
     */
    public override fun onConnected(bundle: Bundle?) {
    }

    public override fun onConnectionFailed(connectionResult: ConnectionResult) {
        this.fallbackToLocationManager()
    }

    public override fun onConnectionSuspended(cause: Int) {
        this.fallbackToLocationManager()
    }

    /**
     * The fallback runs even if the current provider is already a LocationManagerProvider, which
     * is then replaced by a fresh one.
     */
    public override fun reset() {
        this.fallbackToLocationManager()
    }

    /**
     * The arguments are kept so a later fallback can restart the replacement provider with the
     * same listener, params and background flag.
     */
    public override fun start(onLocationUpdatedListener: OnLocationUpdatedListener, locationParams: LocationParams, backgroundUpdates: Boolean) {
        this.started = true
        this.listener = onLocationUpdatedListener
        this.params = locationParams
        this.backgroundUpdates = backgroundUpdates
        this.provider.start(onLocationUpdatedListener, locationParams, backgroundUpdates)
    }

    public override fun getLastLocation(): Location? {
        return this.provider.lastLocation
    }

    public override fun stop() {
        this.provider.stop()
        // Clearing the flag stops a later fallback from restarting updates after the caller has
        // stopped them.
        this.started = false
    }
}
