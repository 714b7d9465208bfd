/*
 * Supplies location fixes to the smartlocation library from Huawei's fused location service. init
 * must run before start, because it stores the context and logger and creates the fused client and
 * a LocationStore. start builds a LocationRequest from the LocationParams, checks that at least
 * one of two permissions is granted, and registers this object as the callback on the main looper.
 * Each fix goes to the listener and into the store. A failed settings check stops updates and
 * calls failureHandler.reset(); a failed update request only calls reset.
 */
package app.support

import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Looper
import android.util.Log
import androidx.core.content.ContextCompat
import com.huawei.hmf.tasks.OnFailureListener
import com.huawei.hmf.tasks.OnSuccessListener
import com.huawei.hmf.tasks.Task
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.huawei.hms.location.LocationSettingsRequest
import com.huawei.hms.location.LocationSettingsResponse
import com.huawei.hms.location.SettingsClient
import io.nlopez.smartlocation.OnLocationUpdatedListener
import io.nlopez.smartlocation.location.LocationProvider
import io.nlopez.smartlocation.location.LocationStore
import io.nlopez.smartlocation.location.config.LocationAccuracy
import io.nlopez.smartlocation.location.config.LocationParams
import io.nlopez.smartlocation.utils.Logger

/**
 * The class is its own LocationCallback, so the same instance is passed to requestLocationUpdates
 * and removeLocationUpdates.
 */
class HuaweiLocationProvider(
    private val failureHandler: Resettable,
) : LocationCallback(),
    LocationProvider {

    private var context: Context? = null
    private var logger: Logger? = null
    private var fusedClient: FusedLocationProviderClient? = null
    private var updateListener: OnLocationUpdatedListener? = null
    private var store: LocationStore? = null
    /**
     * buildRequest copies start's once flag here; when true, onLocationResult stops updates after
     * the first fix.
     */
    private var singleUpdate = false
    private var settingsChecked = false
    /**
     * Set by a successful settings check, so the repeat call to requestUpdates skips the settings
     * branch; stop clears it.
     */
    private var settingsResolved = false

    companion object

    /**
     * The normal and fastest intervals both take params.interval, so updates are neither spaced
     * wider nor allowed faster than that value.
     */
    private fun buildRequest(params: LocationParams, once: Boolean): LocationRequest {
        val req = LocationRequest.create()
            .setFastestInterval(params.interval)
            .setInterval(params.interval)
            .setSmallestDisplacement(params.distance)

        // Accuracy levels other than HIGH, MEDIUM and LOW fall through to PRIORITY_NO_POWER.
        when (params.accuracy) {
            LocationAccuracy.HIGH -> req.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            LocationAccuracy.MEDIUM -> req.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            LocationAccuracy.LOW -> req.setPriority(LocationRequest.PRIORITY_LOW_POWER)
            else -> req.setPriority(LocationRequest.PRIORITY_NO_POWER)
        }

        // Set here as a side effect, so the flag follows the request built most recently.
        singleUpdate = once
        if (once) {
            req.setNumUpdates(1)
        }

        return req
    }

    /**
     * On success it calls requestUpdates again with the same request; on failure it stops updates
     * and resets the handler.
     */
    private fun checkSettings(request: LocationRequest) {
        val settingsClient = LocationServices.getSettingsClient(this.context)

        try {
            val builder = LocationSettingsRequest.Builder().apply {
                addLocationRequest(request)
            }

            val task: Task<LocationSettingsResponse> =
                settingsClient.checkLocationSettings(builder.build())

            task.addOnSuccessListener(
                OnSuccessListener<LocationSettingsResponse> { response ->
                    Log.i(
                        StringTable.decode(84232),
                        StringTable.decode(84233)
                    )
                    settingsResolved = true
                    requestUpdates(request)
                })
                .addOnFailureListener(
                    OnFailureListener { e ->
                        Log.e(
                            StringTable.decode(84237),
                            StringTable.decode(84236) + e.message
                        )
                        stop()
                        failureHandler.reset()
                    })
        } catch (error: Exception) {
            // Catches exceptions thrown while the check is built or submitted; a failed check
            // reports to the listener above instead.
            Log.e(
                StringTable.decode(84229),
                StringTable.decode(84228) + error.message
            )
            stop()
            failureHandler.reset()
        }
    }

    private fun requestUpdates(request: LocationRequest) {
        // Updates are refused only when neither permission is granted. Requires init, because
        // context is dereferenced with !!.
        if (ContextCompat.checkSelfPermission(
                this.context!!,
                StringTable.decode(84238)
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                this.context!!,
                StringTable.decode(84239)
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            logger!!.i(StringTable.decode(84240))
            return
        }

        // Runs the settings check first when settingsChecked is set and no check has succeeded
        // yet.
        if (settingsChecked && !settingsResolved) {
            logger?.d(StringTable.decode(84241))
            checkSettings(request)
            return
        }

        // If fusedClient is null, for example after stop cleared it, the whole chain is null and
        // the run block resets the failure handler instead.
        fusedClient?.requestLocationUpdates(request, this, Looper.getMainLooper())
            ?.addOnSuccessListener {
                Log.i(
                    StringTable.decode(84242),
                    StringTable.decode(84243)
                )
            }
            ?.addOnFailureListener { err ->
                Log.e(
                    StringTable.decode(84246),
                    StringTable.decode(84245) + err.message
                )
                failureHandler.reset()
            }
            ?: run {
                failureHandler.reset()
            }
    }

    override fun init(context: Context, logger: Logger) {
        this.logger = logger
        this.context = context

        fusedClient = LocationServices.getFusedLocationProviderClient(context)
        store = LocationStore(context)
    }

    override fun onLocationResult(result: LocationResult) {
        super.onLocationResult(result)

        logger?.d(StringTable.decode(84250), result.lastLocation)
        // The same lastLocation goes to the listener and into the store, and getLastLocation reads
        // it back from there.
        updateListener?.onLocationUpdated(result.lastLocation)
        store?.let { storeRef ->
            logger?.d(StringTable.decode(84251))
            storeRef.put(StringTable.decode(84252), result.lastLocation)
        }
        // A one-shot start ends here after its first fix.
        if (singleUpdate) stop()
    }

    /**
     * The last fix stored by onLocationResult, or null before the first one.
     */
    override fun getLastLocation(): Location? {
        return store?.get(StringTable.decode(84252))
    }

    override fun start(listener: OnLocationUpdatedListener, params: LocationParams, once: Boolean) {
        this.updateListener = listener
        requestUpdates(buildRequest(params, once))
    }

    /**
     * Removes updates and then nulls the client, so a later start without a new init does not
     * request updates and ends in failureHandler.reset().
     */
    override fun stop() {
        logger?.d(StringTable.decode(84255))
        settingsResolved = false
        fusedClient?.removeLocationUpdates(this)
        fusedClient = null
    }

}
