/*
 * Holds the list of service names reported by a property-scan Magisk check.
 */
package com.peltara.rootdetectioncore.internal.servicespropertyscandetection

data class PropScanMagiskDetectionResult(
    val serviceNames: List<String>
)
