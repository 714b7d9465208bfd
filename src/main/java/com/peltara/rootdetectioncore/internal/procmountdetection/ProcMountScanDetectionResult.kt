package com.peltara.rootdetectioncore.internal.procmountdetection

/**
 * Holds the string the mount scan returned for the KernelSU marker.
 */
public data class ProcMountScanDetectionResult(
    public val scanContext: String,
)
