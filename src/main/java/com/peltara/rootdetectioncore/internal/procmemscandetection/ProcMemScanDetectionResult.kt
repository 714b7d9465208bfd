package com.peltara.rootdetectioncore.internal.procmemscandetection

/**
 * Detail on the threat that was detected.
 * @param context the memory contents in which a marker was found.
 */
data class ProcMemScanDetectionResult(val context: String)
