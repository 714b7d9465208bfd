package app.support

import android.content.Context
import com.google.android.gms.maps.MapsInitializer
import com.huawei.hms.maps.MapsInitializer as HMSMapsInitializer

/**
 * Helper class for initializing Maps SDK based on device availability
 */
object MapsInitializerHelper {
    
    /**
     * Initialize the appropriate Maps SDK based on device availability.
     * 
     * @param context context used for initialization
     */
    fun initializeMaps(context: Context) {
        // Google is checked first, so a device with both services uses Google Maps. With neither,
        // no maps SDK is initialized.
        when {
            PlayServicesAvailability.isGoogleAvailable(context) -> {
                MapsInitializer.initialize(context)
            }
            PlayServicesAvailability.isHuaweiAvailable(context) -> {
                HMSMapsInitializer.initialize(context)
            }
        }
    }
}
