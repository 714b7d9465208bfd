/*
 * Wraps SmartLocation to keep one shared location cache, filled by one-shot requests through
 * requestSingleFix and by continuous updates from requestLocationUpdates. Both paths store
 * accepted fixes in lastLocation, lastAccuracy and lastFixTime, and both clear the cache when a
 * fix comes from a mock provider. A one-shot request reuses a recent fix if one is good enough;
 * otherwise it starts a library request and posts a stopIfStale check on the caller's WeakHandler.
 * Results reach callers only through callbacks.
 */
package app.support

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.badoo.mobile.util.WeakHandler
import io.nlopez.smartlocation.OnLocationUpdatedListener
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import io.nlopez.smartlocation.location.utils.LocationState

class LocationTracker {
    private var locationControl: SmartLocation.LocationControl? = null
    /**
     * Holds the cached fix. Accepted fixes set it; mock fixes and refreshLastLocation clear it.
     */
    var lastLocation: GeoPoint? = null
        private set
    private var lastFixTime: Long = 0
    private var lastAccuracy = 0.0

    companion object {
        /**
         * getShared creates this instance on its first call, getInstance only reads it, and
         * setInstance can replace it or clear it.
         */
        private var instance: LocationTracker? = null

        fun setInstance(trackerInstance: LocationTracker?) {
            instance = trackerInstance
        }

        fun getInstance(): LocationTracker? {
            return instance
        }

        @JvmStatic
        fun getShared(): LocationTracker? {
            if (instance == null) {
                instance = LocationTracker()
            }
            return instance
        }
    }

    /**
     * Lowest and low both map to LOW. Because a when expression must cover every GeoPoint.Accuracy
     * constant, a new constant will not compile until it is mapped here.
     */
    private fun GeoPoint.Accuracy.toLocationAccuracy(): LocationAccuracy {
        return when (this) {
            GeoPoint.Accuracy.ACCURACY_LOWEST, GeoPoint.Accuracy.ACCURACY_LOW -> LocationAccuracy.LOW
            GeoPoint.Accuracy.ACCURACY_MEDIUM -> LocationAccuracy.MEDIUM
            GeoPoint.Accuracy.ACCURACY_HIGH -> LocationAccuracy.HIGH
        }
    }

    private fun fetchLocation(
        context: Context,
        handler: WeakHandler,
        accuracy: GeoPoint.Accuracy,
        callback: LocationResultCallback
    ) {
        val params = LocationParams.Builder()
            .setAccuracy(accuracy.toLocationAccuracy())
            .build()

        // The checks run in order: services off calls onPermissionDenied(), LocationUtils disabled calls
        // onDenied(), and otherwise onStart() is called before any cached or new fix.
        if (!LocationState.with(context).locationServicesEnabled()) {
            callback.onPermissionDenied()
            return
        }
        if (LocationUtils.isLocationServiceDisabled(context)) {
            callback.onDenied()
            return
        }

        callback.onStart()

        // Reuse a recent fix that is already accurate enough
        val loc = this.lastLocation
        // Example: a fix taken at T has lastFixTime T+1000, so at T+40000 its age is 39000 ms,
        // within 45000. If lastAccuracy is 12.0 and the requested accuracy value is 50, the cached
        // point is returned and no timeout check is posted.
        if (loc != null &&
            System.currentTimeMillis() - lastFixTime <= 45000 &&
            lastAccuracy < accuracy.accuracy
        ) {
            callback.onSuccess(loc)
            return
        }

        val provider = FallbackLocationProvider(context)
        val l = SmartLocation.with(context).location(provider).oneFix().config(params)
        l.start(
            label@{ newLoc ->
                l.stop()

                // A null fix calls onError() and leaves the cache untouched.
                if (newLoc == null) {
                    callback.onError()
                    return@label
                }
                // Mock fixes clear the cache and leave lastFixTime unchanged, so, as on the null
                // path, stopIfStale may follow with onTimeout.
                if (newLoc.isFromMockProvider) {
                    this.lastLocation = null
                    callback.onUnavailable()

                } else {
                    this.lastLocation = GeoPoint(newLoc.latitude, newLoc.longitude)
                    this.lastAccuracy = newLoc.accuracy.toDouble()
                    this.lastLocation?.let { callback.onSuccess(it) }
                    // The stamp is set one second ahead, so both stopIfStale and the reuse check
                    // count age from one second after the fix.
                    this.lastFixTime = System.currentTimeMillis() + 1000
                }
            }
        )

        // If no fix moves lastFixTime during the window, stopIfStale stops the request and calls
        // onTimeout().
        handler.postDelayed(
            { stopIfStale(l, accuracy.timeout, callback) },
            accuracy.timeout.toLong()
        )
    }

    /**
     * Example with timeout 10000: a fix at T0+2000 sets lastFixTime to T0+3000, so the check at
     * T0+10000 sees an age of 7000 and does nothing. With no fix, the older stamp gives an age
     * above 10000, so the request is stopped and onTimeout is called.
     */
    private fun stopIfStale(
        l: SmartLocation.LocationControl?,
        timeout: Int,
        completionBlock: LocationResultCallback
    ) {
        if (System.currentTimeMillis() - lastFixTime > timeout) {
            l?.stop()
            completionBlock.onTimeout()
        }
    }

    /**
     * Keeps the cache only if the permission is granted and both service checks pass; otherwise it
     * clears lastLocation. It starts no request, and a null context throws at the !!.
     */
    fun refreshLastLocation(context: Context?) {
        if (ContextCompat.checkSelfPermission(
                context!!,
                StringTable.decode(48000)
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (!LocationState.with(context).locationServicesEnabled()) {
                this.lastLocation = null
            } else if (LocationUtils.isLocationServiceDisabled(context)) {
                this.lastLocation = null
            }
        } else {
            this.lastLocation = null
        }
    }

    /**
     * Reports the first blocker through DialogCallback, in this order: denied permission, services
     * off, then LocationUtils reporting the service disabled. Only the control from the latest
     * call is kept in locationControl.
     */
    fun requestLocationUpdates(context: Context?, callback: DialogCallback?) {
        if (ContextCompat.checkSelfPermission(
                context!!,
            StringTable.decode(48007)) == PackageManager.PERMISSION_DENIED
        ) {
            callback?.requestPermission()
            return
        }
        if (!LocationState.with(context).locationServicesEnabled()) {
            callback?.showErrorMessage()
            return
        }
        if (LocationUtils.isLocationServiceDisabled(context)) {
            callback?.showFailureMessage()
            return
        }

        val params = LocationParams.Builder()
            .setAccuracy(LocationAccuracy.HIGH) // Set desired accuracy
            .setInterval(45000L) // Time between updates in milliseconds (45 seconds)
            .setDistance(250f) // Minimum distance before updates (in meters)
            .build()

        // The control is kept so stopLocationUpdates can stop it. A normal fix only updates the
        // cache, and only a mock fix calls showNoticeDialog().
        val provider = FallbackLocationProvider(context)
        // Initialize a new LocationControl for continuous updates
        locationControl = SmartLocation.with(context).location(provider)

        // Start receiving updates
        locationControl?.config(params)?.start(
            OnLocationUpdatedListener { location ->
                if (location.isFromMockProvider) {
                    lastLocation = null
                    callback?.showNoticeDialog()
                } else {
                    lastLocation = GeoPoint(location.latitude, location.longitude)
                    lastAccuracy = location.accuracy.toDouble()
                    lastFixTime = System.currentTimeMillis() + 1000
                }
            }
        )
    }

    /**
     * If a control is held, stops it and returns, leaving locationControl set. Otherwise it builds
     * a fresh library request with the same provider type and stops that.
     */
    fun stopLocationUpdates(ctx: Context) {
        locationControl?.let {
            it.stop()
            return
        }
        val provider = FallbackLocationProvider(ctx)
        SmartLocation.with(ctx).location(provider).stop()
    }

    /**
     * Without permission, only onRequest() is called.
     */
    fun requestSingleFix(
        context: Context, handler: WeakHandler, accuracy: GeoPoint.Accuracy,
        callback: LocationResultCallback
    ) {
        if (ContextCompat.checkSelfPermission(
                context,
                StringTable.decode(48005)
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            fetchLocation(context, handler, accuracy, callback)
        } else {
            callback.onRequest()
        }
    }

    /**
     * Returns false only when the permission is not denied, services are on, and LocationUtils
     * does not report the service disabled; every other case returns true, so true means location
     * is blocked. A null context throws at the !!.
     */
    fun isLocationReady(activity: Context?): Boolean {
        if (ContextCompat.checkSelfPermission(
                activity!!,
                StringTable.decode(48006)
            ) != PackageManager.PERMISSION_DENIED
        ) {
            return if (LocationState.with(activity).locationServicesEnabled()) {
                if (!LocationUtils.isLocationServiceDisabled(activity)) {
                    false
                } else {
                    true
                }
            } else {
                true
            }
        } else {
            return true
        }
    }


}
