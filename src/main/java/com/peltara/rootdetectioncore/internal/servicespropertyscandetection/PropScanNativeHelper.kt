package com.peltara.rootdetectioncore.internal.servicespropertyscandetection

/**
 * Reads the system properties through the native library (__system_property_read over every property).
 */
class PropScanNativeHelper {
    /**
     * The native code fills the map with each property's name and value; null when the properties
     * cannot be read.
     */
    private external fun nativeReadProperties(): HashMap<String, String>?

    fun readProperties(): HashMap<String, String>? {
        return nativeReadProperties()
    }
}
